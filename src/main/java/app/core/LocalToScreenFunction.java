/*
 * Wraps a text input node as a one-argument function. When invoked with a matrix value, it reads
 * the node's current layout coordinates and, if they are set and attached, hands the matrix's
 * float array to their screen transform. It always returns Unit, and with missing or detached
 * coordinates the array is left untouched.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalToScreenFunction extends ViewInvokeBase implements Function1 {
   public final TextInputNode adapter;

   public LocalToScreenFunction(TextInputNode adapter) {
      super(1, ContinuationUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object matrix) {
      float[] values = ((MatrixValue)matrix).values;
      Coordinates coordinates = (Coordinates)this.adapter.layoutCoordinatesState.getValue();
      if (coordinates != null) {
         // Only attached coordinates can be mapped to the screen
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            coordinates.transformToScreen(values);
         }
      }

      return Unit.INSTANCE;
   }
}
