/*
 * Composable body of a surface. It computes the surface color for the tonal elevation, converts
 * the shadow elevation to pixels, and builds the surface modifier with semantics and a
 * pointer-input handler. It then emits one layout node, using the boxMeasurePolicy result, around
 * the given content. Style, shape, color and elevations are fixed at construction; the Composer
 * and flags arrive with each call.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda extends FunctionBase implements Function2 {
    public final ComposableLambda2 content;
    public final long backgroundColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Shape scheduler;
    public final Style style;

    public PaddedContentLambda(Style style, Shape scheduler, long j, float f, float f2, ComposableLambda2 content) {
        super(2);
        this.style = style;
        this.scheduler = scheduler;
        this.backgroundColor = j;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // group is skipped and the content is not run.
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        long color = Surfaces.surfaceColorAtElevation(this.backgroundColor, this.tonalElevation, composer);
        Object density = composer.consume(CompositionLocals.LOCAL_DENSITY);
        float shadowElevation = this.shadowElevation;
        float shadowPx = ((Density) density).dpToPx(shadowElevation);
        // The surface modifier is wrapped first with semantics, passing false and the shared
        // properties lambda, then with pointerInput. Its key is the constant Unit, so that key
        // never changes between compositions.
        Style ls = PointerInputModifiers.pointerInput(Semantics.semantics(Surfaces.surfaceModifier(this.style, this.scheduler, color, null, shadowPx), false, SemanticsLambdas.PROPERTIES), unit, new PaddingHelper2(2, null));
        PainterTint pp = PlaceholderHelper.boxMeasurePolicy(Dispatchers2.DEFAULT_ALIGNMENT, true);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Style materialized = ComposedModifiers.materialize(composer, ls);
        UiNode.Companion.getClass();
        Node factory = UiNodeSetters.CONSTRUCTOR;
        // A reusable node group starts here. When the composer is inserting, a node is created
        // from the constructor; otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ViewBinder.set(composer, UiNodeSetters.SET_MEASURE_POLICY, pp);
        ViewBinder.set(composer, UiNodeSetters.SET_LOCALS, localMap);
        KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
        // The compound key hash is written only when inserting or when it differs from the
        // remembered value.
        if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), keyHash)) {
            Launcher.launch(keyHash, composer, keyHash, setKeyHash);
        }
        ViewBinder.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
        Integer integer = 0;
        // The content runs with flags 0 inside this node, and end(true) closes the reusable node
        // group opened above.
        this.content.invoke(composer, integer);
        composer.end(true);
        return unit;
    }
}
