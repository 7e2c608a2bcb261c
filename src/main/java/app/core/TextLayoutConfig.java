/*
 * Subclasses configure a StaticLayout.Builder for a TextView. Horizontal scrolling is read
 * reflectively, with Boolean.FALSE passed as the default.
 */
package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutConfig {
    public abstract void configureBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView view) {
        return ((Boolean) ReflectUtils.invokeOrDefault(view, "getHorizontallyScrolling", Boolean.FALSE)).booleanValue();
    }
}
