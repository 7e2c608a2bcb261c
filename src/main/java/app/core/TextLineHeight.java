/*
 * Sets a TextView's line height, passing i as the unit and f as the size.
 */
package app.core;

import android.widget.TextView;

public abstract class TextLineHeight {
    public static void setLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }
}
