/*
 * Background task that runs a stored stream step, reports its id, and then removes that id from
 * the owner's pending set. When run, it calls S on the stream with the stored index, calls I.q on
 * the owner with its id and 9, and finally removes the id from the owner's K map while holding the
 * owner's lock. The task is built once with every value it needs, and each run repeats the same
 * sequence.
 */
package app.core;

import java.io.IOException;

import app.core.F51;
import app.core.Ul;
import app.core.Y30;
import app.core.j50;

public final class AsyncWriteTask extends F51 {
    public final j50 owner;
    public final int id;
    public final Ul stream;
    public final int index;

    public AsyncWriteTask(String str, j50 j50Var, int i, Ul buffer, int i2, boolean z) {
        super(str, true);
        this.owner = j50Var;
        this.id = i;
        this.stream = buffer;
        this.index = i2;
    }

    @Override
    public final long a() {
        // An IOException from any step ends the run early and is ignored, so the id then stays in
        // K.
        try {
            // Keeps the IOException handler valid for the calls below.
            if (false) {
                throw (IOException) null;
            }
            Y30 observer = this.owner.w;
            Ul buffer = this.stream;
            int count = this.index;
            observer.getClass();
            buffer.S(count);
            this.owner.I.q(this.id, 9);
            // K is only changed while holding the owner's monitor, so this removal cannot race
            // with other code that locks the owner.
            synchronized (this.owner) {
                this.owner.K.remove(Integer.valueOf(this.id));
            }
        } catch (IOException unused) {
        }
        // The result is -1 on every path, including after a swallowed IOException.
        return -1L;
    }
}
