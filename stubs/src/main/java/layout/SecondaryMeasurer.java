// Stand-in for Compose's LookaheadPassDelegate: the optional second measure pass.
package layout;

public final class SecondaryMeasurer {
    public boolean invalidated;
}
