// Stand-in for AndroidX lifecycle's creation-extras keys: a the saved-state owner, b the view model store owner, c the default arguments, d the application.
package androidx.lifecycle;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    public static final f0_2 b = new f0_2();

    public static final f0_2 c = new f0_2();

    public static final f0_2 d = new f0_2();

    private f0_2() {
    }
}
