/*
 * Runnable that reports a configuration error to the owner's listener: kind 0 sends
 * "wrong_config", and any other kind sends "wrong_config_when_load".
 */
package app.core;

public final class WrongConfigNotifier implements Runnable {

    public final int kind;
    public final ConfigHolder owner;

    public WrongConfigNotifier(ConfigHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdListener listener;
        switch (this.kind) {
            case 0:
                // The listener is read when run executes, not when the notifier is built; a null
                // listener means nothing is reported.
                listener = owner.listener;
                if (listener != null) listener.onError("wrong_config");
                return;

            default:
                listener = owner.listener;
                if (listener != null) listener.onError("wrong_config_when_load");
        }
    }
}
