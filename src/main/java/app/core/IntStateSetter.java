/*
 * Writes an int into a Compose snapshot int state, with kind choosing the source. Kind 0 stores
 * the Integer argument as given. Any other kind stores the low 32 bits of the element's packed
 * size.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class IntStateSetter implements UnaryFunction {
    public final int kind;
    public final ParcelableSnapshotMutableIntState state;

    public IntStateSetter(ParcelableSnapshotMutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int i = (Integer) obj;
                state.setIntValue(i);
                return UnitValue.INSTANCE;
            }
            default: {
                ElementCoordinates intSize = (ElementCoordinates) obj;
                AppUtils.checkNotNullParameter(intSize, "it");
                // Masking with 0xFFFFFFFF keeps only the low half; for a packed value of
                // 0x0000006400000032 it stores 0x32, which is 50.
                int i2 = (int) (intSize.packedSize() & 4294967295L);
                state.setIntValue(i2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
