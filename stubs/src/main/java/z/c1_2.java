// Stand-in for Compose's restart scope under its short name; d is the block that restarts the group.
package z;

import kotlin.jvm.functions.Function2;

public final class c1_2 {
    public Function2 d;
}
