/*
 * Holds the executor, guard, uploader, state store and clock used for task work, as fixed
 * references set once in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskExecutorHolder implements DismissMarker {

  /**
   * One logger shared by all instances, named after TaskRuntime rather than this class.
   */
  public static final Logger LOGGER = Logger.getLogger(TaskRuntime.class.getName());
  public final Executor executor;
  public final TaskGuard guard;
  public final TaskUploader uploader;
  public final TaskStateStore stateStore;
  public final TaskClock clock;

  public TaskExecutorHolder(
      Executor executor,
      TaskGuard guard,
      TaskUploader uploader,
      TaskStateStore stateStore,
      TaskClock clock) {
    this.executor = executor;
    this.guard = guard;
    this.uploader = uploader;
    this.stateStore = stateStore;
    this.clock = clock;
  }
}
