// Kotlin's Unit under the shrunk name a lowered restart lambda returns (ChainInvoker).
package app.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
