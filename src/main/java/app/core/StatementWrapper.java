/*
 * Hands a statement to a query's bind step while letting only parameter binding through. Each of
 * the five bind calls forwards unchanged to delegate with the same index and value. Every read,
 * step, reset or close throws the same IllegalStateException message, so the bind step can neither
 * consume rows nor end the statement.
 */
package app.core;

/**
 * A statement handed to a query's bind step (ActionHandler kind 15): the bind calls go to the wrapped
 * statement; reading, stepping, resetting or closing it is not allowed there.
 */
public final class StatementWrapper implements Statement {
    public final Statement delegate;

    public StatementWrapper(Statement delegate) {
        this.delegate = delegate;
    }

    /**
     * A new exception per call, so each throw carries the stack trace of its own caller.
     */
    private static IllegalStateException bindOnly() {
        return new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindText(int index, String value) {
        delegate.bindText(index, value);
    }

    @Override
    public int getColumnCount() {
        throw bindOnly();
    }

    @Override
    public String getColumnName(int index) {
        throw bindOnly();
    }

    @Override
    public long getLong(int index) {
        throw bindOnly();
    }

    @Override
    public String getText(int index) {
        throw bindOnly();
    }

    @Override
    public boolean isNull(int index) {
        throw bindOnly();
    }

    @Override
    public void reset() {
        throw bindOnly();
    }

    @Override
    public boolean step() {
        throw bindOnly();
    }

    @Override
    public void close() {
        // Closing is refused as well, so the wrapper never closes delegate itself.
        throw bindOnly();
    }
}
