/*
 * Runs one of three actions chosen by mode. Values 0 and 1 set the drag owner's state to true or
 * false, and any other value finishes shutting down the channel held as the owner's target.
 */
package app.core;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final DragInfo owner;

    public RunnableTask(DragInfo dragInfo, int mode) {
        this.mode = mode;
        this.owner = dragInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.setState(true);
                return;
            case 1:
                this.owner.setState(false);
                return;
            default:
                ChannelImpl channel = (ChannelImpl) this.owner.target;
                // The shutdown flag must already be set; only then is the channel marked
                // terminating, stopped and asked to try terminating.
                CoroutineBuilders.checkState(channel.shutdown.get(), "Channel must have been shut down");
                channel.terminating = true;
                channel.stop(false);
                ChannelImpl.tryTerminate(channel);
                return;
        }
    }
}
