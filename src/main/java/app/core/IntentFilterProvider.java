/*
 * A BaseAction whose two constructor arguments are both zero.
 */
package app.core;

public final class IntentFilterProvider extends BaseAction {
  public IntentFilterProvider() {
    super(0, 0);
  }
}
