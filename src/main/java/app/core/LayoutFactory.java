/*
 * A single-method contract that turns a LayoutRequest into a StaticLayout.
 */
package app.core;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout buildLayout(LayoutRequest layoutRequest);
}
