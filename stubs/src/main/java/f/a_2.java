// Stand-in for AndroidX's activity-result contracts under their short name: kind 1 starts an activity for its result, kind 0 requests one permission.
package f;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
