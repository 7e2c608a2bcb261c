/*
 * Builds the Jetpack Compose UI for a premium purchase dialog and its cards. PremiumDialog
 * remembers per-dialog state: a page index, a nullable selection, a snackbar host and a coroutine
 * scope. It starts an effect built from the BillingRepository instance, then hands this state to
 * PaywallScreen through PremiumLocals and a content lambda. PlanCard, ReviewCard, FeatureRow and
 * StyledLabel draw single cards and rows, and SpacingProvider supplies the LocalPaddingDp value
 * that FeatureRow reads. Each composable opens a restart group, folds parameter change checks into
 * a $dirty bit set, skips when its masked bits show no change, and otherwise emits layout nodes.
 * Each ends by storing a restart object that holds its arguments.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;

import clear.todo.list.calendar.task.board.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has only static members and no instance state, so it serves as a container for the composables
 * and their shared composition local.
 */
public abstract class PremiumScreens {
    /**
     * Composition local whose value is a DpValue. SpacingProvider provides it from its remembered
     * padding state, and FeatureRow consumes it to size its line box, so a FeatureRow sees the
     * value of the nearest SpacingProvider above it.
     */
    public static final AdBridge LocalPaddingDp = new AdBridge(new LocalFactoryLambda(8));
    /**
     * A static final String initialised with a literal is a compile-time constant, so Java code
     * that references it gets the text inlined and must be recompiled if it changes.
     */
    public static final String purchaseProductId = "purchase_v2";

