package app.core;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The list animator without change animations, so an updated row does not blink. */
public final class SuppressedItemAnimator extends DefaultItemAnimator {
    public SuppressedItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
