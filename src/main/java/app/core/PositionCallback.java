/*
 * Unpacks an element's packed size and passes both halves to an optional two-argument callback.
 * All five kind branches run the same code: the high 32 bits go as the first argument and the low
 * 32 bits as the second. Each branch returns Unit. A null argument throws before the callback is
 * checked, and a null callback means nothing is delivered.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class PositionCallback implements UnaryFunction {
    /**
     * Separates instances but changes no behavior, because every case in invoke does the same
     * work.
     */
    public final int kind;
    public final Function2 callback;

    public PositionCallback(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ElementCoordinates coordinates = (ElementCoordinates) obj;
                // Fails on a null argument even when callback is null, because this check runs
                // first.
                AppUtils.checkNotNullParameter(coordinates, "coordinates");
                Function2 function2 = this.callback;
                // The callback may be null; in that case the size is not passed anywhere.
                if (function2 != null) {
                    // Example: packed 0x0000012C000000C8 gives a first argument of 300 (shift
                    // right by 32, then cast) and a second argument of 200 (mask with 0xFFFFFFFF).
                    function2.invoke((int) (coordinates.packedSize() >> 32), (int) (coordinates.packedSize() & 4294967295L));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ElementCoordinates coordinates2 = (ElementCoordinates) obj;
                AppUtils.checkNotNullParameter(coordinates2, "coordinates");
                Function2 function22 = this.callback;
                if (function22 != null) {
                    function22.invoke((int) (coordinates2.packedSize() >> 32), (int) (coordinates2.packedSize() & 4294967295L));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ElementCoordinates coordinates3 = (ElementCoordinates) obj;
                AppUtils.checkNotNullParameter(coordinates3, "coordinates");
                Function2 function23 = this.callback;
                if (function23 != null) {
                    function23.invoke((int) (coordinates3.packedSize() >> 32), (int) (coordinates3.packedSize() & 4294967295L));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ElementCoordinates coordinates4 = (ElementCoordinates) obj;
                AppUtils.checkNotNullParameter(coordinates4, "coordinates");
                Function2 function24 = this.callback;
                if (function24 != null) {
                    function24.invoke((int) (coordinates4.packedSize() >> 32), (int) (coordinates4.packedSize() & 4294967295L));
                }
                return UnitValue.INSTANCE;
            }
            // Any kind above 3, and any negative kind, lands here with the same behavior.
            default: {
                ElementCoordinates coordinates5 = (ElementCoordinates) obj;
                AppUtils.checkNotNullParameter(coordinates5, "coordinates");
                Function2 function25 = this.callback;
                if (function25 != null) {
                    function25.invoke((int) (coordinates5.packedSize() >> 32), (int) (coordinates5.packedSize() & 4294967295L));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
