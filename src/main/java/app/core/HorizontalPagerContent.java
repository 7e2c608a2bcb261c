/*
 * Draws one page of a HorizontalPager and emits it by hand as nested layout nodes on the Composer,
 * given the pager scope and the page index. Every page sits in an outer box. Page 0 shows the
 * first two entries of items side by side in a row. Every other page shows the whole list in a
 * two-column LazyVerticalGrid, followed by a gradient overlay box. Item clicks on both paths go
 * through primaryAction and secondaryAction and share selectionState and positionState. Only the
 * page-0 size listener writes sizeState, and only grid pages read scrollProgress.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HorizontalPagerContent implements Function4 {
    /**
     * Key for the remembered page-0 size listener, so a new listener is built whenever this value
     * changes.
     */
    public final float layoutScale;
    public final List items;
    /**
     * The grid modifier receives this value minus 40.
     */
    public final float pagerHeight;
    public final LazyGridState gridState;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final MutableState sizeState;
    public final MutableState selectionState;
    public final MutableState positionState;
    /**
     * Read during composition on grid pages, so a change to it recomposes the page and changes the
     * overlay layer.
     */
    public final State scrollProgress;

    public HorizontalPagerContent(float layoutScale, List items, float pagerHeight,
                                  LazyGridState gridState,
                                  Function1 primaryAction,
                                  Function1 secondaryAction,
                                  MutableState sizeState,
                                  MutableState selectionState,
                                  MutableState positionState,
                                  State scrollProgress) {
        this.layoutScale = layoutScale;
        this.items = items;
        this.pagerHeight = pagerHeight;
        this.gridState = gridState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.sizeState = sizeState;
        this.selectionState = selectionState;
        this.positionState = positionState;
        this.scrollProgress = scrollProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope it = (PagerScope) obj;
        int page = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(it, "$this$HorizontalPager");
        // Group depth to return to once the first page's content has been emitted.
        int dotOffset = composer.getCurrentMarker();
        Modifier.Companion baseModifier = Modifier.Companion;
        Modifier modifierC = androidx.compose.foundation.layout.c.c;
        Alignment contentAlignment = Dispatchers2.contentAlignment;
        // The outer box and each item cell use the same contentAlignment with a box measure
        // policy.
        MeasurePolicy boxPolicy = PlacementDrawer.boxPolicy(contentAlignment, false);
        int i = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ChainRunner.materialize(composer, modifierC);
        UiNode.COMPANION.getClass();
        NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
        // A node is created while inserting (first composition) and reused on recomposition. Its
        // measure policy, locals, key hash and modifier are then set, and the row and every cell
        // repeat this pattern.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter measurePolicySetter = UiNodeCompanion.measurePolicySetter;
        ViewFinder.set(composer, measurePolicySetter, boxPolicy);
        NodeSetter localsSetter = UiNodeCompanion.localsSetter;
        ViewFinder.set(composer, localsSetter, locals);
        NodeSetter hashSetter = UiNodeCompanion.hashSetter;
        // The key hash goes through Launcher.launch only for a new node or when the remembered
        // value differs from hash i, which skips redundant updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            unnamed.Launcher.launch(i, composer, i, hashSetter);
        }
        NodeSetter modifierSetter = UiNodeCompanion.modifierSetter;
        ViewFinder.set(composer, modifierSetter, boxModifier);
        androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
        // Two replace groups open here. The grid path closes them with two later endReplaceGroup
        // calls, and the page-0 path closes them through endToMarker.
        composer.startReplaceGroup(-179134501);
        composer.startReplaceGroup(409861689);
        Object u5 = Ww.a;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        Function1 primaryAction = this.primaryAction;
        Function1 secondaryAction = this.secondaryAction;
        MutableState selectionState = this.selectionState;
        MutableState positionState = this.positionState;
        // Page 0 returns from inside this branch and never reaches the grid code below.
        if (page == 0) {
            composer.startReplaceGroup(-1633490746);
            float f = this.layoutScale;
            boolean zC = composer.changed(f);
            Object objK = composer.rememberedValue();
            // The size listener is rebuilt when layoutScale changed or the slot holds u5.
            // Otherwise the stored instance is reused, so the modifier stays equal across
            // recompositions.
            if (zC || objK == u5) {
                objK = new unnamed.CoordinateSizeListener(f, this.sizeState, 3);
                composer.updateRememberedValue(objK);
            }
            Function1 sizeListener = (Function1) objK;
            composer.endReplaceGroup();
            Modifier rowModifier = bVar.a(androidx.compose.ui.layout.a.b(baseModifier, sizeListener), Dispatchers2.rowAlignment);
            // Row items are spaced 8 apart and share the row's vertical alignment.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), Dispatchers2.verticalAlignment, composer, 6);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ChainRunner.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewFinder.set(composer, measurePolicySetter, rowPolicy);
            ViewFinder.set(composer, localsSetter, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                unnamed.Launcher.launch(i3, composer, i3, hashSetter);
            }
            ViewFinder.set(composer, modifierSetter, rowMaterialized);
            composer.startReplaceGroup(-856419000);
            int i4 = 0;
            // Only the first two entries are shown: a one-entry list gives a single cell, and an
            // empty list gives an empty row.
            for (Object obj5 : ListUtils.take((Iterable) items, 2)) {
                int i5 = i4 + 1;
                // Guards against the running index wrapping negative past Integer.MAX_VALUE.
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                BoardTemplateData item = (BoardTemplateData) obj5;
                Modifier cellModifier = RowItemModifier.create();
                composer.startReplaceGroup(-1224400529);
                // The click lambda is rebuilt when either action or this item changes, and for an
                // unchanged item the remembered LambdaInvoker is reused.
                boolean zF = composer.changed(primaryAction) | composer.changed(secondaryAction) | composer.changedInstance(item);
                Object objK2 = composer.rememberedValue();
                if (zF || objK2 == u5) {
                    objK2 = new LambdaInvoker(item, primaryAction, secondaryAction, selectionState, positionState, 0);
                    composer.updateRememberedValue(objK2);
                }
                Action2 onClick = (Action2) objK2;
                composer.endReplaceGroup();
                Modifier clickableModifier = androidx.compose.foundation.a.e(cellModifier, false, null, null, onClick, 7);
                MeasurePolicy cellPolicy = PlacementDrawer.boxPolicy(contentAlignment, false);
                int i6 = composer.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ChainRunner.materialize(composer, clickableModifier);
                UiNode.COMPANION.getClass();
                NodeFactory cellFactory = UiNodeCompanion.nodeFactory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, UiNodeCompanion.measurePolicySetter, cellPolicy);
                ViewFinder.set(composer, UiNodeCompanion.localsSetter, cellLocals);
                NodeSetter cellHashSetter = UiNodeCompanion.hashSetter;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                    unnamed.Launcher.launch(i6, composer, i6, cellHashSetter);
                }
                ViewFinder.set(composer, UiNodeCompanion.modifierSetter, cellMaterialized);
                // Cell content is drawn inside the cell node before that node is closed.
                DatabaseFactory.drawItem(item, composer, 0);
                composer.endNode();
                i4 = i5;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Ends every group and node opened since the marker was taken, including the row, the
            // outer box and both replace groups, so the early return leaves the composer balanced.
            composer.endToMarker(dotOffset);
            return unit;
        }
        // Closes the inner replace group on the grid path.
        composer.endReplaceGroup();
        GridCells.Fixed columns = new GridCells.Fixed(2);
        // With a pagerHeight of 300 this passes 260.
        Modifier gridModifier = androidx.compose.foundation.layout.c.n(baseModifier, this.pagerHeight - 40);
        float spacing = 8;
        Arrangement.HorizontalOrVertical kcG = Arrangements.spacedBy(spacing);
        Arrangement.HorizontalOrVertical kcG2 = Arrangements.spacedBy(spacing);
        composer.startReplaceGroup(-1224400529);
        // The grid content is rebuilt when the list instance or either action changes;
        // selectionState and positionState are not part of the key.
        boolean z = composer.changedInstance(items) | composer.changed(primaryAction) | composer.changed(secondaryAction);
        Object objK3 = composer.rememberedValue();
        if (z || objK3 == u5) {
            objK3 = new GridContent(items, primaryAction, secondaryAction, selectionState, positionState);
            composer.updateRememberedValue(objK3);
        }
        Function1 function1 = (Function1) objK3;
        composer.endReplaceGroup();
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, this.gridState, null, false, kcG2, kcG, null, false, function1, composer, 1769472, 408);
        // The overlay layer takes the current scrollProgress value as one of its float parameters,
        // read on each composition of a grid page.
        Modifier layerModifier = androidx.compose.ui.graphics.a.b(bVar.a(androidx.compose.foundation.layout.c.d(baseModifier, 30)
                .then(androidx.compose.foundation.layout.c.a), Dispatchers2.overlayAlignment), 0.0f, 0.0f,
                ((Number) this.scrollProgress.getValue()).floatValue(), 0.0f, 0.0f, null, false, 131067);
        ColorValue[] colors = new ColorValue[2];
        long startColor = ColorValue.TRANSPARENT;
        colors[0] = new ColorValue(startColor);
        // The gradient runs from transparent to the theme surface color at full alpha.
        long endColor = ColorValue.copyWithAlpha(Palette.of(composer.consume(ThemeLocals.colors)).surface, 1.0f);
        colors[1] = new ColorValue(endColor);
        Modifier backgroundModifier = androidx.compose.foundation.a.a(layerModifier,
                ComposeSupport.verticalGradient(CollectionUtils.listOf(colors), 0.0f, 14));
        composer.startReplaceGroup(1849434622);
        Object objK4 = composer.rememberedValue();
        // The pointer handler is created once for this slot, and keying pointerInput on Unit keeps
        // its gesture coroutine from restarting on recomposition.
        if (objK4 == u5) {
            objK4 = new PointerHandler(2, null);
            composer.updateRememberedValue(objK4);
        }
        Function2 pointerHandler = (Function2) objK4;
        composer.endReplaceGroup();
        Modifier ls0VarPointerInput = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, unit, pointerHandler);
        composer.startReplaceGroup(1849434622);
        Object objK5 = composer.rememberedValue();
        if (objK5 == u5) {
            // PropertyBlock is also built once, with no keys, and then reused.
            objK5 = new PropertyBlock(2);
            composer.updateRememberedValue(objK5);
        }
        Function1 propertyBlock = (Function1) objK5;
        composer.endReplaceGroup();
        PlacementDrawer.box(Flows.withProperties(ls0VarPointerInput, propertyBlock), composer, 0);
        // Closes the outer replace group and then the outer box node, in that order.
        composer.endReplaceGroup();
        composer.endNode();
        return unit;
    }
}
