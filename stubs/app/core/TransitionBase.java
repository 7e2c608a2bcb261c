// Stands in for the fragment library's strict-mode violation base under a shrunk name.
package app.core;

import androidx.fragment.app.strictmode.Violation;

public abstract class TransitionBase extends Violation {
    public TransitionBase(androidx.fragment.app.l fragment, String message) {
        super(fragment, message);
    }
}
