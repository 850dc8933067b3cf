// Stand-in for Compose's AndroidComposeView as a thunk captures it.
package host;

public class ComposeHost {
}
