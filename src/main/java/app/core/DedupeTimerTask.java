package app.core;

import java.util.TimerTask;

/**
 * Run by ThrottleGate's timer: lets the key through the gate again.
 */
public final class DedupeTimerTask extends TimerTask {
    public final String key;

    public DedupeTimerTask(String key) {
        this.key = key;
    }

    @Override
    public final void run() {
        ThrottleGate.shown.remove(this.key);
    }
}
