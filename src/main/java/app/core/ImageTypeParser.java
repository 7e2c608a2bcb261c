/*
 * Declares image header reading from either an input stream or a byte buffer: detecting the image
 * type, and reading the orientation with a byte-array pool passed in.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
   ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

   ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

   int getOrientation(InputStream stream, ByteArrayPool pool) throws IOException;

   int getOrientation(ByteBuffer buffer, ByteArrayPool pool) throws IOException;
}
