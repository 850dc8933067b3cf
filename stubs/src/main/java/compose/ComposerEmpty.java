// Stand-in for Compose's Composer.Empty: the marker a new slot reads as.
package compose;

public final class ComposerEmpty {
}
