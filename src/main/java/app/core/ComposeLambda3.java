/*
 * Holds four composable bodies behind one three-argument function, chosen by kind; each takes a
 * receiver, a Composer and a changed-bits int. Kind 0 lays out a text field box that shows a
 * placeholder while the captured TextFieldState is empty. Kind 1 builds a nested-scroll column
 * around a captured composable, sized against the box's max height. Kind 2 wraps the assistant
 * sheet in a palette built from AppDefaults. Every other kind draws the purchase button label and
 * a tinted arrow animation. Each body skips when the composer allows it and emits nodes through
 * paired start and end calls.
 */
package app.core;

import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.NestedScrollInteropConnection;

import clear.todo.list.calendar.task.board.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {
    public final Object captured;
    public final int kind;

    public ComposeLambda3(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These locals are shared by the branches. Cases 1 and the default compare a remembered
        // value with `empty` before creating and remembering a new object.
        Object empty = Ww.a;
        androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
        Modifier.Companion baseStyle = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                Function2 innerTextFieldModifier = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                RuntimeHelpers.checkNotNullParameter(innerTextFieldModifier, "innerTextField");
                // When the caller has not recorded whether innerTextField changed (bits 4 and 2
                // both clear), the composer is asked: 4 marks it changed and 2 unchanged. For
                // example, changed 0 with the same lambda as last time becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(innerTextFieldModifier) ? 4 : 2;
                }
                // Skipping needs the bits masked by 19 to equal 18 and the composer to allow
                // skipping; otherwise the whole box is emitted again.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillStyle = androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.a);
                    MeasurePolicy policy = pl.e(Alignments.BOX_CONTENT, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier style = ChainRunner.materialize(composer, fillStyle);
                    UiNode.INSTANCE.getClass();
                    NodeFactory factory = NodeSetters.FACTORY;
                    // Nodes are emitted in a fixed order: start a reusable node, create it when
                    // inserting or reuse the current one, set the measure policy, locals, key hash
                    // and modifier, emit children, then endNode. Each endNode closes the latest
                    // start, so dropping either call breaks the node tree.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                    ViewFinder.set(composer, setPolicy, policy);
                    NodeSetter setLocals = NodeSetters.LOCALS;
                    ViewFinder.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.KEY_HASH;
                    // The key hash is written only on insert or when the remembered value differs
                    // from it, which avoids a write on every recomposition.
                    if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        unnamed.Launcher.launch(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setStyle = NodeSetters.STYLE;
                    ViewFinder.set(composer, setStyle, style);
                    // The replace group keeps slot positions stable whether or not the placeholder
                    // is emitted, so its start and end must stay paired around the condition.
                    composer.startReplaceGroup(1680381255);
                    // The placeholder appears only while the field text has length 0. It is set at
                    // 16sp with a 24sp line height and takes its colour from the palette's
                    // hintColor.
                    if (((TextFieldState) captured).getText().length() == 0) {
                        String placeholder = ChainRunner.stringResource(R.string.aiboard_assistant_input_placeholder, composer);
                        long fontSize = ExitBoardDialogFragment.sp(16);
                        long lineHeight = ExitBoardDialogFragment.sp(24);
                        Options trimStyle = new Options(TrimMode.DEFAULT, 0);
                        long hintColor = ((ColorPalette) composer.consume(Palettes.LOCAL)).hintColor;
                        Texts.text(placeholder, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, new Listener3(hintColor, fontSize, null, null, 0L, null, 0, lineHeight, trimStyle, 15597564), composer, 0, 3120, 55294);
                    }
                    composer.endReplaceGroup();
                    // innerTextField is called after the placeholder inside the same box. It
                    // receives only the bits under mask 14 (bits 1 to 3), which hold the state of
                    // its first parameter.
                    innerTextFieldModifier.invoke(composer, Integer.valueOf(changed & 14));
                    composer.endNode();
                }
                return unit;
            case 1:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                RuntimeHelpers.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // This is the same changed-bit test as in case 0, folded into one expression; it
                // asks whether the BoxWithConstraints scope changed.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(BoxWithConstraints) ? 4 : 2) : changed2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The maximum height is read from the box constraints so the inner box's
                    // modifier can be built from it.
                    float maxHeight = PaywallBridges.maxHeightDp(BoxWithConstraints);
                    Modifier fillStyle2 = androidx.compose.foundation.layout.c.p(baseStyle);
                    View view = (View) composer2.consume(AndroidLocals.LOCAL_VIEW);
                    boolean viewChanged = composer2.changed(view);
                    Object connection = composer2.rememberedValue();
                    // A new NestedScrollInteropConnection is built and remembered only when the
                    // host View changed or the slot equals `empty`. One connection is therefore
                    // kept per view across recompositions.
                    if (viewChanged || connection == empty) {
                        connection = new NestedScrollInteropConnection(view);
                        composer2.updateRememberedValue(connection);
                    }
                    Modifier scrollStyle = u90.R(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(fillStyle2, (NestedScrollInteropConnection) connection, null), u90.H(composer2));
                    MeasurePolicy columnPolicy = Cu.a(Oc.b, Y30.z, composer2, 0);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier style2 = ChainRunner.materialize(composer2, scrollStyle);
                    UiNode.INSTANCE.getClass();
                    NodeFactory factory2 = NodeSetters.FACTORY;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setPolicy2 = NodeSetters.MEASURE_POLICY;
                    ViewFinder.set(composer2, setPolicy2, columnPolicy);
                    NodeSetter setLocals2 = NodeSetters.LOCALS;
                    ViewFinder.set(composer2, setLocals2, locals2);
                    NodeSetter setKeyHash2 = NodeSetters.KEY_HASH;
                    if (composer2.getInserting() || !RuntimeHelpers.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        unnamed.Launcher.launch(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    NodeSetter setStyle2 = NodeSetters.STYLE;
                    ViewFinder.set(composer2, setStyle2, style2);
                    // A second node is nested inside the column. Its modifier takes maxHeight, and
                    // its key hash reuses the setters already fetched for the column.
                    Modifier heightStyle = androidx.compose.foundation.layout.c.f(baseStyle, 0.0f, maxHeight, 1);
                    MeasurePolicy boxPolicy = pl.e(Alignments.BOX_CONTENT, false);
                    int keyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier style3 = ChainRunner.materialize(composer2, heightStyle);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    ViewFinder.set(composer2, setPolicy2, boxPolicy);
                    ViewFinder.set(composer2, setLocals2, locals3);
                    if (composer2.getInserting() || !RuntimeHelpers.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
                        unnamed.Launcher.launch(keyHash3, composer2, keyHash3, setKeyHash2);
                    }
                    ViewFinder.set(composer2, setStyle2, style3);
                    ((androidx.compose.runtime.internal.ComposableLambda) captured).invoke(boxScopeInstance, composer2, 6);
                    composer2.endNode();
                    composer2.endNode();
                }
                return unit;
            case 2:
                Object ComposeViewNestedScrollWrapper = obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                RuntimeHelpers.checkNotNullParameter(ComposeViewNestedScrollWrapper, "$this$ComposeViewNestedScrollWrapper");
                // The receiver bit is not checked here: masked bits 17 equal to 16, plus a
                // composer that allows skipping, are enough to skip.
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Each AppDefaults colour is converted with CoroutineBuilders.toColor and
                    // passed to Palettes.create by position, so argument order decides which
                    // colour fills which slot. lightColor and darkColor are each used in several
                    // slots.
                    AppDefaults appDefaults = AppDefaults.INSTANCE;
                    long mainColor = CoroutineBuilders.toColor(appDefaults.mainColor);
                    long accentColor = CoroutineBuilders.toColor(appDefaults.accentColor);
                    long lightColor = CoroutineBuilders.toColor(appDefaults.lightColor);
                    long lightColorCopy = CoroutineBuilders.toColor(appDefaults.lightColor);
                    long highlightColor = CoroutineBuilders.toColor(appDefaults.highlightColor);
                    // ThemeHost.provide supplies this palette to the SheetLambda content, which
                    // wraps the captured AiBoardAssistantSheet in a composable lambda with a fixed
                    // key.
                    ThemeHost.provide(Palettes.create(mainColor, CoroutineBuilders.toColor(appDefaults.lightColor), accentColor, highlightColor, lightColor, CoroutineBuilders.toColor(appDefaults.darkColor), lightColorCopy, CoroutineBuilders.toColor(appDefaults.darkColor), CoroutineBuilders.toColor(appDefaults.textColor), CoroutineBuilders.toColor(appDefaults.borderColor), CoroutineBuilders.toColor(appDefaults.backgroundColor), 2079989212), RuntimeHelpers.composableLambda(-1742389105, new SheetLambda((AiBoardAssistantSheet) captured, 0), composer3), composer3, 48, 0);
                }
                return unit;
            default:
                Object ButtonClean = obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                RuntimeHelpers.checkNotNullParameter(ButtonClean, "$this$ButtonClean");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The label starts as the purchase string and switches to the free-trial
                    // string only when the captured state holds a SubscriptionOfferEntry with
                    // trialDays above 0. A null state, or an offer with 0 trial days, keeps
                    // purchase_now; 7 trial days gives start_free_trial.
                    String label = ChainRunner.stringResource(R.string.purchase_now, composer4);
                    AdBridge localPaddingDp = PremiumScreens.LocalPaddingDp;
                    PurchaseStatus subscriptionOffer = (PurchaseStatus) ((MutableState) captured).getValue();
                    // The outer group is always opened, and the inner group only for a non-null
                    // offer; each one pairs with its own endReplaceGroup.
                    composer4.startReplaceGroup(443834683);
                    if (subscriptionOffer != null) {
                        composer4.startReplaceGroup(443835560);
                        if (subscriptionOffer instanceof SubscriptionOfferEntry && ((SubscriptionOfferEntry) subscriptionOffer).trialDays() > 0) {
                            label = ChainRunner.stringResource(R.string.start_free_trial, composer4);
                        }
                        composer4.endReplaceGroup();
                    }
                    composer4.endReplaceGroup();
                    Modifier fillElement = androidx.compose.foundation.layout.c.a;
                    MeasurePolicy policy4 = pl.e(Alignments.BUTTON_CONTENT, false);
                    int keyHash4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap locals4 = composer4.getCurrentCompositionLocalMap();
                    Modifier style4 = ChainRunner.materialize(composer4, fillElement);
                    UiNode.INSTANCE.getClass();
                    NodeFactory factory4 = NodeSetters.FACTORY;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory4);
                    } else {
                        composer4.useNode();
                    }
                    ViewFinder.set(composer4, NodeSetters.MEASURE_POLICY, policy4);
                    ViewFinder.set(composer4, NodeSetters.LOCALS, locals4);
                    NodeSetter setKeyHash4 = NodeSetters.KEY_HASH;
                    if (composer4.getInserting() || !RuntimeHelpers.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash4))) {
                        unnamed.Launcher.launch(keyHash4, composer4, keyHash4, setKeyHash4);
                    }
                    ViewFinder.set(composer4, NodeSetters.STYLE, style4);
                    // The label uses titleMedium, copied with the palette's buttonTextColor and
                    // weight 800.
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Listener3.copy(((androidx.compose.material3.Typography) composer4.consume(TypographyLocals.LOCAL)).getTitleMedium(), ((ColorPalette) composer4.consume(Palettes.LOCAL)).buttonTextColor, 0L, new Weight(800), null, 0L, 0L, null, null, 16777210), composer4, 0, 0, 65534);
                    CacheValue animation = (CacheValue) Accessor.rememberAnimation(new RawResource(R.raw.right_arrow), composer4).getValue();
                    // The arrow animation comes from the raw right_arrow resource and is placed in
                    // the button box at Alignments.ARROW.
                    Modifier arrowStyle = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.j(boxScopeInstance.a(baseStyle, Alignments.ARROW), 48), 0.0f, 0.0f, 20, 0.0f, 11);
                    composer4.startReplaceGroup(1849434622);
                    // The colour filter is computed once and remembered, and later recompositions
                    // reuse it. A theme change therefore takes effect only once this slot is
                    // discarded.
                    Object filter = composer4.rememberedValue();
                    if (filter == empty) {
                        AppDefaults appDefaults2 = AppDefaults.INSTANCE;
                        // Dark mode selects INVERTED and any other mode selects LIGHT; the
                        // branches below map the TintMode ordinal to a matrix.
                        TintMode theme = ThemeUtils.isDarkMode() ? TintMode.INVERTED : TintMode.LIGHT;
                        long startColor = ColorMath.TINT_START;
                        long endColor = ColorMath.TINT_END;
                        int ordinal = theme.ordinal();
                        if (ordinal == 0) {
                            // Each matrix is a 4x5 ColorMatrix in row order: red, green, blue and
                            // alpha rows, each with four multipliers and an offset. Here every
                            // colour channel is scaled by 1.2 and alpha is kept, so a red of 100
                            // becomes 120.
                            float[] brightMatrix = {1.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                            MatrixColorFilter brightFilter = new MatrixColorFilter(new ColorMatrixColorFilter(brightMatrix));
                            filter = brightFilter;
                            brightFilter.matrix = brightMatrix;
                        } else if (ordinal == 1) {
                            // Scaling by 0.7 dims the arrow, so a channel of 100 becomes 70.
                            float[] dimMatrix = {0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                            MatrixColorFilter dimFilter = new MatrixColorFilter(new ColorMatrixColorFilter(dimMatrix));
                            filter = dimFilter;
                            dimFilter.matrix = dimMatrix;
                        } else if (ordinal == 2) {
                            // Each colour channel becomes 255 minus itself, so 100 becomes 155;
                            // alpha is unchanged.
                            float[] invertMatrix = {-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                            MatrixColorFilter invertFilter = new MatrixColorFilter(new ColorMatrixColorFilter(invertMatrix));
                            filter = invertFilter;
                            invertFilter.matrix = invertMatrix;
                        } else {
                            if (ordinal != 3) {
                                // An ordinal outside 0 to 3 throws, so any added TintMode value
                                // needs its own branch here.
                                throw new ExhaustiveError(9);
                            }
                            // Each output channel is the start colour's component times the source
                            // red plus the end colour's component times the source green; source
                            // blue is ignored. For example, source red 1 and green 0 yields the
                            // start colour's components.
                            float[] startRgb = {ColorMath.red(startColor), ColorMath.green(startColor), ColorMath.blue(startColor)};
                            float[] endRgb = {ColorMath.red(endColor), ColorMath.green(endColor), ColorMath.blue(endColor)};
                            float[] tintMatrix = {startRgb[0], endRgb[0], 0.0f, 0.0f, 0.0f, startRgb[1], endRgb[1], 0.0f, 0.0f, 0.0f, startRgb[2], endRgb[2], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                            MatrixColorFilter tintFilter = new MatrixColorFilter(new ColorMatrixColorFilter(tintMatrix));
                            tintFilter.matrix = tintMatrix;
                            filter = tintFilter;
                        }
                        composer4.updateRememberedValue(filter);
                    }
                    androidx.compose.ui.graphics.ColorFilter colorFilter = (androidx.compose.ui.graphics.ColorFilter) filter;
                    composer4.endReplaceGroup();
                    // The animation, the arrow modifier and the remembered filter go to
                    // RemoteConfig.draw before endNode closes the button box.
                    RemoteConfig.draw(animation, arrowStyle, 0.0f, colorFilter, composer4, 199680);
                    composer4.endNode();
                }
                return unit;
        }
    }
}
