/*
 * Prepared-statement contract: bind parameters by index, step through rows, read columns, reset,
 * and release through AutoCloseable.
 */
package app.core;

public interface Statement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    default boolean getBoolean() {
        // Reads column 0 as a long; any non-zero value, negative ones included, counts as true.
        return getLong(0) != 0;
    }

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    void reset();

    boolean step();
}
