/*
 * Declares one shared column type named "Unit", backed by Types.UNIT.
 */
package app.core;

public final class UnitColumnType extends ColumnType {
    public static final UnitColumnType UNIT = new UnitColumnType("Unit", Types.UNIT);

    public UnitColumnType(String id, UnaryFunction function) {
        super(id, function);
    }
}
