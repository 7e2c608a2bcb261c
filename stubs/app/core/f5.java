// A value the merged composable lambdas of ComposableLambda pass on under a shrunk name in no file or served jar.
package app.core;

public interface f5 {
}
