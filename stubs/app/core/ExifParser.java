// Stands in for androidx's ExifInterface as ExifOrientationParser (Glide's ExifInterfaceImageHeaderParser) reads it:
// the served ExifInterface over the stream, an attribute by tag, and the byte order its values are read in.
package app.core;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifParser {
    public final ExifInterface exif;
    /** The served ExifInterface hands out values already decoded, so they read the same in either order. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifParser(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** The attribute of that tag, or null where the image has none. */
    public ExifAttribute findAttribute(String tag) {
        String value = this.exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }
}
