// Stand-in for the state a Compose host hands with it to a thunk.
package host;

public class ComposeHostState {
}
