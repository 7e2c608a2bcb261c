package app.core;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Page content for a horizontal pager. Page 0 shows a row with the first two items. Every other
 * page shows a two-column grid with a gradient overlay on top.
 */
public final class HorizontalPagerContent implements SuspendFunction4 {
    public final float layoutScale;
    public final List items;
    public final float pagerHeight;
    public final ItemState gridState;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final MutableState sizeState;
    public final MutableState selectionState;
    public final MutableState positionState;
    public final ColorStateHolder scrollProgress;

    public HorizontalPagerContent(float layoutScale, List items, float pagerHeight,
                                  ItemState gridState,
                                  Function1 primaryAction,
                                  Function1 secondaryAction,
                                  MutableState sizeState,
                                  MutableState selectionState,
                                  MutableState positionState,
                                  ColorStateHolder scrollProgress) {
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
        PagerItemScope it = (PagerItemScope) obj;
        int page = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(it, "$this$HorizontalPager");
        // Group depth to return to once the first page's content has been emitted.
        int dotOffset;
        // While inserting, the writer's depth is stored negated, so its sign later tells which
        // group table to unwind.
        if (composer.inserting) {
            dotOffset = -composer.writer.parent;
        } else {
            dotOffset = composer.reader.parent;
        }
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        FillElement modifierC = androidx.compose.foundation.layout.c.c;
        BoxAlignment contentAlignment = Dispatchers2.contentAlignment;
        LayoutPolicy boxPolicy = PlacementDrawer.boxPolicy(contentAlignment, false);
        int i = composer.compoundKeyHash;
        CompositionLocals locals = composer.currentLocals();
        UiModifier boxModifier = ChainRunner.materialize(composer, modifierC);
        UiNode.COMPANION.getClass();
        NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
        // This box node is closed by the final end(true) on the grid path, or by the unwinding
        // loops on page 0.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter measurePolicySetter = UiNodeCompanion.measurePolicySetter;
        ViewFinder.set(composer, measurePolicySetter, boxPolicy);
        NodeSetter localsSetter = UiNodeCompanion.localsSetter;
        ViewFinder.set(composer, localsSetter, locals);
        NodeSetter hashSetter = UiNodeCompanion.hashSetter;
        // The compound key hash is written again only on insert or when it differs from the
        // remembered one.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            unnamed.Launcher.launch(i, composer, i, hashSetter);
        }
        NodeSetter modifierSetter = UiNodeCompanion.modifierSetter;
        ViewFinder.set(composer, modifierSetter, boxModifier);
        androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
        composer.startGroup(-179134501);
        composer.startGroup(409861689);
        ComposeSupport u5 = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        Function1 primaryAction = this.primaryAction;
        Function1 secondaryAction = this.secondaryAction;
        MutableState selectionState = this.selectionState;
        MutableState positionState = this.positionState;
        // Page 0 returns early while the two groups above are still open. The loops at the end of
        // this branch close them and the box.
        if (page == 0) {
            composer.startGroup(-1633490746);
            float f = this.layoutScale;
            // The size listener is rebuilt only when layoutScale changes or nothing is remembered
            // yet.
            boolean zC = composer.changedFloat(f);
            Object objK = composer.rememberedValue();
            if (zC || objK == u5) {
                objK = new unnamed.CoordinateSizeListener(f, this.sizeState, 3);
                composer.updateRememberedValue(objK);
            }
            Function1 sizeListener = (Function1) objK;
            composer.end(false);
            UiModifier rowModifier = bVar.a(androidx.compose.ui.layout.a.b(baseModifier, sizeListener), Dispatchers2.rowAlignment);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), Dispatchers2.verticalAlignment, composer, 6);
            int i3 = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ChainRunner.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewFinder.set(composer, measurePolicySetter, rowPolicy);
            ViewFinder.set(composer, localsSetter, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                unnamed.Launcher.launch(i3, composer, i3, hashSetter);
            }
            ViewFinder.set(composer, modifierSetter, rowMaterialized);
            composer.startGroup(-856419000);
            int i4 = 0;
            // At most two items are shown, and an empty list yields an empty row. The running
            // index throws if it ever overflows int.
            for (Object obj5 : ListUtils.take((Iterable) items, 2)) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                PagerItem item = (PagerItem) obj5;
                UiModifier cellModifier = RowItemModifier.create();
                composer.startGroup(-1224400529);
                // The click handler is rebuilt when either action or the item instance changes.
                // Selection and position states are not keys.
                boolean zF = composer.changed(primaryAction) | composer.changed(secondaryAction) | composer.changedInstance(item);
                Object objK2 = composer.rememberedValue();
                if (zF || objK2 == u5) {
                    objK2 = new LambdaInvoker(item, primaryAction, secondaryAction, selectionState, positionState, 0);
                    composer.updateRememberedValue(objK2);
                }
                Action2 onClick = (Action2) objK2;
                composer.end(false);
                UiModifier clickableModifier = androidx.compose.foundation.a.e(cellModifier, false, null, null, onClick, 7);
                LayoutPolicy cellPolicy = PlacementDrawer.boxPolicy(contentAlignment, false);
                int i6 = composer.compoundKeyHash;
                CompositionLocals cellLocals = composer.currentLocals();
                UiModifier cellMaterialized = ChainRunner.materialize(composer, clickableModifier);
                UiNode.COMPANION.getClass();
                NodeFactory cellFactory = UiNodeCompanion.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, UiNodeCompanion.measurePolicySetter, cellPolicy);
                ViewFinder.set(composer, UiNodeCompanion.localsSetter, cellLocals);
                NodeSetter cellHashSetter = UiNodeCompanion.hashSetter;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                    unnamed.Launcher.launch(i6, composer, i6, cellHashSetter);
                }
                ViewFinder.set(composer, UiNodeCompanion.modifierSetter, cellMaterialized);
                DatabaseFactory.drawItem(item, composer, 0);
                composer.end(true);
                i4 = i5;
            }
            composer.end(false);
            composer.end(true);
            // A negative offset means the depth came from the writer. Groups are ended until the
            // writer's parent is at or above that depth.
            if (dotOffset < 0) {
                int target = -dotOffset;
                GroupWriter writer = composer.writer;
                while (true) {
                    int parent = writer.parent;
                    if (parent <= target) {
                        return unit;
                    }
                    composer.end(writer.isNode(parent));
                }
            }
            // Otherwise any pending insertion is finished first, then reader groups are ended down
            // to the recorded depth.
            if (composer.inserting) {
                GroupWriter writer = composer.writer;
                while (composer.inserting) {
                    composer.end(writer.isNode(writer.parent));
                }
            }
            GroupReader reader = composer.reader;
            while (true) {
                int parent = reader.parent;
                if (parent <= dotOffset) {
                    break;
                }
                composer.end(ActionBarHelper.isNodeAt(reader.groups, parent));
            }
            return unit;
        }
        // Closes the group opened just before the page branch. The outer group and the box are
        // closed at the end.
        composer.end(false);
        FixedColumns columns = new FixedColumns(2);
        // Grid height is the pager height minus 40, e.g. 400 becomes 360.
        UiModifier gridModifier = androidx.compose.foundation.layout.c.n(baseModifier, this.pagerHeight - 40);
        float spacing = 8;
        Spacing kcG = Arrangements.spacedBy(spacing);
        Spacing kcG2 = Arrangements.spacedBy(spacing);
        composer.startGroup(-1224400529);
        // Grid content is rebuilt when the list instance or either action changes.
        boolean z = composer.changedInstance(items) | composer.changed(primaryAction) | composer.changed(secondaryAction);
        Object objK3 = composer.rememberedValue();
        if (z || objK3 == u5) {
            objK3 = new GridContent(items, primaryAction, secondaryAction, selectionState, positionState);
            composer.updateRememberedValue(objK3);
        }
        Function1 function1 = (Function1) objK3;
        composer.end(false);
        ColorFormat.verticalGrid(columns, gridModifier, this.gridState, null, kcG2, kcG, null, false, function1, composer, 1769472, 408);
        // A 30-high overlay whose layer receives the current scroll progress. Its gradient runs
        // from transparent to fully opaque surface color.
        UiModifier layerModifier = androidx.compose.ui.graphics.a.b(bVar.a(androidx.compose.foundation.layout.c.d(baseModifier, 30)
                .then(androidx.compose.foundation.layout.c.a), Dispatchers2.overlayAlignment), 0.0f, 0.0f,
                ((Number) this.scrollProgress.getValue()).floatValue(), 0.0f, 0.0f, null, false, 131067);
        ColorValue[] colors = new ColorValue[2];
        long startColor = ColorValue.TRANSPARENT;
        colors[0] = new ColorValue(startColor);
        long endColor = ColorValue.copyWithAlpha(((Palette) composer.consume(PaletteLocal.CURRENT)).surfaceColor, 1.0f);
        colors[1] = new ColorValue(endColor);
        UiModifier backgroundModifier = androidx.compose.foundation.a.a(layerModifier,
                ComposeSupport.verticalGradient(CollectionUtils.listOf(colors), 0.0f, 14));
        composer.startGroup(1849434622);
        Object objK4 = composer.rememberedValue();
        // No keys here, so the pointer handler is created once and kept for the composition. The
        // property block below works the same way.
        if (objK4 == u5) {
            objK4 = new PointerHandler(2, null);
            composer.updateRememberedValue(objK4);
        }
        Function2 pointerHandler = (Function2) objK4;
        composer.end(false);
        UiModifier ls0VarPointerInput = PointerInputModifiers.pointerInput(backgroundModifier, unit, pointerHandler);
        composer.startGroup(1849434622);
        Object objK5 = composer.rememberedValue();
        if (objK5 == u5) {
            objK5 = new PropertyBlock(2);
            composer.updateRememberedValue(objK5);
        }
        Function1 propertyBlock = (Function1) objK5;
        composer.end(false);
        PlacementDrawer.box(Flows.withProperties(ls0VarPointerInput, propertyBlock), composer, 0);
        composer.end(false);
        composer.end(true);
        return unit;
    }
}
