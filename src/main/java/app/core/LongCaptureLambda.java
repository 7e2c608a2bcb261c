/*
 * Holds a long and a kind, and runs one of three actions on the argument. Kind 0 deletes
 * delete_log rows whose create_time is earlier than the stored value. Kind 1 draws a single marker
 * inside a progress indicator's bounds. Any other kind draws a one-pixel line along the top edge.
 * Any throwable raised is rethrown unchanged.
 */
package app.core;

public final class LongCaptureLambda implements RZ {
    public final int kind;
    /**
     * For kind 0 this is the cutoff compared with create_time; the drawing kinds pass it straight
     * to FM and ju.b instead.
     */
    public final long timestamp;

    public LongCaptureLambda(long j, int i) {
        this.kind = i;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    long j = this.timestamp;
                    aS0 _connection = aS0.of(obj);
                    v90.u(_connection, "_connection");
                    gS0 statement = _connection.q0("DELETE FROM delete_log WHERE create_time < ?");
                    try {
                        // Statement parameters are bound from index 1. The finally block closes
                        // the statement whether or not the delete succeeds.
                        statement.f(1, j);
                        statement.n0();
                        return bg1.a;
                    } finally {
                        statement.close();
                    }
                case 1:
                    FM LinearProgressIndicator = FM.of(obj);
                    v90.u(LinearProgressIndicator, "$this$LinearProgressIndicator");
                    int i = gG0.b;
                    long j2 = this.timestamp;
                    // min is the smaller of W(0) and the height, and b is half the leftover
                    // height. For example, W(0) = 4 and height 10 give min = 4 and b = 3.
                    float min = Math.min(LinearProgressIndicator.W(0), bZ0.b(LinearProgressIndicator.e()));
                    float b = (bZ0.b(LinearProgressIndicator.e()) - min) / 2;
                    // gG0.b picks the shape. With 1, r0 is called with radius min/2, centred min/2
                    // + b from the right edge at half height. Any other value draws u with a min
                    // by min size.
                    if (i == 1) {
                        float f = min / 2.0f;
                        FM.r0(LinearProgressIndicator, j2, f, mU.h(bZ0.d(LinearProgressIndicator.e()) - f - b, bZ0.b(LinearProgressIndicator.e()) / 2.0f), null, 120);
                        return bg1.a;
                    }
                    FM.u(LinearProgressIndicator, j2, mU.h(bZ0.d(LinearProgressIndicator.e()) - min - b, (bZ0.b(LinearProgressIndicator.e()) - min) / 2.0f), O10.f(min, min), 0.0f, 120);
                    return bg1.a;
                default:
                    FM drawBehind = FM.of(obj);
                    v90.u(drawBehind, "$this$drawBehind");
                    Cp canvas = drawBehind.Y().u();
                    A7 paint = lm.b();
                    paint.e(ju.b(this.timestamp, 0.1f));
                    paint.k(1.0f);
                    // Runs from (0, 0) to (width, 0) with stroke width 1, using ju.b(timestamp,
                    // 0.1f) as the paint value.
                    canvas.m(mU.h(0.0f, 0.0f), mU.h(bZ0.d(drawBehind.e()), 0.0f), paint);
                    return bg1.a;
            }
        } catch (Throwable th) {
            // Routing through sneakyThrow rethrows the original throwable, checked or not, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
