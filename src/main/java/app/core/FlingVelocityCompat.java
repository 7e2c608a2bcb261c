package app.core;

import android.view.ViewConfiguration;

/** Helps retrieving scaled fling velocities from {@link ViewConfiguration}. */
public abstract class FlingVelocityCompat {

  /**
   * Returns the maximum velocity to use for fling.
   *
   * @param config ViewConfiguration for accessing configuration details.
   */
  public static int getMaxFlingVelocity(
      ViewConfiguration config, int inputDeviceId, int axis, int source) {
    // The value is scaled for the device and depends on the input device id, axis and source
    // passed in.
    return config.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
  }

  /**
   * Returns the minimum velocity to use for fling.
   *
   * @param config ViewConfiguration for accessing configuration details.
   */
  public static int getMinFlingVelocity(
      ViewConfiguration config, int inputDeviceId, int axis, int source) {
    return config.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
  }
}
