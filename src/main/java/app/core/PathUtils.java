/*
 * Static graphics helpers. trimPath cuts a Path down to a window of its length, using the
 * PathMeasure and Path objects held in the static pools. The other helpers close a stream while
 * swallowing checked exceptions, read the system display density, and resize a bitmap.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {

    public static final Matrix matrix = new Matrix();
    public static final LocalPool measurePool = new LocalPool(3);
    public static final LocalPool pathPool = new LocalPool(4);
    public static final LocalPool segmentPool = new LocalPool(5);
    public static final LocalPool tempPool = new LocalPool(6);
    /**
     * sqrt(2) / 2, about 0.7071.
     */
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0d) / 2.0d);

    // Trims the path to the fraction [startValue, endValue] shifted by offsetValue, wrapping around its length.
    public static void trimPath(Path path, float startValue, float endValue, float offsetValue) {
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path pathFromPool = (Path) pathPool.get();
        Path tempPathFromSegmentPool = (Path) segmentPool.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();

        // The path is left unchanged when start is 1 and end is 0, when the length is under 1, or
        // when the window covers the whole length within 0.01.
        if ((startValue != 1.0f || endValue != 0.0f) && !(length < 1.0f) && !(Math.abs((endValue - startValue) - 1.0f) < 0.01d)) {
            float value0 = startValue * length;
            float value1 = endValue * length;
            // Fractions become distances, and min/max let start and end come in either order.
            float start = Math.min(value0, value1);
            float end = Math.max(value0, value1);
            float offset = offsetValue * length;
            float itemSnapOffset = start + offset;
            float itemSnapOffset2 = end + offset;
            // Both ends are wrapped only when both pass the length. For length 100, start 0.2, end
            // 0.5 and offset 0.7 the ends are 90 and 120; 120 is kept, and the part past 100 is
            // added below as 0..20.
            if (itemSnapOffset >= length && itemSnapOffset2 >= length) {
                itemSnapOffset = MathUtil.floorMod(itemSnapOffset, length);
                itemSnapOffset2 = MathUtil.floorMod(itemSnapOffset2, length);
            }
            if (itemSnapOffset < 0.0f) {
                itemSnapOffset = MathUtil.floorMod(itemSnapOffset, length);
            }
            if (itemSnapOffset2 < 0.0f) {
                itemSnapOffset2 = MathUtil.floorMod(itemSnapOffset2, length);
            }
            // Ends that land on the same distance yield an empty path.
            if (itemSnapOffset == itemSnapOffset2) {
                path.reset();
                return;
            }
            // When the window wraps past zero, start is made negative. For start 0.5, end 0.9 and
            // offset -0.6 on length 100, the ends -10 and 30 become 90 and 30, so start becomes
            // -10. That takes 0..30 here plus 90..100 below.
            if (itemSnapOffset >= itemSnapOffset2) {
                itemSnapOffset -= length;
            }
            pathFromPool.reset();
            pathMeasure.getSegment(itemSnapOffset, itemSnapOffset2, pathFromPool, true);
            if (itemSnapOffset2 > length) {
                tempPathFromSegmentPool.reset();
                pathMeasure.getSegment(0.0f, itemSnapOffset2 % length, tempPathFromSegmentPool, true);
                pathFromPool.addPath(tempPathFromSegmentPool);
            } else if (itemSnapOffset < 0.0f) {
                tempPathFromSegmentPool.reset();
                pathMeasure.getSegment(itemSnapOffset + length, length, tempPathFromSegmentPool, true);
                pathFromPool.addPath(tempPathFromSegmentPool);
            }
            // The input path is replaced in place by the assembled segments.
            path.set(pathFromPool);
        }

    }

    /**
     * RuntimeExceptions, including the one thrown when closeable is null, are rethrown; only
     * checked exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns the same bitmap when the size already matches; otherwise the input is recycled, so
     * callers must use only the returned bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Bitmap resize = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        bitmap.recycle();
        return resize;
    }

}
