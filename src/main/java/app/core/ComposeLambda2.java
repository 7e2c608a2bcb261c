/*
 * Packs one of several composable call shapes into a two-argument function that is invoked later
 * with a composer and a changed value. Each constructor stores a target in content, an int in key,
 * a payload in argument, and a kind that picks the branch in invoke. On invoke, the first argument
 * is cast to UiComposer and the stored values are forwarded to the matching target, and every
 * branch returns VoidResult.INSTANCE. Most branches pass a flag derived from key through
 * ChangedFlags.update, while the item branches use key as an index.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ComposeLambda2 extends FunctionBase implements TwoArgFunction {
    /**
     * Selects the branch in invoke: values 0 to 9 each have their own case, and any other value
     * falls to the default ContentLambda branch.
     */
    public final int kind;
    public final Object content;
    /**
     * Used as a flag value by kinds 0 to 4, kind 8 and the default branch, and as an item index by
     * kinds 5, 6, 7 and 9.
     */
    public final int key;
    public final Object argument;

    /**
     * Kind comes from the last parameter, while the target is always a LazyItemProvider.
     */
    public ComposeLambda2(LazyItemProvider lazyItemProvider, int key, Object argument, int ignored, int kind) {
        super(2);
        this.kind = kind;
        this.content = lazyItemProvider;
        this.key = key;
        this.argument = argument;
    }

    public ComposeLambda2(Object content, int key, int kind, Object argument) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.argument = argument;
        this.key = key;
    }

    /**
     * Fixes kind to 6, the only branch that can skip when the composer is skipping.
     */
    public ComposeLambda2(int key, LazyItemProvider item, Object argument) {
        super(2);
        this.kind = 6;
        this.content = item;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object changed, Object dirty) {
        switch (this.kind) {
            case 0:
                AnnotatedText annotatedText = (AnnotatedText) this.content;
                List list = (List) this.argument;
                // For example, key 4 gives 4 | 1 = 5, which is the value ChangedFlags.update
                // receives.
                int iFlag = this.key | 1;
                UiComposer composer = (UiComposer) changed;
                ((Number) dirty).intValue();
                AnnotatedTextContent.show(annotatedText, list, composer, ChangedFlags.update(iFlag));
                return VoidResult.INSTANCE;
            case 1:
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.content;
                Object value = this.argument;
                int iFlag2 = this.key;
                UiComposer composer2 = (UiComposer) changed;
                ((Number) dirty).intValue();
                // Here the OR with 1 is applied to the result of ChangedFlags.update rather than
                // to key.
                composableLambda2.invoke(value, composer2, ChangedFlags.update(iFlag2) | 1);
                return VoidResult.INSTANCE;
            case 2:
                androidx.compose.runtime.ProvidedValue[] compositionRefArr = (androidx.compose.runtime.ProvidedValue[]) this.content;
                // The stored array is copied first, so provideAll works on its own copy and cannot
                // change the array held in content.
                androidx.compose.runtime.ProvidedValue[] compositionRefArr2 = Arrays.copyOf(compositionRefArr, compositionRefArr.length);
                ComposableLambda2 composableLambda22 = (ComposableLambda2) this.argument;
                int iFlag3 = this.key | 1;
                UiComposer composer3 = (UiComposer) changed;
                ((Number) dirty).intValue();
                CompositionUtils.provideAll(compositionRefArr2, composableLambda22, composer3, ChangedFlags.update(iFlag3));
                return VoidResult.INSTANCE;
            case 3:
                androidx.compose.runtime.ProvidedValue compositionRef = (androidx.compose.runtime.ProvidedValue) this.content;
                TwoArgFunction function = (TwoArgFunction) this.argument;
                int iFlag4 = this.key | 1;
                UiComposer composer4 = (UiComposer) changed;
                ((Number) dirty).intValue();
                CompositionUtils.provide(compositionRef, function, composer4, ChangedFlags.update(iFlag4));
                return VoidResult.INSTANCE;
            case 4:
                ComposeSlot composeSlot = (ComposeSlot) this.content;
                ComposableLambda2 composableLambda23 = (ComposableLambda2) this.argument;
                int iFlag5 = this.key | 1;
                UiComposer composer5 = (UiComposer) changed;
                ((Number) dirty).intValue();
                SlotLayouts.layout(composeSlot, composableLambda23, composer5, ChangedFlags.update(iFlag5));
                return VoidResult.INSTANCE;
            case 5:
                ListItemProvider listItemProvider = (ListItemProvider) this.content;
                // Key serves as the item index here, and the flag passed is always
                // ChangedFlags.update(1).
                int index = this.key;
                Object value2 = this.argument;
                UiComposer composer6 = (UiComposer) changed;
                ((Number) dirty).intValue();
                listItemProvider.item(index, value2, composer6, ChangedFlags.update(1));
                return VoidResult.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) changed;
                // Only the low two bits of dirty decide whether to skip: dirty 6 gives 6 & 3 = 2,
                // so a skipping composer jumps to the group end, while dirty 7 gives 3 and the
                // item is composed with flags 0.
                if ((((Number) dirty).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ((LazyItemProvider) this.content).item(this.key, this.argument, composer7, 0);
                }
                return VoidResult.INSTANCE;
            case 7:
                ComposableInvoker2 composableInvoker2 = (ComposableInvoker2) this.content;
                int index2 = this.key;
                Object value3 = this.argument;
                UiComposer composer8 = (UiComposer) changed;
                ((Number) dirty).intValue();
                composableInvoker2.item(index2, value3, composer8, ChangedFlags.update(1));
                return VoidResult.INSTANCE;
            case 8:
                ComposeState composeState = (ComposeState) this.content;
                BufferPolicy bufferPolicy = (BufferPolicy) this.argument;
                int iFlag6 = this.key | 1;
                UiComposer composer9 = (UiComposer) changed;
                ((Number) dirty).intValue();
                // Unlike the other flag branches, key | 1 goes to render as is, without passing
                // through ChangedFlags.update.
                CoroutineScopes.render(composeState, bufferPolicy, composer9, iFlag6);
                return VoidResult.INSTANCE;
            case 9:
                ComposableInvoker3 composableInvoker3 = (ComposableInvoker3) this.content;
                int index3 = this.key;
                Object value4 = this.argument;
                UiComposer composer10 = (UiComposer) changed;
                ((Number) dirty).intValue();
                composableInvoker3.item(index3, value4, composer10, ChangedFlags.update(1));
                return VoidResult.INSTANCE;
            // Any kind outside 0 to 9, such as 10, lands here.
            default:
                ContentLambda contentLambda = (ContentLambda) this.content;
                Object value5 = this.argument;
                int iFlag7 = this.key | 1;
                UiComposer composer11 = (UiComposer) changed;
                ((Number) dirty).intValue();
                contentLambda.invoke(value5, composer11, ChangedFlags.update(iFlag7));
                return VoidResult.INSTANCE;
        }
    }
}
