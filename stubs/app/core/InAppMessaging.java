// Stands in for firebase-inappmessaging's FirebaseInAppMessaging (not served): it holds the display component, and no campaign ever arrives.
package app.core;

public final class InAppMessaging {
    private static final InAppMessaging INSTANCE = new InAppMessaging();

    /** The component that would show the messages (set by TodoApp). */
    public InAppMessageDisplay subscription;

    public static InAppMessaging getInstance() {
        return INSTANCE;
    }

    /** FirebaseInAppMessaging.triggerEvent: campaigns waiting for this event would show; there are none. */
    public void triggerEvent(String eventName) {
    }

    /** What the library does when a campaign's message arrives: hands it to the display with its callbacks. */
    public void deliver(PushMessage message) {
        subscription.displayMessage(message, BillingRepository.getInstance(AppContext.get()));
    }
}
