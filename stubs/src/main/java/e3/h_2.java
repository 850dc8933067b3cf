// Stand-in for Kotlin's Result.Failure under its short name.
package e3;

public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
