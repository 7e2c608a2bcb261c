/*
 * Composable lambda body for an assistant panel, called with a Boolean flag, the Composer and an
 * int of changed bits. When the flag is true, it emits one layout node holding a LottieAnimation
 * whose composition comes from uiState and whose click runs an ActionDispatcher built from
 * onAddClick. When the flag is false and tasks is not empty, it emits a column with one TaskCard
 * per task, interleaved with PreviewLoading calls, then a RetryBanner whose click runs an
 * ActionCallback over onRegenerate and handler. Each callback is stored with the composer's
 * remembered values, so recompositions reuse the same instance until its inputs change.
 */
package app.core;

import clear.todo.list.calendar.task.board.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.airbnb.lottie.compose.LottieAnimationKt;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pixie.ai.task.data.model.TaskEntity;
import unnamed.Launcher;

/**
 * Holds the inputs captured when the panel is built; invoke reads them again on every composition.
 */
public final class AssistantPanelContent implements e00 {
    public final List tasks;
    public final State onAddClick;
    public final State uiState;
    public final Action2 onRegenerate;
    public final Function1 onTaskClick;
    public final MutableState handler;

    public AssistantPanelContent(List tasks, State onAddClick, State uiState, Action2 onRegenerate, Function1 onTaskClick, MutableState handler) {
        this.tasks = tasks;
        this.onAddClick = onAddClick;
        this.uiState = uiState;
        this.onRegenerate = onRegenerate;
        this.onTaskClick = onTaskClick;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int dirty = intValue;
        // Bits masked by 6 carry the flag's change state; when the caller left them 0, the
        // composer is asked, giving 4 if the Boolean changed since the last composition and 2 if
        // it did not.
        if ((intValue & 6) == 0) {
            dirty = intValue | (composer.changed(booleanValue) ? 4 : 2);
        }
        // When the masked bits equal 18 (flag reported unchanged, plus the other required bit) and
        // the composer allows skipping, the whole group is skipped and its previous output is
        // kept.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return bg1.a;
        }
        // A remembered value identical to Ww.a is treated as an empty slot, which forces each
        // cached callback below to be built.
        Object empty = Ww.a;
        Modifier.Companion modifier = Modifier.Companion;
        List dateSelector = this.tasks;
        // The true branch shows the animation; the false branch shows the task list, which emits
        // nothing at all when tasks is empty.
        if (booleanValue) {
            composer.startReplaceGroup(-1002115319);
            Modifier boxModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.a, 240);
            MeasurePolicy measurePolicy = PlacementDrawer.e(Dispatchers2.r, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ChainRunner.D(composer, boxModifier);
            Uw.c.getClass();
            Function0 nodeFactory = Tw.b;
            // Opens a reusable node: on first insertion it is created through Tw.b, otherwise the
            // existing node is reused, and then its measure policy, locals and modifier are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewFinder.set(composer, Tw.e, measurePolicy);
            ViewFinder.set(composer, Tw.d, localMap);
            Function2 keyHashSetter = Tw.f;
            // The compound key hash is written only when inserting or when the stored value
            // differs from the current hash.
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                Launcher.launch(hashCode, composer, hashCode, keyHashSetter);
            }
            ViewFinder.set(composer, Tw.c, materialized);
            CacheValue cacheValue = (CacheValue) this.uiState.getValue();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this.onAddClick);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt only when onAddClick changed or nothing is stored yet,
            // so recompositions keep the same instance.
            if (changed || remembered == empty) {
                remembered = new ActionDispatcher(this.onAddClick, 3);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // When uiState holds null, LottieAnimation receives a null composition.
            LottieAnimationKt.LottieAnimation(cacheValue == null ? null : ((LottieCompositionValue) cacheValue).composition, (Function0) remembered, androidx.compose.foundation.layout.c.j(modifier, 100), false, false, false, false, null, false, null, null, null, false, false, null, null, false, composer, 384, 0, 131064);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1001550654);
            composer.startReplaceGroup(1768810207);
            // With an empty list, neither the column node nor the regenerate banner is emitted.
            if (!dateSelector.isEmpty()) {
                MeasurePolicy columnPolicy = Cu.a(Oc.b, Dispatchers2.z, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ChainRunner.D(composer, modifier);
                Uw.c.getClass();
                Function0 columnFactory = Tw.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, Tw.e, columnPolicy);
                ViewFinder.set(composer, Tw.d, columnLocalMap);
                Function2 columnKeyHashSetter = Tw.f;
                if (composer.getInserting() || !v90.j(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                    Launcher.launch(columnHash, composer, columnHash, columnKeyHashSetter);
                }
                ViewFinder.set(composer, Tw.c, columnModifier);
                composer.startReplaceGroup(576876824);
                ListIterator iterator = dateSelector.listIterator();
                int index = 0;
                while (true) {
                    ListIterator stateIterator = iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    Object next = stateIterator.next();
                    int nextIndex = index + 1;
                    // index can only be negative after int overflow past Integer.MAX_VALUE items;
                    // that case goes to CollectionUtils.throwIndexOverflow.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    TaskEntity taskEntity = (TaskEntity) next;
                    // The conditional call sits in its own replace group, so the slot table stays
                    // aligned whether or not the call runs.
                    composer.startReplaceGroup(576878456);
                    // PreviewLoading runs before the first card and after every card, so n tasks
                    // give n + 1 calls; for example, 3 tasks give 4 calls.
                    if (index == 0) {
                        CommonUtils.PreviewLoading(0, composer);
                    }
                    composer.endReplaceGroup();
                    Modifier itemModifier = androidx.compose.foundation.layout.a.j(modifier, 0.0f, 10, 1);
                    composer.startReplaceGroup(-1746271574);
                    // The per-card click is keyed on both the task instance and onTaskClick; a
                    // change in either rebuilds the TaskClickAction, which also captures the whole
                    // list.
                    boolean entityChanged = composer.changedInstance(taskEntity);
                    Function1 onTaskClick = this.onTaskClick;
                    boolean anyChanged = entityChanged | composer.changed(onTaskClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (anyChanged || rememberedClick == empty) {
                        rememberedClick = new TaskClickAction(dateSelector, taskEntity, onTaskClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Action2 onClick = (Action2) rememberedClick;
                    composer.endReplaceGroup();
                    CommonUtils.TaskCard(taskEntity, itemModifier, onClick, composer, 48);
                    CommonUtils.PreviewLoading(0, composer);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // The label text is read from the aiboard_assistant_regenerate string resource.
                String regenerateLabel = ChainRunner.P(R.string.aiboard_assistant_regenerate, composer);
                Modifier buttonModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
                composer.startReplaceGroup(-1633490746);
                boolean regenerateChanged = composer.changed(this.onRegenerate);
                Object rememberedRegenerate = composer.rememberedValue();
                if (regenerateChanged || rememberedRegenerate == empty) {
                    // This action captures both onRegenerate and the handler state, and it is
                    // rebuilt only when onRegenerate changes.
                    rememberedRegenerate = new ActionCallback(0, this.onRegenerate, this.handler);
                    composer.updateRememberedValue(rememberedRegenerate);
                }
                Action2 onRegenerateClick = (Action2) rememberedRegenerate;
                composer.endReplaceGroup();
                CommonUtils.RetryBanner(regenerateLabel, TypeUtils.b(15, onRegenerateClick, buttonModifier, false), composer, 0);
                // Closes the column node opened inside this non-empty check, so each start has its
                // matching end.
                composer.endNode();
            }
            // These two calls close the pair of replace groups opened at the start of the else
            // branch.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return bg1.a;
    }
}
