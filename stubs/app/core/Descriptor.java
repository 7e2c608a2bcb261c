// Stands in for kotlin.collections.builders.ListBuilder (internal) under another name: the list a buildList
// block fills, made with its initial capacity.
package app.core;

import java.util.ArrayList;

public class Descriptor extends ArrayList {
    public Descriptor(int initialCapacity) {
        super(initialCapacity);
    }
}
