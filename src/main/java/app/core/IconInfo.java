/*
 * Static accessors that cast an untyped object to Icon and read its resource id, resource package,
 * type or URI. Any other object throws ClassCastException.
 */
package app.core;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconInfo {
   public static int getIconResId(Object icon) {
      return ((Icon)icon).getResId();
   }

   public static String getIconResPackage(Object icon) {
      return ((Icon)icon).getResPackage();
   }

   public static int getIconType(Object icon) {
      return ((Icon)icon).getType();
   }

   public static Uri getIconUri(Object icon) {
      return ((Icon)icon).getUri();
   }
}
