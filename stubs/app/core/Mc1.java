// A value the merged composable lambdas of ComposableLambda pass on under a shrunk name in no file or served jar;
// as CapturedPairLambda reads it, a transition owner with its children (j) and pending confirmations (i).
package app.core;

public abstract class Mc1 {
    public final s01 i = new s01();
    public final s01 j = new s01();
}
