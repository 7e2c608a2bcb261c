/*
 * Carries one int, fixed at construction, on top of CounterBase.
 */
package app.core;

public final class CounterHolder extends CounterBase {
   public final int decompressSegment;

   public CounterHolder(int decompressSegment) {
      this.decompressSegment = decompressSegment;
   }
}
