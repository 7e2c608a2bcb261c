/*
 * Returns the context's main-thread executor through Context.getMainExecutor, which needs API
 * level 28.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class MainExecutors {

  public static Executor getMainExecutor(final Context context) {
    return context.getMainExecutor();
  }
}
