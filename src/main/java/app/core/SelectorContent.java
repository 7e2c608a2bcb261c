/*
 * Draws one of two composable bodies, chosen by the mode each constructor fixes. Mode 0 is a
 * bordered, shadowed card that lists selectable options and, under a divider, a second list. Mode
 * 1 is an image in a box with an optional loading indicator. The five object fields are shared
 * between the modes, so their meaning depends on which constructor ran. invoke takes the composer
 * and the changed mask, and it emits nodes through start and end calls on the composer that must
 * stay balanced.
 */
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

public final class SelectorContent implements TwoArgFunction {
    /**
     * 0 for the option card, 1 for the image box; invoke treats every value other than 0 as the
     * image box.
     */
    public final int mode;
    public final java.lang.Object content;
    /**
     * In mode 0, a list drawn after the options under a divider; in mode 1, the ImagePainter.
     */
    public final java.lang.Object headerItems;
    /**
     * The options list in mode 0; the BoxAlignment in mode 1.
     */
    public final java.lang.Object options;
    /**
     * In mode 0 it gates row highlighting. In mode 1 it decides both the centring of an unsized
     * painter and whether the indicator shows.
     */
    public final boolean enabled;
    /**
     * In mode 0, the MutableValue holding the chosen SelectorOption; in mode 1, the ImageScale.
     */
    public final java.lang.Object selection;

    /**
     * headerItems may be empty, which drops the divider and the second list. options and selection
     * are read without null checks when drawing.
     */
    public SelectorContent(TwoArgFunction content, List headerItems, List options, boolean enabled,
                           MutableValue selection) {
        this.mode = 0;
        this.content = content;
        this.headerItems = headerItems;
        this.options = options;
        this.enabled = enabled;
        this.selection = selection;
    }

    /**
     * The caller's modifier is kept in content and placed first in the box's modifier chain.
     */
    public SelectorContent(Modifier modifier, boolean enabled, ImagePainter painter,
                           BoxAlignment alignment, ImageScale scale) {
        this.mode = 1;
        this.content = modifier;
        this.enabled = enabled;
        this.headerItems = painter;
        this.options = alignment;
        this.selection = scale;
    }

