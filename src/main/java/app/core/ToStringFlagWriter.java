/*
 * Writes each non-null element as its toString text with the stored flag; null elements write
 * nothing.
 */
package app.core;

public final class ToStringFlagWriter extends ColorFormat {
    public final boolean flag;
    public ToStringFlagWriter(boolean flag) {
        super(23);
        this.flag = flag;
    }

    @Override
    public final void write(ValueWriter valueWriter, Object element) {
        if (element == null) {
            return;
        }
        valueWriter.writeValue(element.toString(), null, flag);
    }
}
