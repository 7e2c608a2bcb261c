// Compose runtime's updateChangedFlags under the name the lowered restart lambdas call it by (ComposeLambda2).
package app.core;

public final class ChangedFlags {
    public static int update(int flags) {
        return Intrinsics.updateChangedFlags(flags);
    }
}