    /**
     * object is the composer and object2 is the changed mask as a Number; both modes return
     * UnitValue.instance.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) object;
                // Draws unless the low two bits of the mask equal 2 and the composer is skipping;
                // in that case skipToGroupEnd keeps the earlier output.
                if ((((Number) object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ModifierRoot root = ModifierRoot.instance;
                    Modifier fillWidth = androidx.compose.foundation.layout.c.r(
                            androidx.compose.foundation.layout.a.h(root, 0));
                    // The layout callback is remembered inside its own replace group. It is
                    // rebuilt only when the content lambda changes or the slot still holds
                    // ComposerDefaults.EMPTY, so recompositions reuse one instance.
                    composer.startReplaceGroup(5004770);
                    TwoArgFunction contentLambda = (TwoArgFunction) this.content;
                    boolean contentChanged = composer.changed(contentLambda);
                    java.lang.Object remembered = composer.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    if (contentChanged || remembered == empty) {
                        remembered = new ContentLayoutCallback(contentLambda, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    OneArgFunction layoutCallback = (OneArgFunction) remembered;
                    composer.end(false);
                    Modifier boxModifier = androidx.compose.foundation.layout.c.o(
                            androidx.compose.ui.layout.a.b(fillWidth, layoutCallback), 207, 0.0F, 2);
                    // The outer box is aligned top-start, and its only child is the card column.
                    MeasureRule boxRule = BoxLayouts.boxMeasureRule(Alignments.topStart, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.currentLocalMap();
                    Modifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeConstructor = UiNodeSetters.constructor;
                    // Every node follows the same steps. Start a reusable node, create it with the
                    // shared constructor while inserting or reuse the existing one otherwise, then
                    // set the measure rule, the local map, the key hash and the modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasureRule = UiNodeSetters.setMeasureRule;
                    NodeUpdater.set(composer, setMeasureRule, boxRule);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, boxLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written only on insertion, or when the remembered value no
                    // longer equals the current compound key hash.
                    if (composer.getInserting() || !AppUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        unnamed.KeyHashUpdate.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, boxMaterialized);
                    // The card takes padding 4 on every side, a shadow and a surface background on
                    // a rounded shape of radius 12, a 0.5 outline border, and then verticalPadding
                    // of 18. The 4 comes first in the chain, so the shadow and background are
                    // drawn inside that margin.
                    Modifier fillRoot = androidx.compose.foundation.layout.a.m(root, 2);
                    float padding = 4;
                    Modifier padded = androidx.compose.foundation.layout.a.k(fillRoot, padding, padding, padding,
                            padding);
                    float cornerRadius = 12;
                    Modifier shadowed = CoroutineScopes.shadow(padded, 2, Shapes.rounded(cornerRadius), 28);
                    CompositionLocal colorsKey = ColorLocals.COLORS;
                    Modifier withBackground = androidx.compose.foundation.a.b(shadowed,
                            ((ColorPalette) composer.consume(colorsKey)).surface, Shapes.rounded(cornerRadius));
                    float borderWidth = (float) 0.5;
                    Modifier bordered = Borders.border(withBackground, borderWidth,
                            ((ColorPalette) composer.consume(colorsKey)).outline, Shapes.rounded(cornerRadius));
                    float verticalPadding = 18;
                    Modifier columnModifier = androidx.compose.foundation.layout.a.j(bordered, 0.0F,
                            verticalPadding, 1);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = Alignments.start;
                    // The card column stacks its children from the top, aligned to the start.
                    ColumnMeasureRule columnRule = ColumnLayouts.measureRule(top, start, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasureRule, columnRule);
                    NodeUpdater.set(composer, setLocalMap, columnLocals);
                    if (composer.getInserting() || !AppUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        unnamed.KeyHashUpdate.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, columnMaterialized);
                    // The inner column holds only the option rows. It is closed before the second
                    // list, so the divider lands in the card column instead.
                    ColumnMeasureRule listRule = ColumnLayouts.measureRule(top, start, composer, 0);
                    int listKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap listLocals = composer.currentLocalMap();
                    Modifier listMaterialized = ModifierSupport.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasureRule, listRule);
                    NodeUpdater.set(composer, setLocalMap, listLocals);
                    if (composer.getInserting() || !AppUtils.areEqual(composer.rememberedValue(), listKeyHash)) {
                        unnamed.KeyHashUpdate.apply(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, listMaterialized);
                    // Replace group around all option rows, closed by the end(false) after the
                    // loop.
                    composer.startReplaceGroup(-981020183);
                    Iterator iterator = ((List) this.options).iterator();
                    int index = 0;
                    MutableValue selected;
                    boolean isEnabled;
                    // selected and isEnabled are set before the hasNext test. That way they hold
                    // values even when options is empty, and the second list below reuses them.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        selected = (MutableValue) this.selection;
                        isEnabled = this.enabled;
                        if (!hasNext) {
                            break;
                        }
                        java.lang.Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index only guards against int overflow; past Integer.MAX_VALUE items it
                        // turns negative and the helper throws.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        SelectorOption option = (SelectorOption) item;
                        String label = option.label;
                        // A row is highlighted only while enabled and when the option equals the
                        // current selection. For example, with enabled false no row is marked,
                        // even if selection holds that option.
                        boolean isSelected = isEnabled && option.equals((SelectorOption) selected.getValue());
                        // Each row has its own replace group, so its click handler is remembered
                        // per row. The handler is rebuilt only when the option instance changes or
                        // on first composition.
                        composer.startReplaceGroup(-1633490746);
                        boolean optionChanged = composer.changedInstance(option);
                        java.lang.Object handler = composer.rememberedValue();
                        if (optionChanged || handler == empty) {
                            handler = new OptionClickHandler(option, selected, 0);
                            composer.updateRememberedValue(handler);
                        }
                        ZeroArgFunction onClick = (ZeroArgFunction) handler;
                        composer.end(false);
                        // Draws the label, the highlight state and option.detail, wired to the
                        // remembered handler.
                        OptionRows.optionRow(label, isSelected, option.detail, onClick, composer, 0);
                        index = nextIndex;
                    }
                    // Closes the options group, then the inner column node.
                    composer.end(false);
                    composer.end(true);
                    // This replace group wraps the second list, so the slots after it stay in step
                    // whether or not headerItems is empty.
                    composer.startReplaceGroup(908466773);
                    List extraItems = (List) this.headerItems;
                    // When headerItems is empty, nothing is drawn here: no divider and no second
                    // column.
                    if (!extraItems.isEmpty()) {
                        CommonUtils.divider(androidx.compose.foundation.layout.c.r(
                                androidx.compose.foundation.layout.a.i(root, verticalPadding, cornerRadius)),
                                borderWidth, ((ColorPalette) composer.consume(ColorLocals.COLORS)).outline, composer,
                                48, 0);
                        // The second column repeats the options column: the same node steps and
                        // the same top, start-aligned arrangement.
                        ColumnMeasureRule extraRule = ColumnLayouts.measureRule(Arrangements.top, start, composer, 0);
                        int extraKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap extraLocals = composer.currentLocalMap();
                        Modifier extraMaterialized = ModifierSupport.materialize(composer, root);
                        UiNodes.companion.getClass();
                        NodeFactory extraConstructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(extraConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setMeasureRule, extraRule);
                        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, extraLocals);
                        NodeSetter extraKeyHashSetter = UiNodeSetters.setKeyHash;
                        if (composer.getInserting() || !AppUtils.areEqual(composer.rememberedValue(), extraKeyHash)) {
                            unnamed.KeyHashUpdate.apply(extraKeyHash, composer, extraKeyHash, extraKeyHashSetter);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.setModifier, extraMaterialized);
                        composer.startReplaceGroup(2075568968);
                        int extraIndex = 0;
                        // Same row logic as the first loop, with the same selected and isEnabled;
                        // only the handler is built with variant 1.
                        for (java.lang.Object item : extraItems) {
                            int nextIndex = extraIndex + 1;
                            if (extraIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            SelectorOption option = (SelectorOption) item;
                            String label = option.label;
                            boolean isSelected = isEnabled && option.equals((SelectorOption) selected.getValue());
                            composer.startReplaceGroup(-1633490746);
                            boolean optionChanged = composer.changedInstance(option);
                            java.lang.Object handler = composer.rememberedValue();
                            if (optionChanged || handler == empty) {
                                handler = new OptionClickHandler(option, selected, 1);
                                composer.updateRememberedValue(handler);
                            }
                            ZeroArgFunction onClick = (ZeroArgFunction) handler;
                            composer.end(false);
                            OptionRows.optionRow(label, isSelected, option.detail, onClick, composer, 0);
                            extraIndex = nextIndex;
                        }
                        // Closes the row group, then the second column node.
                        composer.end(false);
                        composer.end(true);
                    }
                    // Closes, in order, the conditional group, the card column and the outer box.
                    // Any start call added above needs a matching end call here.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // The image box, used for mode 1 and for any mode other than 0.
            default: {
                UiComposer composer = (UiComposer) object;
                // Same skip rule as mode 0, written the other way round: skip when the low bits
                // equal 2 and the composer is skipping.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierRoot root = ModifierRoot.instance;
                    Modifier wrapped = ModifierSupport.wrapModifier(androidx.compose.foundation.layout.c.a);
                    // The caller's modifier comes first, followed by the wrapped layout modifier.
                    Modifier boxModifier = ((Modifier) this.content).then(wrapped);
                    BoxAlignment center = Alignments.center;
                    BoxAlignment alignment = (BoxAlignment) this.options;
                    // When enabled and the painter's intrinsic size is that unspecified value, the
                    // box centres its child. Otherwise, or when disabled, it uses the stored
                    // alignment.
                    boolean isEnabled = this.enabled;
                    // 9205357640488583168L is the packed value of an unspecified size
                    MeasureRule boxRule = BoxLayouts.boxMeasureRule(isEnabled
                            && SizeUtils.sameSize(((ImagePainter) this.headerItems).intrinsicSize(),
                                    9205357640488583168L) ? center : alignment, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.currentLocalMap();
                    Modifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
                    UiNodes.companion.getClass();
                    NodeFactory nodeConstructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasureRule, boxRule);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, boxLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    if (composer.getInserting() || !AppUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        unnamed.KeyHashUpdate.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, boxMaterialized);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    Modifier fillSize = androidx.compose.foundation.layout.c.c;
                    ImageScale scale = (ImageScale) this.selection;
                    ImagePainter painter = (ImagePainter) this.headerItems;
                    // The image fills the box and is drawn with the stored alignment and scale.
                    ImageViews.image(painter, null, fillSize, alignment, scale, 0.0F, null, composer, 432, 96);
                    // Replace group around the indicator, so the slots line up whether or not the
                    // painter is an AsyncPainter.
                    composer.startReplaceGroup(721283196);
                    // Only an AsyncPainter gets an indicator, centred in the box. It is always
                    // composed and is hidden by alpha 0, not removed. For example, enabled with a
                    // load state that is not LoadedState gives alpha 1; once LoadedState arrives,
                    // or when disabled, alpha is 0.
                    if (painter instanceof AsyncPainter) {
                        long indicatorColor = ((ColorPalette) composer.consume(ColorLocals.COLORS)).outline;
                        ProgressIndicators.circular(AlphaModifiers.alpha(
                                boxScope.a(androidx.compose.foundation.layout.c.j(root, 40), center),
                                isEnabled && !(((AsyncPainter) painter).loadState() instanceof LoadedState) ? 1.0F
                                        : 0.0F), indicatorColor, 0.0F, 0L, 0, composer, 0);
                    }
                    // Closes the indicator group, then the box node.
                    composer.end(false);
                    composer.end(true);
                }
                return UnitValue.instance;
            }
        }
    }
}
