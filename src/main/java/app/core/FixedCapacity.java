/*
 * Passes its int straight to the NotificationHelper constructor and adds nothing else.
 */
package app.core;

public final class FixedCapacity extends NotificationHelper {

    public FixedCapacity(int i) {
        super(i);
    }

}
