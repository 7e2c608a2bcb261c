// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.ExtendableBuilder as ListMessage2's builder (no file holds
// it): mergeFrom merges a ListMessage2 in; its unknown fields go to the message built.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage2Builder extends AbstractBuilder {
    public int bitField0;
    public int mode = 6;
    public List items = Collections.EMPTY_LIST;
    public List packedItems = Collections.EMPTY_LIST;
    public List subItems = Collections.EMPTY_LIST;
    public Bytes unknownFields = Bytes.EMPTY;

    public static ListMessage2Builder create() {
        return new ListMessage2Builder();
    }

    /**
     * Unlike a generated protobuf-lite extendable builder's mergeFrom, this one merges no
     * extension fields of other, only mode, the three lists and unknown fields.
     */
    public ListMessage2Builder mergeFrom(ListMessage2 other) {
        if (other == ListMessage2.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField0 & 1) == 1) {
            bitField0 |= 1;
            mode = other.mode;
        }
        items = append(items, other.items);
        packedItems = append(packedItems, other.packedItems);
        subItems = append(subItems, other.subItems);
        unknownFields = new Bytes(unknownFields.bytes.concat(other.unknownFields.bytes));
        return this;
    }

    private static List append(List mine, List theirs) {
        if (theirs.isEmpty()) {
            return mine;
        }
        ArrayList merged = new ArrayList(mine);
        merged.addAll(theirs);
        return merged;
    }
}
