/*
 * Two composable bodies share one two-argument invoke, chosen by the mode the constructor sets.
 * Mode 0 animates a float for a keyed transition, emits a box layout node whose modifier reads
 * that animation, and then runs the body with the key. Mode 1 forwards its three captured values
 * and the body to CompositionUtils.composeContent. The fields content, state and key hold
 * different types in each mode, so each field is cast only inside its own branch.
 */
package app.core;

import unnamed.ComposeHelpers;

public final class ComposeLambda extends BaseAction implements SuspendFunction2 {
    public final int mode;
    public final SuspendFunction2 body;
    public final Object content;
    public final Object key;
    public final Object state;

    /**
     * Mode 0: content holds the transition, state the spec provider, and key the value this
     * content stands for.
     */
    public ComposeLambda(ComposableInvoker4 transition, AnimationSpecProvider specProvider, Object obj, vw contentLambda) {
        super(2);
        this.mode = 0;
        this.content = transition;
        this.state = specProvider;
        this.key = obj;
        this.body = contentLambda;
    }

    /**
     * Mode 1 stores source, modifier and options for the later forward; the trailing int is not
     * read.
     */
    public ComposeLambda(ContentSource source, UiModifier modifier, ContentOptions options, SuspendFunction2 suspendFunction2, int i) {
        super(2);
        this.mode = 1;
        this.content = source;
        this.state = modifier;
        this.key = options;
        this.body = suspendFunction2;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = bg1.a;
        Object keyValue = this.key;
        Object stateValue = this.state;
        Object contentValue = this.content;
        switch (this.mode) {
        case 0:
            bx composer = (bx) obj;
            // When the low two bits of the flags equal 2 and composer.B() returns true, only P()
            // is called and no node is emitted.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                composer.P();
            } else {
                TransitionSpecLambda specLambda = new TransitionSpecLambda((AnimationSpecProvider) stateValue, 0);
                androidx.compose.animation.core.TwoWayConverter converter = Vh1.a;
                ComposableInvoker4 transition = (ComposableInvoker4) contentValue;
                Object c = transition.getCurrentState();
                composer.V(-438678252);
                // Each end of the animation is 1 when that transition state equals the key and 0
                // otherwise; for key B, current state A and target B, the value runs from 0 to 1.
                float f = v90.j(c, keyValue) ? 1.0f : 0.0f;
                composer.p(false);
                Float f2 = f;
                Object value = transition.targetState.getValue();
                composer.V(-438678252);
                float f3 = v90.j(value, keyValue) ? 1.0f : 0.0f;
                composer.p(false);
                AnimatedState animatedState = TransitionAnimations.createAnimation(transition, f2, f3, (CoroutineScopeType) specLambda.invoke(transition.getSegment(), composer, 0), composer, 0);
                EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
                boolean f4 = composer.f(animatedState);
                Object remembered = composer.K();
                // A new IndexedLambda over the animated state is built only when f(animatedState)
                // is true or K() returns the EMPTY sentinel; otherwise the stored one is reused.
                if (f4 || remembered == ComposerSentinels.EMPTY) {
                    remembered = new IndexedLambda(animatedState, 11);
                    composer.f0(remembered);
                }
                androidx.compose.ui.Modifier a = androidx.compose.ui.graphics.a.a(emptyModifier, (UnaryFunction) remembered);
                LayoutPolicy policy = BoxLayouts.measurePolicy(Dispatchers2.BOX_ALIGNMENT, false);
                int keyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, a);
                UiNode.COMPANION.getClass();
                NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                composer.Z();
                // The node factory is passed to l() only while inserting; otherwise i0() is
                // called, and the setters that follow run in both cases.
                if (composer.getInserting()) {
                    composer.l(factory);
                } else {
                    composer.i0();
                }
                ViewBinder.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, policy);
                ViewBinder.set(composer, UiNodeCompanion.SET_LOCAL_MAP, localMap);
                NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                // The key hash is applied again only while inserting, or when it differs from what
                // K() returns.
                if (composer.getInserting() || !v90.j(composer.K(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ViewBinder.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                ((vw) this.body).invoke(keyValue, composer, 0);
                composer.p(true);
            }
            return unit;
        default:
            bx composer2 = (bx) obj;
            ((Number) obj2).intValue();
            // The flags passed on come from v90.r0(1), not from the second argument.
            int flags = v90.r0(1);
            CompositionUtils.composeContent((ContentSource) contentValue, (UiModifier) stateValue, (ContentOptions) keyValue, this.body, composer2, flags);
            return unit;
        }
    }
}
