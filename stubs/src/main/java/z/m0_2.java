// Stand-in for Compose's Composer.Empty type under its short name.
package z;

public class m0_2 {
}
