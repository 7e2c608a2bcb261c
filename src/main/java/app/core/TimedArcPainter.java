/*
 * Holds a System.nanoTime deadline and reports the time left. draw paints a rectangle from (0,
 * inset), as wide as the high 32 bits of the layout's packed size and as tall as the height minus
 * the inset.
 */
package app.core;

public final class TimedArcPainter implements DrawableTimer {
   public long deadlineNanos;

   public TimedArcPainter(long deadlineNanos) {
      this.deadlineNanos = deadlineNanos;
   }

   public long getRemainingNanos() {
      // For example, a deadline 5000 ns ahead gives 5000, while one 1000 ns past gives 0 rather
      // than -1000.
      return Math.max(0L, this.deadlineNanos - System.nanoTime());
   }

   @Override
   public void draw(CanvasScope drawScope, DrawParams drawParams) {
      KotlinRuntime.checkNotNullParameter(drawScope, "drawScope");
      float inset = drawParams.inset;
      long topLeft = FragmentExtensions.packOffset(0.0F, inset);
      long size = ChainRunner.packSize((int)(drawParams.layout.size >> 32), drawParams.height - inset);
      CanvasScope.drawRect(drawScope, this.deadlineNanos, topLeft, size, 0.0F, 120);
   }

   public TimedArcPainter() {
   }
}
