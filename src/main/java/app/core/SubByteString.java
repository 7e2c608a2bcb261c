/*
 * A ByteString view over the part of a larger array that starts at offset and spans length bytes;
 * indexes passed in are relative to that part.
 */
package app.core;

public final class SubByteString extends ByteString {
   public final int offset;
   public final int length;

   public SubByteString(byte[] bytes, int offset, int length) {
      super(bytes);
      // Checks offset and offset + length against the array size before any field is set.
      ByteString.checkBounds(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final byte unsafeByteAt(int index) {
      // No range check here: only the bounds of the backing array apply, so an index at or past
      // length reads bytes beyond the slice.
      byte[] bytes = this.bytes;
      int offset = this.offset;
      return bytes[index + offset];
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      int next = index + 1;
      // One test for 0 <= index < length, since OR-ing the two values is negative if either one
      // is. Example with length 4: index 3 gives 0|3 and is in range, index 4 gives -1|4 and is
      // negative, and index -1 has the sign bit set.
      if ((length - next | index) >= 0) {
         byte[] bytes = this.bytes;
         int offset = this.offset;
         return bytes[index + offset];
      } else {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(Messages.append(index, "Index < 0: "));
         } else {
            throw new ArrayIndexOutOfBoundsException(BleScanCallbackWrapper1.concat(index, length, "Index > length: ", ", "));
         }
      }
   }

   @Override
   public final int size() {
      return this.length;
   }
}
