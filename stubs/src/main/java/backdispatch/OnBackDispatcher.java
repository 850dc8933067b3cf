// Stand-in for AndroidX activity's back dispatcher: the callback it runs on back.
package backdispatch;

import runtime.FunctionObject;

public final class OnBackDispatcher {
    public FunctionObject callback;
}
