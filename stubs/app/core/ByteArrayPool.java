// Shrunk name of Glide's ArrayPool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) as the image header
// parser (ImageTypeParser) takes it: the real interface under that name.
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ByteArrayPool extends ArrayPool {
}
