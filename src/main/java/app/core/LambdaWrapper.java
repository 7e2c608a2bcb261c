/*
 * Two-argument composable lambda that sends one call to one of nine composable functions, chosen
 * by kind. The constructors fix kind to 2, 3 or 4 for their typed arguments, or take kind from the
 * caller as the last argument. invoke treats its first argument as the composer and its second as
 * a boxed int that it ignores. It then forwards arg1, arg2, block and adjusted flags to the chosen
 * function and always returns Unit.
 */
package app.core;

import java.util.Arrays;

import app.core.OZ;
import app.core.RZ;
import app.core.bg1;
import app.core.bx;
import app.core.c00;
import app.core.vf0;
import app.core.vw;

public final class LambdaWrapper extends vf0 implements c00 {
    // Selects which composable call invoke() forwards to.
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object block;
    /**
     * Changed-flags passed in by the caller. Before forwarding, invoke forces bit 0 on and runs
     * the flags through updateChangedFlags.
     */
    public final int flags;

    public LambdaWrapper(vw content, Object obj, Object obj2, int i) {
        super(2);
        this.kind = 2;
        this.block = content;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.flags = i;
    }

    public LambdaWrapper(OffsetPositionProvider offsetPositionProvider, OZ function0, CompositeCallback compositeCallback, int i) {
        super(2);
        this.kind = 4;
        this.arg1 = offsetPositionProvider;
        this.arg2 = function0;
        this.block = compositeCallback;
        this.flags = i;
    }

    public LambdaWrapper(ErrorInfo errorInfo, OZ function0, CompositeCallback compositeCallback, int i) {
        super(2);
        this.kind = 3;
        this.arg1 = errorInfo;
        this.arg2 = function0;
        this.block = compositeCallback;
        this.flags = i;
    }

    /**
     * Here flags comes before kind, the opposite of the other constructors' order. This is the
     * only way to reach kinds 0, 1, 5, 6, 7 and the default branch.
     */
    public LambdaWrapper(Object obj, Object obj2, Object marker, int i, int i2) {
        super(2);
        this.kind = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.block = marker;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                DurationStyle durationStyle = (DurationStyle) this.arg2;
                vw content = (vw) this.block;
                CoroutineScopes.durationContent((DurationSource) this.arg1, durationStyle, content, composer, changed);
                break;
            }
            case 1: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                vw content = (vw) this.block;
                LayoutComposables.styledLayout((LayoutModel) this.arg1, (Style) this.arg2, content, composer, changed);
                break;
            }
            case 2: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, this one sets bit 0 after updateChangedFlags rather
                // than before it.
                int changed = Intrinsics.updateChangedFlags(this.flags) | 1;
                Object first = this.arg1;
                Object second = this.arg2;
                ((vw) this.block).e(first, second, composer, changed);
                break;
            }
            case 3: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                // Kind 3 always passes the shared default error style rather than one stored in
                // the wrapper.
                ErrorDefaults errorDefaults = ErrorDefaults.DEFAULT;
                CompositeCallback compositeCallback = (CompositeCallback) this.block;
                ErrorHandler.errorContent((ErrorInfo) this.arg1, (OZ) this.arg2, errorDefaults, compositeCallback, composer, changed);
                break;
            }
            case 4: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                CompositeCallback compositeCallback = (CompositeCallback) this.block;
                OffsetLayouts.offsetContent((OffsetPositionProvider) this.arg1, (OZ) this.arg2, compositeCallback, composer, changed);
                break;
            }
            case 5: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                vw content = (vw) this.block;
                ((StateContentHost) this.arg1).saveableContent(this.arg2, content, composer, changed);
                break;
            }
            case 6: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                ((RegistryStateSaver) this.arg1).provide(this.arg2, (ContentBlock) this.block, CompositionRecorder.of(composer), changed);
                break;
            }
            case 7: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                c00 function2 = (c00) this.block;
                FragmentExtensions.styledContent((StyleTarget) this.arg1, (Style) this.arg2, function2, composer, changed);
                break;
            }
            // Every kind other than 0 to 7 lands here, so arg1 must be KeyedEffects and arg2 an
            // Object array.
            default: {
                bx composer = (bx) obj;
                ((Number) obj2).intValue();
                Object[] keys = (Object[]) this.arg2;
                // keyedEffect receives its own array, so changes it makes are not seen in the
                // stored arg2.
                Object[] keysCopy = Arrays.copyOf(keys, keys.length);
                int changed = Intrinsics.updateChangedFlags(this.flags | 1);
                ((KeyedEffects) this.arg1).keyedEffect(keysCopy, (RZ) this.block, composer, changed);
                break;
            }
        }
        return bg1.a;
    }
}
