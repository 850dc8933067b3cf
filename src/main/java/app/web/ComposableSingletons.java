/*
 * Holds the Try again button content as one shared composable lambda, created once in the static
 * initializer.
 */
package app.web;

import composables.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda tryAgainLambda;

    static {
        TryAgainContent content = new TryAgainContent();
        tryAgainLambda = new ComposableLambda(-607454210, false, content);
    }
}
