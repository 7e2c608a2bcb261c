/*
 * Provides one shared column type named "Int" whose converter is Type2.INT_CONVERTER.
 */
package app.core;

public final class IntColumnType extends ColumnType {
    public static final IntColumnType INT = new IntColumnType("Int", Type2.INT_CONVERTER);

    public IntColumnType(String name, Invokable1 converter) {
        super(name, converter);
    }
}
