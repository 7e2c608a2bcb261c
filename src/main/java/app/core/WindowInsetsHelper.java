/*
 * Runs a view's own system-window-inset handling on a Rect and writes the result back into that
 * Rect.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static void computeSystemInsets(View view, Rect insets, Rect outLocalInsets) {
      WindowInsets requested = (new WindowInsets.Builder()).setSystemWindowInsets(Insets.of(insets)).build();
      // The view splits the requested insets: the part it keeps goes into outLocalInsets, and the
      // returned insets, the part passed on, then overwrite insets in place.
      WindowInsets computed = view.computeSystemWindowInsets(requested, outLocalInsets);
      Insets systemInsets = computed.getSystemWindowInsets();
      insets.set(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
   }
}
