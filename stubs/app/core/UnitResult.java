// Kotlin's Unit under a shrunk name, as the copies return it (BooleanToggleAction): INSTANCE is Unit.INSTANCE.
package app.core;

import kotlin.Unit;

public final class UnitResult {
    private UnitResult() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
