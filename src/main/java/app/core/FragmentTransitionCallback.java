/*
 * Subclass of TransitionBase whose only constructor forwards manager and tag.
 */
package app.core;

public final class FragmentTransitionCallback extends TransitionBase {

    public FragmentTransitionCallback(androidx.fragment.app.l manager, String tag) {
        super(manager, tag);
    }
}
