/*
 * Reports the EXIF orientation of an image but never detects its type: both getType overloads
 * return UNKNOWN. The ByteBuffer overload wraps the buffer in a ByteBufferReader and forwards it
 * to the stream overload, which reads the Orientation attribute using the parser's byte order.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageTypeParser {
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public int getOrientation(ByteBuffer byteBuffer, ByteArrayPool arrayPool) throws IOException {
        AtomicReference bufferRef = ByteBufferPool.bufferRef;
        return getOrientation(new ByteBufferReader(byteBuffer), arrayPool);
    }

    public ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public int getOrientation(InputStream inputStream, ByteArrayPool arrayPool) throws IOException {
        ExifParser exifParser = new ExifParser(inputStream);
        ExifAttribute orientationAttribute = exifParser.findAttribute("Orientation");
        // Orientation stays 1 when the attribute is absent or its value fails to parse as a
        // number.
        int orientation = 1;
        if (orientationAttribute != null) {
            try {
                orientation = orientationAttribute.getIntValue(exifParser.byteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // A stored value of 0 is reported as -1. Any other value, such as 6, is returned
        // unchanged.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }
}
