/*
 * Supplies composable content for lists of board themes through one QuadFunction, with the
 * constructor fixing the role. Type 0 draws a grid cell as a ThemeCard for items[n] and passes the
 * string argument along. Type 1 draws a pager page. It scales the page by its distance from the
 * pager's scroll position and remembers a transform for that scale. It then emits one layout node
 * that holds a ThemePreview of the theme at n, wrapped around the list.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.List;

import pixie.clear.todo.data.BoardTheme;

public final class BoardPageContent implements QuadFunction {
    public final int type;
    /**
     * Holds the string handed to ThemeCard for type 0, or the BoardPagerState whose scroll
     * position type 1 reads.
     */
    public final Object arg;
    public final List items;

    public BoardPageContent(List items, String str) {
        this.type = 0;
        this.items = items;
        this.arg = str;
    }

    public BoardPageContent(BoardPagerState listState, List items) {
        this.type = 1;
        this.arg = listState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object p2, Object p3, Object changed) {
        int n;
        Composer composer;
        switch (this.type) {
            case 0: {
                final LazyGridItemScope itemsScope = (LazyGridItemScope) receiver;
                n = ((Number) p2).intValue();
                composer = (Composer) p3;
                final int intValue = ((Number) changed).intValue();
                int flags;
                // When the caller leaves bits 0x30 unset, the composer is asked whether n changed,
                // and 32 is ORed in if it did, 16 if not.
                if ((intValue & 0x30) == 0x0) {
                    flags = intValue | (composer.changed(n) ? 32 : 16);
                } else {
                    flags = intValue;
                }
                // With caller flags 0x80 and n unchanged, flags are 0x90 and the call skips if the
                // composer is skipping. With n changed, flags are 0xA0, which masks to 0x80, so
                // the card is drawn.
                if ((flags & 0x91) == 0x90 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemePickerComponents.ThemeCard((BoardTheme) this.items.get(n),
                            null,
                            (String) this.arg, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final PagerScope pageScope = (PagerScope) receiver;
                n = ((Number) p2).intValue();
                composer = (Composer) p3;
                ((Number) changed).intValue();
                final BoardPagerState pagerState = (BoardPagerState) this.arg;
                // Pages shrink by 20% per page of distance from the current scroll position.
                final float scale = 1.0f -
                        Math.abs(pagerState.getCurrentPage() - n
                                + pagerState.getCurrentPageOffsetFraction()) * 0.2f;

                final Modifier fillMaxSize = androidx.compose.foundation.layout.c.a;
                composer.startReplaceGroup(5004770);
                final boolean changed2 = composer.changed(scale);
                Object lambda = composer.rememberedValue();
                // The transform is rebuilt only when the scale changed or nothing is remembered
                // yet, so recompositions at the same scroll position reuse it.
                if (changed2 || lambda == ComposeSentinels.EMPTY) {
                    lambda = new PageTransformLambda(scale);
                    composer.updateRememberedValue(lambda);
                }
                final UnaryFunction function = (UnaryFunction) lambda;
                composer.endReplaceGroup();
                final Modifier graphicsLayer = androidx.compose.ui.graphics.a.a(fillMaxSize, function);
                final DispatcherType alignment = Dispatchers2.DEFAULT;
                final LayoutPolicy layoutPolicy = ColumnLayout.policy(Spacing.DEFAULT, alignment, composer, 48);
                final int currentCompositeKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                final Modifier materializeModifier = LayoutNodeUtils.materialize(composer, graphicsLayer);
                final ComposeNodeFactory constructor = NodeOps.FACTORY;
                // From here to endNode one reusable node is filled. It is created on first
                // insertion and reused otherwise, then gets its policy, locals, key hash and
                // modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, NodeOps.SET_POLICY, layoutPolicy);
                ComposeNodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                final ComposeNodeAction block = NodeOps.SET_HASH;
                if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(),
                        currentCompositeKeyHash)) {
                    unnamed.Launcher.setHash(currentCompositeKeyHash, composer,
                            currentCompositeKeyHash, block);
                }
                ComposeNodeUpdater.set(composer, NodeOps.SET_MODIFIER, materializeModifier);
                final List items = this.items;
                int size = items.size();
                // Floor modulo so that negative pages wrap around the list.
                int index = n % size;
                // Adds size only when the remainder is negative. With size 5, n = -1 gives -1 and
                // then 4, n = 7 gives 2, and a remainder of 0 stays 0. An empty list makes n %
                // size throw ArithmeticException.
                index += (size & ((index ^ size) & (-index | index)) >> 31);
                final BoardTheme boardTheme = (BoardTheme) items.get(index);
                // Composed before endNode, so the preview's content becomes children of the node.
                LifecycleUtils.ThemePreview(boardTheme, composer, 0);
                composer.endNode();
                return UnitValue.INSTANCE;
            }
        }

    }
}
