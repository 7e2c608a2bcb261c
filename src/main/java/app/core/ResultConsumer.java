/*
 * Callback that stores an outcome in its ResultHolder, using kind to choose between the value path
 * and the failure path.
 */
package app.core;

import app.core.vz;

public final class ResultConsumer implements vz {
    public final int kind;
    public final ResultHolder target;

    public ResultConsumer(ResultHolder resultHolder, int i) {
        this.kind = i;
        this.target = resultHolder;
    }

    // Kind 0 handles a delivered value, any other kind a failure.
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EmptyAction it = (EmptyAction) obj;
                // A delivered EmptyAction replaces any earlier result with a source built from it.
                this.target.result = FlowableSource.of(it);
                break;
            default:
                Throwable it2 = (Throwable) obj;
                // The Throwable is not kept; a failure always leaves the shared empty publisher as
                // the result.
                this.target.result = EmptyFlowPublisher.sharedInstance;
                break;
        }
    }
}
