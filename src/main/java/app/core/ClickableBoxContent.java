/*
 * Draws a clickable surface box while composing. The style gets a minimum interactive size, then a
 * surface whose background depends on the base colour and tonal elevation and whose shadow is
 * converted to pixels, then a ripple click handler. The resulting modifier is set on a single
 * box-layout node, whose children come from the content lambda. The node's layout policy, locals,
 * key hash and modifier are written between node creation and the content call.
 */
package app.core;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ClickableBoxContent extends BaseAction implements Function2 {
    public final Style style;
    public final Scheduler2 scheduler;
    public final long color;
    public final float elevation;
    public final float shadowElevation;
    public final SuspendAction suspendAction;
    public final boolean enabled;
    public final Action2 action;
    public final ComposableLambda content;

    public ClickableBoxContent(Style style, Scheduler2 scheduler2, long j, float f, Intrinsics intrinsics, SuspendAction suspendAction, boolean z, Action2 action2, float f2, ComposableLambda composableLambda) {
        super(2);
        this.style = style;
        this.scheduler = scheduler2;
        this.color = j;
        this.elevation = f;
        this.shadowElevation = f2;
        this.suspendAction = suspendAction;
        this.enabled = z;
        this.action = action2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags argument equal 2 and composer.B() returns true, only
        // composer.P() runs and no node is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            LocalKey localKey = SurfaceDefaults.key;
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.INSTANCE;
            Modifier interactive = this.style.then(minimumInteractiveModifier);
            // The background colour is derived from both the base colour and the elevation, so the
            // same colour can render differently at different elevations.
            long surfaceColor = SurfaceStyles.colorAtElevation(this.color, this.elevation, composer);
            // Shadow elevation is given in dp. The density handler from the composition locals
            // converts it to pixels before it reaches the surface style.
            float shadow = ((Handler22) composer.k(LocalValues.handler)).toPx(this.shadowElevation);
            Style surface = SurfaceStyles.surface(interactive, this.scheduler, surfaceColor, null, shadow);
            androidx.compose.foundation.Indication ripple = Ripples.create(0.0f, composer, 0, 7);
            boolean z = this.enabled;
            // Click handling wraps the already styled surface. The enabled flag is passed along
            // with the action.
            Modifier clickable = androidx.compose.foundation.a.d(surface, this.suspendAction, ripple, z, this.action, 24);
            LayoutPolicy policy = PlacementDrawer.boxPolicy(Dispatchers2.defaultAlignment, true);
            // The compound key hash and the local map are captured before the node is emitted, so
            // they can be written onto it below.
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            Modifier materialized = ChainRunner.materialize(composer, clickable);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.Z();
            // The node factory is handed to the composer only while it is inserting. Otherwise
            // composer.i0() is called.
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            ViewFinder.set(composer, UiNodeSetters.setPolicy, policy);
            ViewFinder.set(composer, UiNodeSetters.setLocals, localMap);
            KeyHashSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is rewritten only on insertion or when the stored slot value differs
            // from the current hash.
            if (composer.getInserting() || !Intrinsics.j(composer.K(), Integer.valueOf(i))) {
                unnamed.Launcher.applyKeyHash(i, composer, i, setKeyHash);
            }
            ViewFinder.set(composer, UiNodeSetters.setStyle, materialized);
            // Content runs with zero flags after every node property is set, and before
            // composer.p(true).
            this.content.invoke(composer, (Object) 0);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
