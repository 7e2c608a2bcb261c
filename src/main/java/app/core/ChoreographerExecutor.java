/*
 * Implements Executor by wrapping each runnable in a frame callback and posting it to the stored
 * Choreographer, so the work waits for a frame instead of running on the caller's stack.
 */
package app.core;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      FrameCallbackRunnable callback = new FrameCallbackRunnable(runnable, 1);
      this.choreographer.postFrameCallback(callback);
   }
}
