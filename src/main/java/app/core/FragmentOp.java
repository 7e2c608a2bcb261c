/*
 * Holds one fragment operation: a command code, the fragment, four animation ids and two lifecycle
 * caps. Both constructors that take arguments set both caps to RESUMED and differ only in
 * isOptimized, false or true; the third int is not stored. The no-arg form leaves every field at
 * its default.
 */
package app.core;

public final class FragmentOp {
    public int command;
    public LifecycleState oldMaxState;
    public androidx.fragment.app.Fragment fragment;
    public boolean isOptimized;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleState currentMaxState;

    public FragmentOp(androidx.fragment.app.Fragment fc, int i) {
        this.command = i;
        this.fragment = fc;
        this.isOptimized = false;
        this.oldMaxState = LifecycleState.RESUMED;
        this.currentMaxState = this.oldMaxState;
    }

    public FragmentOp(androidx.fragment.app.Fragment fc, int i, int i2) {
        this.command = i;
        this.fragment = fc;
        this.isOptimized = true;
        this.oldMaxState = LifecycleState.RESUMED;
        this.currentMaxState = this.oldMaxState;
    }

    public FragmentOp() {}
}
