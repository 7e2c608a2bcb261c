// Stands in for OkHttp's Http2Stream as a connection's listener receives it: a stream opened by the peer, which the
// listener may refuse.
package app.core;

public class Frame {
    public boolean refused;

    public void refuse() {
        refused = true;
    }

    // As the slot table that the first commit's FixupOp inserts from (Compose's SlotTable, under the same shrunk name).
    private androidx.compose.runtime.SlotTable table;

    public androidx.compose.runtime.SlotTable table() {
        if (table == null) {
            table = new androidx.compose.runtime.SlotTable();
        }
        return table;
    }

    /** openWriter() */
    public Output openOutput() {
        return new Output(table().openWriter());
    }

    /** anchorIndex(anchor) */
    public int indexOf(SourceLocation anchor) {
        return anchor.location;
    }
}
