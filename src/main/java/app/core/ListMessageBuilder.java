/*
 * Builds one of four list-message kinds, chosen by type, by merging other messages or stream data
 * into a single items list. Bit 0 of bitField marks items as a private mutable copy. A merge into
 * an empty builder adopts the incoming list by reference, and a later merge copies it before
 * appending. Building hands items to the new message and clears the bit, so the next merge copies
 * again instead of mutating a list that a built message now holds. d parses from a stream, and e
 * merges an existing message; both funnel into the same merge methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends c10 implements dr0 {
    /**
     * items may be shared with a built message or a merged source. It may be mutated only while
     * bit 0 of bitField is set.
     */
    public List items;
    /**
     * Only bit 0 is used; when set, items is a list this builder created and may append to.
     */
    public int bitField;
    /**
     * 0 = item list, 1 = entry list, 2 = record list; any other value is treated as a value list
     * backed by Li0.
     */
    public final int type;

    /**
     * items starts null. Every merge calls isEmpty on it, so it must be assigned first, as clone
     * does before its merge.
     */
    public ListMessageBuilder(int i) {
        super();
        this.type = i;
    }

    @Override
    public final H0 c() {
        // Types 0 and 1 throw Rv(12, false) when b() reports false. Types 2 and 3 call b() but
        // return the message whatever its result.
        switch (this.type) {
            case 0:
                ItemListMessage itemList = buildItemList();
                if (!itemList.b()) {
                    throw new Rv(12, false);
                }
                return itemList;
            case 1:
                EntryListMessage entryList = buildEntryList();
                if (!entryList.b()) {
                    throw new Rv(12, false);
                }
                return entryList;
            case 2:
                RecordListMessage recordList = buildRecordList();
                recordList.b();
                return recordList;
            default:
                ValueListMessage valueList = buildValueList();
                valueList.b();
                return valueList;
        }
    }

    @Override
    public final Object clone() {
        switch (this.type) {
            case 0:
                // The copy is seeded with an empty list and then merged with a freshly built
                // message. Because building clears bit 0, the copy and this builder share the list
                // until either merges again.
                ListMessageBuilder itemCopy = new ListMessageBuilder(0);
                itemCopy.items = Collections.EMPTY_LIST;
                itemCopy.mergeItemList(buildItemList());
                return itemCopy;
            case 1:
                ListMessageBuilder entryCopy = new ListMessageBuilder(1);
                entryCopy.items = Collections.EMPTY_LIST;
                entryCopy.mergeEntryList(buildEntryList());
                return entryCopy;
            case 2:
                ListMessageBuilder recordCopy = new ListMessageBuilder(2);
                recordCopy.items = Collections.EMPTY_LIST;
                recordCopy.mergeRecordList(buildRecordList());
                return recordCopy;
            default:
                ListMessageBuilder valueCopy = new ListMessageBuilder(3);
                // The value-list copy starts from Ii0.n instead of EMPTY_LIST because that branch
                // casts items to Li0.
                valueCopy.items = Ii0.n;
                valueCopy.mergeValueList(buildValueList());
                return valueCopy;
        }
    }

    @Override
    public final c10 d(Ot ot, CR cr) throws F90 {
        ItemListMessage itemList;
        EntryListMessage entryList;
        RecordListMessage recordList;
        int i = this.type;
        // These stay null unless parsing throws F90, whose b field carries the message read before
        // the failure.
        ItemListMessage partialItemList = null;
        EntryListMessage partialEntryList = null;
        RecordListMessage partialRecordList = null;
        switch (i) {
            case 0:
                try {
                    try {
                        itemList = new ItemListMessage(ot, cr);
                    } catch (F90 e) {
                        partialItemList = (ItemListMessage) e.b;
                        throw e;
                    }
                } finally {
                    if (partialItemList != null) {
                        mergeItemList(partialItemList);
                    }
                }
                mergeItemList(itemList);
                return this;
            case 1:
                try {
                    try {
                        entryList = new EntryListMessage(ot, cr);
                    } catch (F90 e2) {
                        partialEntryList = (EntryListMessage) e2.b;
                        throw e2;
                    }
                } finally {
                    if (partialEntryList != null) {
                        mergeEntryList(partialEntryList);
                    }
                }
                mergeEntryList(entryList);
                return this;
            case 2:
                try {
                    try {
                        recordList = new RecordListMessage(ot, cr);
                    } catch (F90 e3) {
                        partialRecordList = (RecordListMessage) e3.b;
                        throw e3;
                    }
                } finally {
                    if (partialRecordList != null) {
                        mergeRecordList(partialRecordList);
                    }
                }
                mergeRecordList(recordList);
                return this;
            default:
                ValueListMessage partialValueList = null;
                ValueListMessage valueList;
                try {
                    try {
                        valueList = new ValueListMessage(ot);
                    } catch (F90 e4) {
                        partialValueList = (ValueListMessage) e4.b;
                        throw e4;
                    }
                } finally {
                    if (partialValueList != null) {
                        mergeValueList(partialValueList);
                    }
                }
                mergeValueList(valueList);
                return this;
        }
    }

    @Override
    public final c10 e(l10 message) {
        switch (this.type) {
            case 0:
                mergeItemList((ItemListMessage) message);
                return this;
            case 1:
                mergeEntryList((EntryListMessage) message);
                return this;
            case 2:
                mergeRecordList((RecordListMessage) message);
                return this;
            default:
                mergeValueList((ValueListMessage) message);
                return this;
        }
    }

    public ItemListMessage buildItemList() {
        ItemListMessage itemList = new ItemListMessage(this);
        // If this builder owns a mutable list, it is wrapped as unmodifiable and bit 0 is cleared
        // before being shared. Any later merge then copies instead of changing the built message's
        // items.
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        itemList.items = this.items;
        return itemList;
    }

    public EntryListMessage buildEntryList() {
        EntryListMessage entryList = new EntryListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        entryList.items = this.items;
        return entryList;
    }

    public ValueListMessage buildValueList() {
        ValueListMessage valueList = new ValueListMessage(this);
        if ((this.bitField & 1) == 1) {
            // The value list uses Li0.c() in place of Collections.unmodifiableList, with the same
            // bit handling as the other build methods.
            this.items = ((Li0) this.items).c();
            this.bitField &= -2;
        }
        valueList.items = (Li0) this.items;
        return valueList;
    }

    public RecordListMessage buildRecordList() {
        RecordListMessage recordList = new RecordListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        recordList.items = this.items;
        return recordList;
    }

    public void mergeItemList(ItemListMessage itemList) {
        // The shared default instance is skipped entirely, including the merge of its b field.
        if (itemList == ItemListMessage.defaultInstance) {
            return;
        }
        if (!itemList.items.isEmpty()) {
            // When this builder is empty it adopts the incoming list by reference and clears bit
            // 0, because it does not own that list.
            if (this.items.isEmpty()) {
                this.items = itemList.items;
                this.bitField &= -2;
            } else {
                // Copy-on-write: empty builder + A shares A; then + B copies A into a new
                // ArrayList, sets bit 0 and appends B, leaving A unchanged; + C then appends in
                // place.
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(itemList.items);
            }
        }
        // The message's b is folded into this builder's b through e. This happens even when the
        // incoming list was empty.
        this.b = this.b.e(itemList.b);
    }

    public void mergeEntryList(EntryListMessage entryList) {
        if (entryList == EntryListMessage.defaultInstance) {
            return;
        }
        // Same adopt-or-copy rule as mergeItemList.
        if (!entryList.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = entryList.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(entryList.items);
            }
        }
        this.b = this.b.e(entryList.b);
    }

    public void mergeValueList(ValueListMessage valueList) {
        if (valueList == ValueListMessage.defaultInstance) {
            return;
        }
        if (!valueList.items.isEmpty()) {
            if (((Li0) this.items).isEmpty()) {
                this.items = valueList.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    // Ii0 copies the current Li0 before the first append, in place of the
                    // ArrayList copy used by the other kinds.
                    this.items = new Ii0((Li0) this.items);
                    this.bitField |= 1;
                }
                ((Li0) this.items).addAll(valueList.items);
            }
        }
        this.b = this.b.e(valueList.b);
    }

    public void mergeRecordList(RecordListMessage recordList) {
        if (recordList == RecordListMessage.defaultInstance) {
            return;
        }
        // Same adopt-or-copy rule as mergeItemList, applied to record lists.
        if (!recordList.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = recordList.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(recordList.items);
            }
        }
        this.b = this.b.e(recordList.b);
    }
}
