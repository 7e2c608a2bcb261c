/*
 * Runs one of two methods on a CacheKey when executed: kind 0 calls runPrimary, and every other
 * kind calls runSecondary.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
   public final int kind;
   public final CacheKey target;

   public DispatchRunnable2(CacheKey target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            this.target.runPrimary();
            break;
         default:
            this.target.runSecondary();
      }
   }
}
