package app.core;

/**
 * A displayed in-app message with the callbacks that report on it, as the push handlers take it
 * (toPushData): the campaign name is the push's source.
 */
public final class PushCallbacks {
    public final PushMessage message;
    public final MetricsReporter callbacks;

    public PushCallbacks(PushMessage message, MetricsReporter callbacks) {
        this.message = message;
        this.callbacks = callbacks;
    }

    public PushData toPushData() {
        String source = message.campaign != null ? String.valueOf(message.campaign.name) : "";
        PushImage image = message.imageUrl != null ? new PushImage(message.imageUrl) : null;
        return new PushData(source, new DialogHandleImpl(), new PushActionSet(new PushAction(message.actionUrl)), callbacks, image,
                message.data != null ? message.data.get("action") : null);
    }
}
