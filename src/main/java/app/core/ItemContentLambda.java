/*
 * Supplies the composable content of one lazy-list item. Each invocation receives a composer and
 * change flags, and either skips the unchanged group or has the provider's item source compose the
 * item at index.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of one lazy list item (ListItemProvider.renderItem): composes item index of the provider's source. */
public final class ItemContentLambda extends FunctionBase implements Function2 {
    public final int index;
    public final int kind;
    public final ListItemProvider provider;

    public ItemContentLambda(int index, int kind, ListItemProvider provider) {
        super(2);
        this.index = index;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Low bits equal to 2 while the composer is skipping mean that nothing this item reads has
        // changed, so its group is skipped instead of composed again.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            provider.itemSource.composeItem(index, c);
        }
        return Unit.INSTANCE;
    }
}
