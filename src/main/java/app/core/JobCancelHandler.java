/*
 * One-argument callback that cancels the held job when invoked. It stores kind and switches on it,
 * but every branch calls cancel and returns bg1.a, and the argument p1 is never read.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class JobCancelHandler extends vf0 implements Function1 {
    public final int kind;
    
    public final no job;

    public JobCancelHandler(no job, int kind) {
        super(1);
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                this.job.cancel();
                return bg1.a;
            }
            case 1: {
                this.job.cancel();
                return bg1.a;
            }
            default: {
                this.job.cancel();
                return bg1.a;
            }
        }
    }

}
