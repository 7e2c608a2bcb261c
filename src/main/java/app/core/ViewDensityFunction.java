/*
 * Three-argument function that reads the receiving view's display density and font scale. It
 * bundles them into an action together with the packed constraints and a result callback. It then
 * runs that action on the view through ViewActionRunner and returns whatever the runner returns.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewDensityFunction extends ViewInvokeBase implements Function3 {
   @Override
   public final Object invoke(Object unused, Object constraints, Object callback) {
      // The first argument carries no value and must be null
      if (unused != null) {
         throw new ClassCastException();
      }
      // Arguments of the wrong type fail here with ClassCastException, before any work starts.
      long packed = ((PackedValue)constraints).value;
      Function1 onResult = (Function1)callback;
      View view = (HostView)this.receiver;
      // The metrics are read on each call, so a later configuration change shows up in the next
      // call.
      Resources resources = view.getContext().getResources();
      float density = resources.getDisplayMetrics().density;
      float fontScale = resources.getConfiguration().fontScale;
      DisplayMetricsInfo metrics = new DisplayMetricsInfo(density, fontScale);
      ViewMetricsAction action = new ViewMetricsAction(metrics, packed, onResult);
      return ViewActionRunner.INSTANCE.run(view, null, action);
   }

   protected ViewDensityFunction() {
      super(0, null, null, null, 0);
   }
}
