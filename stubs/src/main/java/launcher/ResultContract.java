// Stand-in for AndroidX's activity-result contracts as one type: kind 1 starts an activity for its result, kind 0 requests one permission.
package launcher;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
