/*
 * Duration source that defers to the source's measure, passing the monotonic flag fixed at
 * construction. Each call measures again.
 */
package app.core;

public final class ScaledTimeSource implements DurationSource {
   public final ComposeSlot source;
   public final boolean monotonic;

   public ScaledTimeSource(ComposeSlot source, boolean monotonic) {
      this.source = source;
      this.monotonic = monotonic;
   }

   @Override
   public final long getDuration() {
      return this.source.measure(this.monotonic);
   }
}
