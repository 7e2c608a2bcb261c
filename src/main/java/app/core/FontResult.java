/*
 * Holds a font fetch result, either a Typeface with status 0 or a null typeface carrying the fetch
 * status.
 */
package app.core;

import android.graphics.Typeface;

public final class FontResult {

    public final Typeface typeface;
    public final int status;

    public FontResult(int fetchStatus) {
        this.typeface = null;
        this.status = fetchStatus;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }
}
