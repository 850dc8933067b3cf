package app.view.state;

/** The state configuration a StateHolder keeps. */
public final class StateConfig {
}
