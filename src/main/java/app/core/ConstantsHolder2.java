/*
 * Builds one shared ComposableLambda2 config when the class loads, from the default content
 * lambda.
 */
package app.core;

public abstract class ConstantsHolder2 {

    public static final ComposableLambda2 DEFAULT_CONFIG;

    static {
        ComposableLambdas content = ComposableLambdas.DEFAULT_CONTENT;
        DEFAULT_CONFIG = new ComposableLambda2(-1131826196, content, false);
    }
}
