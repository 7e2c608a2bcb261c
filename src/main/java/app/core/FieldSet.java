/*
 * Holds message extension fields in a SortedEntryMap that can be frozen, and writes a single field
 * value in protobuf wire format. writeField picks the encoding from the WireFieldType ordinal and
 * emits a tag followed by the value. makeImmutable freezes the map's overflow maps and sets the
 * immutable flags. equals and hashCode compare only the map contents.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
  public static final int tagCount;
  public boolean immutable;
  /**
   * Starts with 16 entry slots in the default constructor and 0 slots in the int constructor.
   */
  public final SortedEntryMap fields;


  static {
    tagCount = 0;
    new FieldSet(0);
  }

  public FieldSet() {
    this.fields = new SortedEntryMap(16);
  }

  /**
   * Builds an empty set that is frozen straight away. The static block creates one of these at
   * class load.
   */
  public FieldSet(int i) {
    this.fields = new SortedEntryMap(0);
    this.makeImmutable();
    this.makeImmutable();
  }

  /**
   * Writes one field: a tag made of fieldNumber and the wire type, then the encoded value. The
   * value must be the boxed Java type that the case casts to, or a ClassCastException is thrown.
   */
  public static void writeField(ProtoWriter output, WireFieldType fieldType, int fieldNumber, Object value)
          throws IOException {
    // Groups have no length prefix. They are enclosed by a start tag with wire type 3 and an end
    // tag with wire type 4 on the same field number.
    if(fieldType == WireFieldType.GROUP) {
      ProtoMessage group = (ProtoMessage)value;
      output.writeTag(fieldNumber, 3);
      group.writeTo(output);
      output.writeTag(fieldNumber, 4);
      return;
    }
    output.writeTag(fieldNumber, fieldType.wireType);
    switch(fieldType.ordinal()) {
      case 0: {
        // Raw bit conversion keeps the exact bit pattern, including NaN payloads, in the 8-byte
        // fixed encoding. Case 1 does the same for floats in 4 bytes.
        output.writeFixed64(Double.doubleToRawLongBits(((Double)value).doubleValue()));
        break;
      }
      case 1: {
        output.writeFixed32(Float.floatToRawIntBits(((Float)value).floatValue()));
        break;
      }
      // Ordinals 2 and 3 share the unsigned varint encoding of a long.
      case 2:
      case 3: {
        output.writeUInt64(((Long)value).longValue());
        break;
      }
      case 4: {
        output.writeInt32(((Integer)value).intValue());
        break;
      }
      case 5: {
        output.writeFixed64(((Long)value).longValue());
        break;
      }
      case 6: {
        output.writeFixed32(((Integer)value).intValue());
        break;
      }
      case 7: {
        // A boolean takes exactly one byte, 1 for true and 0 for false.
        output.writeRawByte(((Boolean)value).booleanValue() ? ((byte)1) : 0);
        break;
      }
      case 8: {
        // Text may come either as a prebuilt ByteChunk or as a String that writeString encodes.
        if(value instanceof ByteChunk) {
          output.writeBytes(((ByteChunk)value));
          return;
        }
        output.writeString(((String)value));
        return;
      }
      // Writes the message body with no length prefix. Case 10 is the length-prefixed form, which
      // writes getSerializedSize first.
      case 9: {
        ((ProtoMessage)value).writeTo(output);
        return;
      }
      case 10: {
        ProtoMessage message = (ProtoMessage)value;
        output.writeUInt32(message.getSerializedSize());
        message.writeTo(output);
        return;
      }
      case 11: {
        if(value instanceof ByteChunk) {
          output.writeBytes(((ByteChunk)value));
          return;
        }
        // Raw byte arrays are written as a varint length, then the bytes. For example, a 3-byte
        // array gives a length of 3 followed by the 3 bytes.
        byte[] bytes = (byte[])value;
        int length = bytes.length;
        output.writeUInt32(length);
        output.writeRawBytes(bytes, 0, length);
        return;
      }
      case 12: {
        output.writeUInt32(((Integer)value).intValue());
        return;
      }
      case 13: {
        output.writeInt32(((Integer)value).intValue());
        break;
      }
      case 14: {
        output.writeFixed32(((Integer)value).intValue());
        return;
      }
      case 15: {
        output.writeFixed64(((Long)value).longValue());
        return;
      }
      case 16: {
        // Zigzag encoding for signed 32-bit values.
        int intValue = (int)(((Integer)value));
        // Zigzag maps small magnitudes to small varints: -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 =
        // 2, and -2 gives 3.
        output.writeUInt32(intValue >> 31 ^ intValue << 1);
        return;
      }
      case 17: {
        // Zigzag encoding for signed 64-bit values.
        long longValue = ((Long)value);
        // The 64-bit form uses a shift of 63. For example, -1L becomes 1 and 1L becomes 2, as in
        // the 32-bit case.
        output.writeUInt64(longValue >> 63 ^ longValue << 1);
      }
    }
  }

  /**
   * Guarded by both the set's flag and the map's flag, so a second call does nothing. The int
   * constructor calls it twice with no extra effect.
   */
  public final void makeImmutable() {
    if(!this.immutable) {
      SortedEntryMap map = this.fields;
      if(!map.immutable) {
        if(map.entryList.size() > 0) {
          map.entryAt(0).getKey().getClass();
          throw new ClassCastException();
        }
        Iterator iterator = map.overflowEntries().iterator();
        if(iterator.hasNext()) {
          ((Map.Entry)iterator.next()).getKey().getClass();
          throw new ClassCastException();
        }
        if(!map.immutable) {
          // Empty overflow maps are replaced by the shared EMPTY_MAP. Non-empty ones are wrapped
          // unmodifiable, so later writes through these fields throw.
          map.overflow = map.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflow);
          map.descendingOverflow = map.descendingOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.descendingOverflow);
          map.immutable = true;
        }
      }
      this.immutable = true;
    }
  }

  @Override
  public final Object clone() {
    // When the map has no entries, the result is a fresh, mutable, empty FieldSet.
    FieldSet copy = new FieldSet();
    SortedEntryMap map = this.fields;
    if(map.entryList.size() <= 0) {
      Iterator iterator = map.overflowEntries().iterator();
      if(!iterator.hasNext()) {
        return copy;
      }
      Map.Entry entry = (Map.Entry)iterator.next();
      if(entry.getKey() == null) {
        entry.getValue();
        throw null;
      }
      throw new ClassCastException();
    }
    Map.Entry entry = map.entryAt(0);
    if(entry.getKey() == null) {
      entry.getValue();
      throw null;
    }
    throw new ClassCastException();
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    // The immutable flag is ignored, so a frozen set equals a mutable one with the same entries.
    // hashCode follows the same map.
    return other instanceof FieldSet ? this.fields.equals(((FieldSet)other).fields) : false;
  }

  @Override
  public final int hashCode() {
    return this.fields.hashCode();
  }
}
