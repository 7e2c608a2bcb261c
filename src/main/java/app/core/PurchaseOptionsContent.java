/*
 * Composable content for a purchase options card, run as a Function2 of (Composer, change flags).
 * It emits a column with a rounded, themed background and padding of 16. Inside are a title row,
 * which holds the benefits text and a nested row with the free text and a plus icon, then a
 * divider and six feature rows. Every layout node is opened with startReusableNode and closed with
 * endNode in strict nesting. The free text reports through a callback that is remembered for each
 * padding value.
 */
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import clear.todo.list.calendar.task.board.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CoordinateSizeListener;

public final class PurchaseOptionsContent implements Function2 {
    /**
     * This is passed into the remembered CoordinateSizeListener; this class never reads it
     * directly.
     */
    public final MutableState callbackHolder;
    /**
     * This is the key of the remembered callback, so changing it recreates the listener.
     */
    public final float padding;

    public PurchaseOptionsContent(float f, MutableState mutableState) {
        this.padding = f;
        this.callbackHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports that it can skip,
        // nothing is emitted and the group is skipped to its end. Otherwise the whole card is
        // emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.c.a;
            CompositionLocal themeLocal = ThemeLocals.colors;
            // The background color is read from the theme CompositionLocal, so a change of theme
            // recomposes this card; the corners come from ShapeFactory.rounded(6).
            Modifier background = androidx.compose.foundation.a.b(fillElement, ThemeTokens.of(composer.consume(themeLocal)).background, ShapeFactory.rounded(6));
            float f = 16;
            Modifier padded = androidx.compose.foundation.layout.a.h(background, f);
            // A column measure policy with top arrangement and start alignment, used for the card
            // body.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Dispatchers2.start, composer, 0);
            // The compound key hash is captured before the node starts, then compared with the
            // remembered value below to decide whether the key has to be written.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier n = ChainRunner.resolveModifier(composer, padded);
            ComposeNodes.Companion.getClass();
            NodeFactory constructor = ComposeNode.Constructor;
            // Each node follows the same order: start, create or reuse, then set the measure
            // policy, locals, key and modifier. The matching endNode() closes it.
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setResolvedCompositionLocals = ComposeNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setResolvedCompositionLocals, currentCompositionLocalMap);
            NodeSetter nodeSetter = ComposeNode.SetCompositionLocalMap;
            // The key is written only on first insertion or when the remembered value differs from
            // this hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                CompositeKeyUpdater.update(i, composer, i, nodeSetter);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            NodeUpdater.set(composer, setModifier, n);
            // The title row uses a modifier from layout.a.l with 16 as its fourth value, followed
            // by fillElement; its children use space-between arrangement and are centered
            // vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0f, 0.0f, 0.0f, f, 7).then(fillElement);
            VerticalAlignment centerVertically = Dispatchers2.centerVertically;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier n2 = ChainRunner.resolveModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setResolvedCompositionLocals, currentCompositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                CompositeKeyUpdater.update(i2, composer, i2, nodeSetter);
            }
            NodeUpdater.set(composer, setModifier, n2);
            String stringResource = ChainRunner.stringResource(R.string.purchase_benefits, composer);
            long sp = ExitBoardDialogFragment.sp(16);
            FontWeight fontWeight = new FontWeight(700);
            long contentColor = ThemeTokens.of(composer.consume(themeLocal)).contentColor;
            Listener3 listener3 = new Listener3(contentColor, sp, fontWeight, null, 0L, null, 0, 0L, null, 16777208);
            // The benefits title is bold (weight 700), 16 sp, in the theme content color.
            TextComposables.Text(stringResource, RowModifiers.weighted(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, listener3, composer, 0, 0, 65532);
            // A nested row inside the title row that groups the free text with the plus icon.
            Modifier r = androidx.compose.foundation.layout.c.r(modifierCompanion);
            RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier n3 = ChainRunner.resolveModifier(composer, r);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy2);
            NodeUpdater.set(composer, setResolvedCompositionLocals, currentCompositionLocalMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                CompositeKeyUpdater.update(i4, composer, i4, nodeSetter);
            }
            NodeUpdater.set(composer, setModifier, n3);
            String stringResource2 = ChainRunner.stringResource(R.string.purchase_free, composer);
            long sp2 = ExitBoardDialogFragment.sp(16);
            FontWeight fontWeight2 = new FontWeight(700);
            long j = ThemeTokens.of(composer.consume(themeLocal)).contentColor;
            Listener3 listener32 = new Listener3(j, sp2, fontWeight2, null, 0L, null, 0, 0L, null, 16777208);
            // The remember logic sits in its own replaceable group, so its slot stays in a fixed
            // place across recompositions.
            composer.startReplaceableGroup(-1633490746);
            float f3 = this.padding;
            boolean changed = composer.changed(f3);
            Object nextSlot = composer.rememberedValue();
            // The listener is rebuilt when padding has changed, or on first composition when the
            // slot holds the EMPTY sentinel. Otherwise the stored listener is reused, so a padding
            // that stays at 8 keeps the same instance.
            if (changed || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new CoordinateSizeListener(f3, this.callbackHolder, 4);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 function1 = (Function1) nextSlot;
            composer.endReplaceableGroup();
            // The free text's modifier, from layout.a.b, receives the remembered function1.
            TextComposables.Text(stringResource2, androidx.compose.ui.layout.a.b(modifierCompanion, function1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, listener32, composer, 0, 0, 65532);
            LazyDslKt.Icon(PlainLoader.painterResource(R.drawable.icon_plus, composer, 0), null, androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(modifierCompanion, 27, 0.0f, 0.0f, 0.0f, 14), 44), null, null, 0.0f, null, composer, 432, 120);
            // The two endNode() calls close the inner row and then the title row. They must
            // stay matched with the startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            // A horizontal divider using 0.5 and the theme divider color, emitted inside the
            // column after the title row has closed.
            AssetReader.horizontalDivider(null, 0.5f, ThemeTokens.of(composer.consume(themeLocal)).divider, composer, 48, 1);
            // The six feature strings are rendered in order, each as a FeatureRow inside the
            // column.
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_1, composer), composer, 48);
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_2, composer), composer, 48);
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_3, composer), composer, 48);
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_4, composer), composer, 48);
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_5, composer), composer, 48);
            FeatureRow.render(ChainRunner.stringResource(R.string.list_feature_6, composer), composer, 48);
            // Closes the outer column started first in this branch, so the three endNode calls
            // match the three startReusableNode calls.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
