// Shrunk name of androidx.transition's TransitionListenerAdapter as the app's listeners extend it: b is
// onTransitionEnd and d is onTransitionStart, each given the transition (Lc1) that reports it.
package app.core;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public class Qc1 extends TransitionListenerAdapter {
    public void b(Lc1 transition) {
    }

    public void d(Lc1 transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
        d(new Lc1(transition));
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        b(new Lc1(transition));
    }
}
