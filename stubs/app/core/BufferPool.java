// Stands in for Glide's ArrayPool under another name.
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
