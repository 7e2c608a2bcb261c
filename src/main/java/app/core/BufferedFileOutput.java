/*
 * Buffers bytes in memory before writing them to a FileOutputStream, borrowing a 65536-byte array
 * from a BufferPool and handing it back on close. Single-byte and array writes fill the buffer and
 * write it out each time it becomes full. flush writes any pending bytes and then flushes the
 * file.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream implements AutoCloseable {
   public byte buf[];
   /**
    * Number of bytes in buf not yet written to the file; between calls it stays below buf.length,
    * because a full buffer is written out at once.
    */
   public int count;
   public final FileOutputStream file;
   public final BufferPool pool;

   public BufferedFileOutput(FileOutputStream file, BufferPool pool) {
      this.file = file;
      this.pool = pool;
      this.buf = (byte[])pool.get(65536, byte[].class);
   }

   @Override
   public final void write(int value) throws IOException {
      byte[] buffer = this.buf;
      int index = this.count;
      this.count = index + 1;
      buffer[index] = (byte) value;
      if (index + 1 == buffer.length && index + 1 > 0) {
         this.file.write(buffer, 0, index + 1);
         this.count = 0;
      }
   }

   @Override
   public final void write(byte[] bytes) throws IOException {
      write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      int written = 0;
      do {
         int remaining = length - written;
         int count = this.count;
         // When nothing is pending and what remains fills at least a whole buffer, the bytes go
         // straight to the file with no copy; this path needs an empty buffer, so earlier bytes
         // cannot end up behind later ones.
         if (count == 0 && remaining >= this.buf.length) {
            this.file.write(bytes, offset + written, remaining);
            return;
         }
         // Example with a 65536-byte buffer: count 65000 and 2000 bytes to write gives a chunk of
         // 536, which fills the buffer, writes it out and resets count to 0, and the next pass
         // copies the remaining 1464.
         int chunk = Math.min(remaining, this.buf.length - count);
         System.arraycopy(bytes, offset + written, this.buf, this.count, chunk);
         this.count += chunk;
         written += chunk;
         byte[] buf = this.buf;
         if (this.count == buf.length && this.count > 0) {
            this.file.write(buf, 0, this.count);
            this.count = 0;
         }
      } while (written < length);
   }

   @Override
   public final void close() throws IOException {
      // The file is closed even if flushing throws; the buffer goes back to the pool only after
      // both steps return, and nulling it stops a second close from returning it twice.
      FileOutputStream file = this.file;
      try {
         flush();
      } finally {
         file.close();
      }
      byte[] buf = this.buf;
      if (buf != null) {
         this.pool.put(buf);
         this.buf = null;
      }
   }

   @Override
   public final void flush() throws IOException {
      int pending = this.count;
      FileOutputStream file = this.file;
      if (pending > 0) {
         file.write(this.buf, 0, pending);
         this.count = 0;
      }
      file.flush();
   }
}
