package app.core;

/**
 * An in-app push as the handlers see it: its source and handle (PushDialog), its actions, the
 * metrics reporter of the message, and its image.
 */
public final class PushData extends PushDialog {
    public final PushActionSet actionSet;
    public final MetricsReporter metricsReporter;
    public final PushImage image;
    /** The message's "action" data value, handed back to the handler's onPushClicked. */
    public final String action;

    public PushData(String source, DialogHandle handle, PushActionSet actionSet, MetricsReporter metricsReporter, PushImage image, String action) {
        super(source, handle);
        this.action = action;
        this.actionSet = actionSet;
        this.metricsReporter = metricsReporter;
        this.image = image;
    }
}
