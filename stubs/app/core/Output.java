// Stands in for Compose runtime's SlotWriter under the name FixupOp gives it; hands on to Compose's.
package app.core;

import androidx.compose.runtime.SlotWriter;

public final class Output {
    public final SlotWriter writer;

    public Output(SlotWriter writer) {
        this.writer = writer;
    }

    public void close(boolean normalClose) {
        writer.close(normalClose);
    }

    public void beginInsert() {
        writer.beginInsert();
    }

    public void endInsert() {
        writer.endInsert();
    }

    /** moveFrom(table, index): moves the group at [index] of [frame]'s table to the writer's current slot. */
    public void insertFrom(Frame frame, int index) {
        writer.moveFrom(frame.table(), index, false);
    }
}
