// Stand-in for Compose's restart scope; block is the block that restarts the group.
package compose;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
