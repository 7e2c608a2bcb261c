package app.core;

import kotlin.Unit;

/** The Unit value that lowered code returns when it has nothing to return. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
