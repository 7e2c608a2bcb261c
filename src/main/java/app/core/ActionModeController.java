/*
 * Keeps the app services it was built with, a component container whose callback handler refers
 * back to this controller, a current action mode, and a state that starts at 2.
 */
package app.core;

import android.view.ActionMode;

public final class ActionModeController implements ToolbarHost {
  public final AppServices host;
  public final ComponentContainer helper;
  public int state;
  public ActionMode actionMode;
  public ActionModeController(AppServices host) {
    super();
    this.host = host;
    this.helper = new ComponentContainer(new CallbackHandlerImpl6(this, 4));
    this.state = 2;
  }


}
