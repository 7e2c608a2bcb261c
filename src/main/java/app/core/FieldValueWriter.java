/*
 * Writes one named value into a ValueWriter. apply turns the value into text with toString and,
 * depending on kind, passes key, text and the escape flag to addEntry, addField or addParameter.
 * Null values write nothing.
 */
package app.core;

import java.util.Objects;

public final class FieldValueWriter extends ColorFormat {
    public final int kind;
    public final String key;
    public final BoardTaskMapper converter;
    public final boolean escape;

    /**
     * Every kind sets the same converter, key and escape flag, so kind only steers apply.
     */
    public FieldValueWriter(String key, int kind, boolean escape) {
        super(23);
        this.kind = kind;
        switch (kind) {
            case 1: {
                BoardTaskMapper mapper = BoardTaskMapper.INSTANCE;
                converter = mapper;
                // A null key fails here with a NullPointerException whose message is "name ==
                // null", before any write can happen.
                Objects.requireNonNull(key, "name == null");
                this.key = key;
                this.escape = escape;
                return;
            }
            case 2: {
                BoardTaskMapper mapper = BoardTaskMapper.INSTANCE;
                converter = mapper;
                Objects.requireNonNull(key, "name == null");
                this.key = key;
                this.escape = escape;
                return;
            }
            default: {
                BoardTaskMapper mapper = BoardTaskMapper.INSTANCE;
                converter = mapper;
                Objects.requireNonNull(key, "name == null");
                this.key = key;
                this.escape = escape;
            }
        }
    }

    @Override
    public final void apply(ValueWriter writer, Object value) {
        // kind 0 calls addEntry and kind 1 calls addField; any other value, 2 included, calls
        // addParameter.
        switch (kind) {
            case 0 -> {
                // A null value is skipped rather than written as text, so the writer never
                // receives the key for it.
                if (value != null) {
                    String convertedValue = value.toString();
                    if (convertedValue != null) {
                        writer.addEntry(key, convertedValue, escape);
                    }
                }
            }
            case 1 -> {
                if (value != null) {
                    String convertedValue = value.toString();
                    if (convertedValue != null) {
                        writer.addField(key, convertedValue, escape);
                    }
                }
            }
            default -> {
                if (value != null) {
                    String convertedValue = value.toString();
                    if (convertedValue != null) {
                        writer.addParameter(key, convertedValue, escape);
                    }
                }
            }
        }
    }
}
