package app.core;

/**
 * A fragment transition's special effect (TaskRunner case 19 completes it when the transition of
 * its operation ends).
 */
public abstract class TransitionInfo extends androidx.fragment.app.e {
}