    /**
     * Draws text inside a container using a fixed 24 sp to 12 sp size range. Only text, style and
     * textStyle feed the change mask, so the caller's maxFontSize, minFontSize and maxLines never
     * decide whether the label recomposes.
     */
    public static final void StyledLabel(String text, Modifier style, long maxFontSize, long minFontSize, Listener3 textStyle, int maxLines, Composer composer, int $changed) {
        composer.startRestartGroup(-236342386);
        int $dirty;
        // Bits 1 to 3 of $changed describe text. When the caller left them zero, the composer is
        // asked, giving 4 for changed and 2 for unchanged. Example: $changed = 0 with text
        // unchanged gives $dirty = 2.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // style's slot gets 16 or 32 by the same rule. OR-ing 0xd80 forces the two font-size slots
        // to the unchanged pattern, so they can never block skipping.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | (composer.changed(style) ? 32 : 16) : $dirty) | 0xd80;
        // textStyle's slot gets 16384 or 8192. OR-ing 0xdb0000 forces the remaining slots to the
        // unchanged pattern, leaving text, style and textStyle as the only slots that can force
        // recomposition.
        int $dirty3 = (($changed & 0x6000) == 0 ? $dirty2 | (composer.changed(textStyle) ? 16384 : 8192) : $dirty2) | 0xdb0000;
        // Skips only when every masked slot equals its unchanged pattern and the composer allows
        // skipping. Any one of text, style or textStyle reported as changed leaves a 4 in its slot
        // and breaks the equality.
        if ((0x492493 & $dirty3) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Font sizes and line count are fixed here, whatever the caller passed.
            maxFontSize = ExitBoardDialogFragment.sp(24);
            minFontSize = ExitBoardDialogFragment.sp(12);
            // style's bits sit at 16 or 32. Shifting right by 3 and masking with 0xe moves them to
            // 2 or 4, the first slot of container's flag word. Example: style changed gives 32 >>
            // 3 = 4. The content lambda receives the fixed sizes, not the caller's.
            CoroutineBuilders.container(style, null, RuntimeHelpers.composableLambda(-167691784, new StyledLabelContent(text, textStyle, maxFontSize, minFontSize), composer), composer, $dirty3 >> 3 & 0xe | 0xc00, 6);
            // maxLines is read only by the restart object below, so after this branch it records 1
            // for the next invocation.
            maxLines = 1;
        }
        // endRestartGroup can return null, and then no restart object is stored.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the current local values, which include the fixed sizes
            // when the non-skip branch ran and the caller's values when it skipped.
            endRestartGroup.updateScope(new StyledLabelRestart(text, style, maxFontSize, minFontSize, textStyle, maxLines, $changed));
        }
    }

    /**
     * Draws one feature: the feature text in bold at 16 sp in the theme's primary color. Under it
     * is a centered row holding a box sized from LocalPaddingDp with a rounded outline-colored
     * divider, followed by a box with the ic_ok icon. Nodes are nested as outer row, marker row,
     * then the two boxes.
     */
    public static final void FeatureRow(String feature, Composer composer, int $changed) {
        // A null feature throws before any group is opened, so the composer is never left with an
        // unbalanced group.
        RuntimeHelpers.checkNotNullParameter(feature, "feature");
        composer.startRestartGroup(1609488636);
        // Example: $changed = 0 and feature unchanged gives $dirty = 2, and 2 & 3 = 2, so it may
        // skip. With feature changed, $dirty = 4 and 4 & 3 = 0, so it always recomposes.
        int $dirty = $changed | (composer.changed(feature) ? 4 : 2);
        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Consuming the local makes this row depend on it, so a new DpValue provided above
            // recomposes the row with the new padding.
            float paddingDp = ((DpValue) composer.consume(LocalPaddingDp)).value;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowStyle = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.a, 0.0F, 24, 0.0F,
                    0.0F, 13);
            VerticalAlign centerVertically = Alignments.centerVertically;
            CenterArrangement center = Arrangements.center;
            // Center arrangement plus vertical centering. This policy is built again for the
            // marker row with the same arguments.
            RowPolicy rowPolicy = RowPolicies.create(center, centerVertically, composer, 54);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowStyleComposed = StyleMaterializer.materialize(composer, rowStyle);
            UiNode.Companion.getClass();
            NodeFactory constructor = NodeProperties.constructor;
            // Every startReusableNode in this method is closed by an endNode() below. The line box
            // and icon box close first, then the marker row, then the outer row. Moving a call
            // across those ends changes which node it lands in.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeProperties.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeProperties.setCompositeKeyHash;
            // The key hash is pushed to the node only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no node update. Every node block in this
            // document repeats this check.
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                unnamed.Launcher.launch(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeProperties.setModifier;
            // The modifier is set after the measure policy and local map, matching the order used
            // for every node in this document.
            Updater.set(composer, setModifier, rowStyleComposed);
            long fontSize = ExitBoardDialogFragment.sp(16);
            TextWeight weight = new TextWeight(700);
            CompositionLocal colors = ThemeLocals.colors;
            long primary = Palette.of(composer.consume(colors)).primary;
            // The text style combines the primary color, 16 sp size and weight 700. The remaining
            // arguments are passed as defaults and the final int flags which ones.
            Listener3 textStyle = new Listener3(primary, fontSize, weight, null, 0L, null, 0, 0L, null, 16777208);
            // $dirty & 0xe forwards feature's change bits, so the text call can skip itself when
            // the feature string is unchanged.
            TextViews.text(feature, ModifierDefaults.create(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, $dirty & 0xe, 0, 65532);
            // Opens the inner row that holds the divider box and the icon box side by side.
            Modifier markerRowStyle = androidx.compose.foundation.layout.c.r(companion);
            RowPolicy markerRowPolicy = RowPolicies.create(center, centerVertically, composer, 54);
            int markerRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap markerRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier markerRowStyleComposed = StyleMaterializer.materialize(composer, markerRowStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, markerRowPolicy);
            Updater.set(composer, setLocalMap, markerRowLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), markerRowKeyHash)) {
                unnamed.Launcher.launch(markerRowKeyHash, composer, markerRowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, markerRowStyleComposed);
            // The line box is sized from paddingDp, so its size follows whatever DpValue
            // SpacingProvider currently provides.
            Modifier lineBoxStyle = androidx.compose.foundation.layout.c.n(companion, paddingDp);
            BoxAlign centerAlign = Alignments.center;
            BoxPolicy lineBoxPolicy = BoxPolicies.create(centerAlign, false);
            int lineBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap lineBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier lineBoxStyleComposed = StyleMaterializer.materialize(composer, lineBoxStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, lineBoxPolicy);
            Updater.set(composer, setLocalMap, lineBoxLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), lineBoxKeyHash)) {
                unnamed.Launcher.launch(lineBoxKeyHash, composer, lineBoxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, lineBoxStyleComposed);
            // The divider gets a modifier chain sized with 8 and 2, a background in the theme
            // outline color, and a shape from roundedShape(3).
            Widgets.divider(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(companion,
                    8), 2), Palette.of(composer.consume(colors)).outline, RoundRectKt.roundedShape(3)), 0.0F, 0L, composer, 0, 6);
            // Closes the line box so the icon box becomes its sibling inside the marker row.
            composer.endNode();
            // The icon box gets a start padding of 27 and a size of 44 before being centered by
            // its box policy.
            Modifier iconBoxStyle = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion, 27, 0.0F, 0.0F,
                    0.0F, 14), 44);
            BoxPolicy iconBoxPolicy = BoxPolicies.create(centerAlign, false);
            int iconBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxStyleComposed = StyleMaterializer.materialize(composer, iconBoxStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, iconBoxPolicy);
            Updater.set(composer, setLocalMap, iconBoxLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), iconBoxKeyHash)) {
                unnamed.Launcher.launch(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, iconBoxStyleComposed);
            // The painter is resolved from the ic_ok drawable. The tint is a fixed color value, so
            // it does not follow the theme.
            Painter imagePainter = Painters.painterResource(R.drawable.ic_ok, composer, 0);
            long tint = CoroutineBuilders.color(4279292829L);
            // The icon has no content description and gets a size modifier of 20 within its 44
            // box.
            IconViews.icon(imagePainter, null, androidx.compose.foundation.layout.c.j(companion, 20), tint, composer, 3504, 0);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a restart object with feature and $changed so this row can be recomposed
            // alone.
            endRestartGroup.updateScope(new FeatureRowRestart(feature, $changed, 0));
        }
    }

    /**
     * Provides LocalPaddingDp from a remembered padding state and composes PurchaseOptionsContent
     * under it. Unlike the other composables here, $changed comes before the composer in the
     * parameter list.
     */
    public static final void SpacingProvider(int $changed, Composer composer) {
        composer.startRestartGroup(-848816800);
        // With no data parameters, the only change information is $changed. A zero value lets the
        // method skip whenever the composer is skipping.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // screenPadding holds the density factor, in pixels per dp, read from the Density
            // local. It is not a padding value.
            float screenPadding = ((Density) composer.consume(UiLocals.screenInfo)).getDensity();
            // The replace group keys the remembered slot so the same state is returned on later
            // compositions at this position.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == RememberMarkers.EMPTY) {
                // Padding starts at 0 dp and is created only once per composition position.
                // PurchaseOptionsContent receives both this state and the screen factor.
                rememberedValue = ExitBoardDialogFragment.mutableStateOf(new DpValue(0), StatePolicies.DEFAULT);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState paddingState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // Reading the state's value during composition makes this scope depend on it, so a new
            // padding value recomposes this method and re-provides LocalPaddingDp.
            float padding = ((DpValue) paddingState.getValue()).value;
            DpValue dpValue = new DpValue(padding);
            // The provided value is a fresh DpValue built from the state's current value.
            // PurchaseOptionsContent also receives the state object itself, not just the value.
            LocalProviders.provide(LocalPaddingDp.provides(dpValue), RuntimeHelpers.composableLambda(-434268000, new PurchaseOptionsContent(screenPadding, paddingState), composer), composer, 56);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart is created from $changed alone, since there are no other arguments to
            // capture.
            endRestartGroup.updateScope(new unnamed.SpanStyleMapper($changed, 13));
        }
    }

    /**
     * Sets up a premium dialog screen. It remembers the page index, selection, snackbar host,
     * coroutine scope and setter functions, and builds feature text and image lists from
     * resources. It starts an effect from the BillingRepository instance and PayWallConfig, then
     * composes PaywallScreen under three PremiumLocals providers. A null dismiss throws, but
     * source may be null.
     */
    public static final void PremiumDialog(String source, Action2 dismiss, Composer composer, int $changed) {
        RuntimeHelpers.checkNotNullParameter(dismiss, "dismiss");
        composer.startRestartGroup(2144606506);
        // Slot bits: source at 2 or 4, dismiss at 16 or 32. Example: $changed = 0 with both
        // unchanged gives 2 | 16 = 18, and 18 & 0x13 = 18, so it may skip. A changed source gives
        // 4 | 16 = 20, and 20 & 0x13 = 16, so it recomposes.
        int $dirty = (composer.changed(source) ? 4 : 2) | $changed | (composer.changedInstance(dismiss) ? 32 : 16);
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.context);
            // activity is null when the context is not an Activity, and it is passed on to
            // PaywallScreen as null in that case.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (rememberedValue == empty) {
                // The current page index starts at 0 and is kept across recompositions because it
                // is stored in the slot table.
                rememberedValue = Widgets.mutableIntState(0);
                composer.updateRememberedValue(rememberedValue);
            }
            ParcelableSnapshotMutableIntState currentIndex = (ParcelableSnapshotMutableIntState) rememberedValue;
            Object rememberedValue2 = GroupHelpers.nextRemembered(composer, false, 5004770);
            if (rememberedValue2 == empty) {
                // IndexSetter wraps currentIndex. Remembering it keeps one function instance, so
                // the value provided through PremiumLocals.indexSetter stays identical between
                // recompositions.
                rememberedValue2 = new IndexSetter(currentIndex, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 setCurrentIndex = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            PayWallConfig.Companion.getClass();
            // The PayWallConfig is derived from the context on every composition and takes part in
            // deciding whether the effect is rebuilt.
            PayWallConfig contextHelper = PayWallConfigCompanion.fromContext(context);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Remembered so that one SnackbarHostState instance is shared by the effect, the
                // hostState local and PaywallScreen.
                rememberedValue3 = new SnackbarHostState();
                composer.updateRememberedValue(rememberedValue3);
            }
            SnackbarHostState hostState = (SnackbarHostState) rememberedValue3;
            Object rememberedValue4 = GroupHelpers.nextRemembered(composer, false, 1849434622);
            if (rememberedValue4 == empty) {
                // The selection starts as null until something writes to it through setSelected.
                rememberedValue4 = ExitBoardDialogFragment.mutableStateOf(null, StatePolicies.DEFAULT);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState selectedState = (MutableState) rememberedValue4;
            Object rememberedValue5 = GroupHelpers.nextRemembered(composer, false, 5004770);
            if (rememberedValue5 == empty) {
                // StateWriter wraps selectedState. It is remembered once, so the same setter is
                // provided through PremiumLocals.selectionSetter and passed to the effect and
                // PaywallScreen.
                rememberedValue5 = new StateWriter(selectedState, 5);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 setSelected = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            // The five titles are read in the order feature4, feature5, feature2, feature3,
            // feature1, and the detailed list below uses the same order, so equal positions in
            // both lists refer to the same feature.
            List premiumDescList = Lists.listOf(new String[]{context.getString(R.string.feature4), context.getString(R.string.feature5),
                    context.getString(R.string.feature2), context.getString(R.string.feature3),
                    context.getString(R.string.feature1)});
            List premiumDescDetailedList = Lists.listOf(new String[]{context.getString(R.string.feature4_info),
                    context.getString(R.string.feature5_info), context.getString(R.string.feature2_info),
                    context.getString(R.string.feature3_info), context.getString(R.string.feature1_info)});
            // Five image resource ids passed to PaywallScreen alongside the two text lists.
            List pics = Lists.listOf(new Integer[]{R.drawable.ai, R.drawable.notes, R.drawable.advanced_file, 2131231240, 2131231238});
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // The coroutine scope is created once, tied to this composition position, and kept
                // in a ScopeHolder so later compositions reuse the same scope.
                CoroutineScope createdScope = Effects.createScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedValue6 = scopeHolder;
            }
            CoroutineScope scope = ((ScopeHolder) rememberedValue6).scope;
            // The repository is looked up on each composition, and instance identity is compared
            // below.
            BillingRepository appService = BillingRepository.Companion.getInstance(context);
            Object unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(-1224400529);
            // Non-short-circuit | is used so every changedInstance call runs on each composition.
            // Each call reads a slot, so skipping one with || would shift the composer's slot
            // positions. ($dirty & 0xe) == 4 means source was reported changed.
            boolean changed = (($dirty & 0xe) == 4) | composer.changedInstance(scope) | composer.changedInstance(appService)
                    | composer.changedInstance(contextHelper);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                // A new suspend block is built only when source, scope, repository or config
                // changed, or none is stored yet. Otherwise the stored block from an earlier
                // composition is reused.
                rememberedEffect = new VipDialogCoroutine(source, scope, appService, hostState, contextHelper, setSelected, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            SuspendBlock effect = (SuspendBlock) rememberedEffect;
            composer.endReplaceGroup();
            // The effect is launched with a constant key object, so the key itself never changes
            // between compositions.
            Effects.launch(composer, effect, unit);
            // Supplies the index setter, selection setter and snackbar host to every descendant
            // through PremiumLocals, and passes PaywallScreen the same objects plus the resource
            // lists, the current state objects and dismiss.
            LocalProviders.provideAll(new ProvidedValue[]{PremiumLocals.indexSetter.provides(setCurrentIndex),
                            PremiumLocals.selectionSetter.provides(setSelected), PremiumLocals.hostState.provides(hostState)},
                    RuntimeHelpers.composableLambda(-568411030, new PaywallScreen(dismiss, pics, premiumDescDetailedList,
                            premiumDescList, currentIndex, hostState, contextHelper, scope, activity, source, selectedState,
                            setSelected), composer),
                    composer, 56);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object carries $changed, dismiss and source so the dialog can recompose
            // on its own.
            endRestartGroup.updateScope(new ComposableRestart($changed, 2, dismiss, source));
        }
    }

    /**
     * Draws one plan option. An optional offer header sits over a primary background, and a
     * bordered, clickable body below it shows the title, price and price detail. bestValue
     * switches the title and border colors to primary. The click action is built from onClick
     * together with purchaseStatus. price and onClick must be non-null.
     */
    public static final void PlanCard(Modifier style, String specialOffer, String title, String price, String priceDetail, boolean bestValue, PurchaseStatus purchaseStatus, Function1 onClick,
            Composer composer, int $changed) {
        RuntimeHelpers.checkNotNullParameter(price, "price");
        RuntimeHelpers.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(49244728);
        // Each parameter gets a slot pair, for example specialOffer 16 or 32 and title 1024 or
        // 2048. 0x6000 fills one slot as if its two possible answers were both set. Slots with no
        // changed() call take their bits only from $changed.
        int $dirty = $changed | (composer.changed(specialOffer) ? 32 : 16) | (composer.changed(title) ? 2048 : 1024) | 0x6000
                | (composer.changed(price) ? 131072 : 65536)
                | (composer.changed(priceDetail) ? 1048576 : 524288)
                | (composer.changed(bestValue) ? 8388608 : 4194304)
                | (composer.changed(purchaseStatus) ? 67108864 : 33554432)
                | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        // Skips only when the masked bits equal the all-unchanged pattern and the composer allows
        // skipping. Any parameter reported changed sets its higher slot bit and breaks the
        // equality.
        if (($dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the selection setter that PremiumDialog provides through PremiumLocals, so a
            // PlanCard composed outside that provider gets whatever value the local holds there.
            Function1 selectionSetter = (Function1) composer.consume(PremiumLocals.selectionSetter);
            composer.startReplaceGroup(79555684);
            // Example: specialOffer null or "" gives a transparent background, while "Save" gives
            // the theme primary color.
            long specialOfferBackgroundColor = specialOffer != null && specialOffer.length() > 0
                    ? Palette.of(composer.consume(ThemeLocals.colors)).primary
                    : ColorValues.TRANSPARENT;
            composer.endReplaceGroup();
            long titleColor;
            // Each branch opens its own replace group key, so the two color paths occupy distinct
            // groups in the slot table.
            if (bestValue) {
                composer.startReplaceGroup(79561087);
                titleColor = Palette.of(composer.consume(ThemeLocals.colors)).primary;
            } else {
                composer.startReplaceGroup(79562344);
                titleColor = Palette.of(composer.consume(ThemeLocals.colors)).outline;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(79563685);
            if (bestValue) {
                long bestValueColor = Palette.of(composer.consume(ThemeLocals.colors)).primary;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardStyle = androidx.compose.foundation.layout.c.p(companion);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (rememberedValue == empty) {
                // The graphics layer block is created once and reused, so the modifier chain keeps
                // the same function instance across recompositions.
                rememberedValue = new GraphicsLayerBlock(22);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layerBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier layeredStyle = androidx.compose.ui.graphics.a.a(cardStyle, layerBlock);
            float cornerRadius = 6;
            // The caller's style comes first in the chain, followed by the graphics layer and the
            // offer background clipped to a corner radius of 6.
            Modifier columnStyle = style.then(androidx.compose.foundation.a.b(layeredStyle, specialOfferBackgroundColor, RoundRectKt.roundedShape(cornerRadius)));
            ColumnArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnStyleComposed = StyleMaterializer.materialize(composer, columnStyle);
            UiNode.Companion.getClass();
            NodeFactory constructor = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeProperties.setLocalMap;
            Updater.set(composer, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = NodeProperties.setCompositeKeyHash;
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                unnamed.Launcher.launch(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeProperties.setModifier;
            Updater.set(composer, setModifier, columnStyleComposed);
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            // The header row fills the width with a fixed height of 25, whether or not an offer is
            // present.
            Modifier headerStyle = androidx.compose.foundation.layout.c.d(fillWidth, 25);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.create(Arrangements.rowArrangement, centerVertically, composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerStyleComposed = StyleMaterializer.materialize(composer, headerStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocalMap, headerLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), headerKeyHash)) {
                unnamed.Launcher.launch(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, headerStyleComposed);
            composer.startReplaceGroup(-68400753);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-68390995);
            // The offer text is emitted whenever specialOffer is non-null. An empty string
            // therefore still produces a text node, drawn over a transparent background.
            if (specialOffer != null) {
                long offerSize = ExitBoardDialogFragment.sp(12);
                TextWeight offerWeight = new TextWeight(500);
                long offerColor = Palette.of(composer.consume(ThemeLocals.colors)).onPrimary;
                TextViews.text(specialOffer, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        new Listener3(offerColor, offerSize, offerWeight, null, 0L, null, 3, 0L, null, 16744440), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // Closes the header row so the body column that follows becomes its sibling inside the
            // outer column.
            composer.endNode();
            float borderWidth = 2;
            long borderColor;
            // Border color is primary for the best-value card and onPrimary otherwise, so non-best
            // cards blend the border with their onPrimary body background.
            if (bestValue) {
                composer.startReplaceGroup(852790357);
                borderColor = Palette.of(composer.consume(ThemeLocals.colors)).primary;
            } else {
                composer.startReplaceGroup(852791605);
                borderColor = Palette.of(composer.consume(ThemeLocals.colors)).onPrimary;
            }
            composer.endReplaceGroup();
            // The border is drawn with width 2 on the same rounded shape, then the modifier fills
            // the width and gets a height of 129.
            Modifier bodyStyle = androidx.compose.foundation.layout.c.d(Borders.border(companion, borderWidth, borderColor, RoundRectKt.roundedShape(cornerRadius)).then(fillWidth), 129);
            composer.startReplaceGroup(-1633490746);
            // The value is 1 when purchaseStatus's slot reports 67108864 (changed) or onClick's
            // slot reports 536870912 (changed). The click action is then rebuilt so it never keeps
            // an old callback or status.
            int changedFlags = (($dirty & 0xe000000) == 67108864 ? 1 : 0) | (($dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (changedFlags != 0 || rememberedClick == empty) {
                rememberedClick = new ActionCallback(3, onClick, purchaseStatus);
                composer.updateRememberedValue(rememberedClick);
            }
            Action2 clickAction = (Action2) rememberedClick;
            composer.endReplaceGroup();
            // Clickability is added before the body's background and padding, so the clickable
            // area covers the whole bordered body.
            Modifier clickableStyle = androidx.compose.foundation.a.e(bodyStyle, false, null, null, clickAction, 7);
            CompositionLocal colors = ThemeLocals.colors;
            Modifier bodyColumnStyle = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clickableStyle, Palette.of(composer.consume(colors)).onPrimary,
                    RoundRectKt.roundedShape(cornerRadius)), 10, 0.0F, 2);
            ColumnPolicy bodyColumnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyColumnStyleComposed = StyleMaterializer.materialize(composer, bodyColumnStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bodyColumnPolicy);
            Updater.set(composer, setLocalMap, bodyLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                unnamed.Launcher.launch(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, bodyColumnStyleComposed);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            Modifier titleStyle = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(new HorizontalAlignElement(centerHorizontally),
                    0.0F, 16, 0.0F, 0.0F, 13), 30);
            long titleSize = ExitBoardDialogFragment.sp(26);
            TextWeight titleWeight = new TextWeight(700);
            // title's change bits at 1024 or 2048 shift right by 9 to 2 or 4, the first slot in
            // StyledLabel's flags. Example: 2048 >> 9 = 4, meaning changed. The title style uses
            // titleColor at 26 sp bold.
            StyledLabel(title, titleStyle, 0L, 0L, new Listener3(titleColor, titleSize, titleWeight, null, 0L, null, 3, 0L, null, 16744440), 0, composer, $dirty >> 9 & 0xe);
            composer.startReplaceGroup(1608363709);
            composer.endReplaceGroup();
            Modifier priceStyle = androidx.compose.foundation.layout.a.l(new HorizontalAlignElement(centerHorizontally), 0.0F, 12, 0.0F, 0.0F, 13);
            long priceSize = ExitBoardDialogFragment.sp(16);
            TextWeight priceWeight = new TextWeight(700);
            long priceColor = Palette.of(composer.consume(colors)).primary;
            // price's bits at 65536 or 131072 shift right by 15 to 2 or 4. Example: 131072 >> 15 =
            // 4.
            TextViews.text(price, priceStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Listener3(priceColor, priceSize, priceWeight, null, 0L, null, 3, 0L, null, 16744440), composer, $dirty >> 15 & 0xe, 0, 65532);
            Modifier priceDetailStyle = androidx.compose.foundation.layout.a.l(new HorizontalAlignElement(centerHorizontally), 0.0F, 4, 0.0F, 0.0F, 13);
            long priceDetailSize = ExitBoardDialogFragment.sp(12);
            TextWeight priceDetailWeight = new TextWeight(500);
            long priceDetailColor = Palette.of(composer.consume(colors)).outline;
            // priceDetail's bits at 524288 or 1048576 shift right by 18 to 2 or 4. Example:
            // 1048576 >> 18 = 4.
            TextViews.text(priceDetail, priceDetailStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Listener3(priceDetailColor, priceDetailSize, priceDetailWeight, null, 0L, null, 3, 0L, null, 16744440), composer, $dirty >> 18 & 0xe, 0, 65532);
            // Closes the body column first, then the outer column, mirroring the order in which
            // they were opened.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives every argument plus $changed so the card can recompose
            // alone with the same inputs.
            endRestartGroup.updateScope(new PlanCardRestart(style, specialOffer, title, price, priceDetail, bestValue, purchaseStatus, onClick, $changed));
        }
    }

    /**
     * Draws a review card with a rounded background, padded column, serif comment text, then a
     * footer row holding the avatar and reviewer name on one side and a star image. The background
     * color is adjusted in dark mode. Only comment must be non-null. reviewer and backgroundColor
     * are not part of the change mask.
     */
    public static final void ReviewCard(String comment, String reviewer, int avatarRes, long backgroundColor, Composer composer, int $changed) {
        RuntimeHelpers.checkNotNullParameter(comment, "comment");
        composer.startRestartGroup(1890201713);
        // The change check for the constant star drawable id occupies the slot whose bits are
        // later shifted to feed its painter. avatarRes uses 1024 or 2048.
        int $dirty = $changed | (composer.changed(comment) ? 4 : 2) | (composer.changed(R.drawable.icon_5start) ? 256 : 128)
                | (composer.changed(avatarRes) ? 2048 : 1024);
        // Skips only when the masked slots show comment, star resource and avatar as unchanged and
        // the composer allows skipping.
        if (($dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Inside the defaults block, a set bit 0 of $changed with valid defaults skips to the
            // group end. There are no default expressions, so the block only keeps the group
            // structure.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Placement placement = Placement.DEFAULT;
            // In dark mode the caller's color passes through ColorAdjust.adjust; otherwise it is
            // used as given.
            long cardColor = ThemeUtils.isDarkMode() ? ColorAdjust.adjust(backgroundColor) : backgroundColor;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            Modifier backgroundStyle = androidx.compose.foundation.a.b(fillWidth, cardColor, RoundRectKt.roundedShape(6));
            float horizontalPadding = 20;
            float verticalPadding = 22;
            // Padding is 20 on the left and right and 22 on the top and bottom, applied inside the
            // rounded background.
            Modifier columnStyle = androidx.compose.foundation.layout.a.k(backgroundStyle, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnStyleComposed = StyleMaterializer.materialize(composer, columnStyle);
            UiNode.Companion.getClass();
            NodeFactory constructor = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeProperties.setLocalMap;
            Updater.set(composer, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = NodeProperties.setCompositeKeyHash;
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                unnamed.Launcher.launch(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeProperties.setModifier;
            Updater.set(composer, setModifier, columnStyleComposed);
            long commentFontSize = ExitBoardDialogFragment.sp(14);
            long lineHeight = ExitBoardDialogFragment.sp(22);
            FontFamilyRef commentFontFamily = ThemeUtils.fontFamily(Fonts.fromResource(R.font.source_serif4_regular));
            TextWeight commentWeight = new TextWeight(500);
            CompositionLocal colors = ThemeLocals.colors;
            long commentColor = Palette.of(composer.consume(colors)).primary;
            // The comment uses a 14 sp serif font at weight 500 with 22 sp line height in the
            // primary color. $dirty & 0xe forwards comment's change bits, and 0x30 covers the
            // fixed fillWidth modifier.
            TextViews.text(comment, fillWidth, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Listener3(commentColor, commentFontSize, commentWeight, commentFontFamily, 0L, null, 0, lineHeight, null, 16646104), composer, $dirty & 0xe | 0x30, 0, 65532);
            VerticalAlign centerVertically = Alignments.centerVertically;
            CenterArrangement center = Arrangements.center;
            // The footer row sits 12 below the comment and fills the width, centering its children
            // both ways.
            Modifier footerStyle = androidx.compose.foundation.layout.a.l(companion, 0.0F, 12, 0.0F, 0.0F, 13).then(fillWidth);
            RowPolicy footerPolicy = RowPolicies.create(center, centerVertically, composer, 54);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerStyleComposed = StyleMaterializer.materialize(composer, footerStyle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, footerPolicy);
            Updater.set(composer, setLocalMap, footerLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), footerKeyHash)) {
                unnamed.Launcher.launch(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, footerStyleComposed);
            // The reviewer row packs the avatar and name from the start and centers them
            // vertically.
            RowPolicy reviewerPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int reviewerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap reviewerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier reviewerStyleComposed = StyleMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, reviewerPolicy);
            Updater.set(composer, setLocalMap, reviewerLocalMap);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), reviewerKeyHash)) {
                unnamed.Launcher.launch(reviewerKeyHash, composer, reviewerKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, reviewerStyleComposed);
            // avatarRes's bits at 1024 or 2048 shift right by 9 to 2 or 4. Example: 2048 >> 9 = 4,
            // so the painter sees the resource as changed.
            Painter avatarPainter = Painters.painterResource(avatarRes, composer, $dirty >> 9 & 0xe);
            ScaleMode avatarScale = ScaleModes.DEFAULT;
            // The same value of 20 used for horizontal padding is passed to the avatar's size
            // modifier.
            ImageViews.image(avatarPainter, "User avatar", androidx.compose.foundation.layout.c.j(companion, horizontalPadding), null, avatarScale, 0.0F, null, composer, 25008,
                    104);
            Modifier reviewerNameStyle = androidx.compose.foundation.layout.a.l(companion, 8, 0.0F, 0.0F, 0.0F, 14);
            long reviewerFontSize = ExitBoardDialogFragment.sp(12);
            TextWeight reviewerWeight = new TextWeight(500);
            long reviewerColor = Palette.of(composer.consume(colors)).outline;
            // The reviewer name sits 8 after the avatar in the outline color at 12 sp.
            TextViews.text(reviewer, reviewerNameStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Listener3(reviewerColor, reviewerFontSize, reviewerWeight, null, 0L, null, 0, 0L, null, 16777208), composer, 54, 0, 65532);
            // Closes the reviewer row so the star image becomes its sibling inside the footer row.
            composer.endNode();
            // The star drawable's bits at 128 or 256 shift right by 6 to 2 or 4. Example: 256 >> 6
            // = 4. The image gets a modifier built with 80 and 16.
            ImageViews.image(Painters.painterResource(R.drawable.icon_5start, composer, $dirty >> 6 & 0xe), "Star rating",
                    androidx.compose.foundation.layout.c.k(companion, 80, 16), null, null, 0.0F, null, composer, 432, 120);
            // Closes the footer row, then the outer column, in reverse of their opening order.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart keeps all five arguments and $changed, in the order the restart object's
            // constructor takes them.
            endRestartGroup.updateScope(new ReviewCardRestart(backgroundColor, comment, avatarRes, $changed, reviewer));
        }
    }

    /**
     * Returns the state's current int value. A read inside composition makes the caller depend on
     * that state.
     */
    public static final int readIndex(ParcelableSnapshotMutableIntState state) {
        return state.getIntValue();
    }
}
