// Stand-in for AndroidX activity's back dispatcher: the callback it runs on back.
package backdispatch;

import kotlin.Function;

public final class OnBackDispatcher {
    public Function callback;
}
