package app.core;

import clear.todo.list.calendar.task.board.R;

import java.util.ListIterator;

import pixie.ai.task.data.model.TaskEntity;
import unnamed.Launcher;

/**
 * Boolean-driven panel content. A true first argument builds the branch with the 240 box and
 * ActionBarHelper.e. False renders one card per task plus the regenerate banner, or only closing
 * calls when tasks is empty.
 */
public final class AssistantPanelContent implements e00 {
    public final DateSelector tasks;
    public final LazyValue onAddClick;
    public final Zm0 uiState;
    public final Action2 onRegenerate;
    public final RZ onTaskClick;
    public final It0 handler;

    public AssistantPanelContent(DateSelector tasks, LazyValue onAddClick, Zm0 uiState, Action2 onRegenerate, RZ onTaskClick, It0 handler) {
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
        bx composer = (bx) obj2;
        int intValue = ((Number) obj3).intValue();
        int dirty = intValue;
        // Bits 2 and 4 (mask 6) carry the Boolean's change state. When both are clear, g decides:
        // 4 if it reports a change, else 2.
        if ((intValue & 6) == 0) {
            dirty = intValue | (composer.g(booleanValue) ? 4 : 2);
        }
        // Skips the body only when the flags masked by 19 equal 18 (16|2: bit 2 set, bits 1 and 4
        // clear) and B() holds. The early return still yields bg1.a.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
            return bg1.a;
        }
        U5 empty = Ww.a;
        is0 modifier = is0.a;
        DateSelector dateSelector = this.tasks;
        if (booleanValue) {
            // On every path each V and Z call below is later followed by a p call, with p(true)
            // after Z. Keep that pairing balanced when adding branches.
            composer.V(-1002115319);
            Style boxModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.a, 240);
            Pp0 measurePolicy = PlacementDrawer.e(Dispatchers2.r, false);
            int hashCode = composer.P;
            sC0 localMap = composer.m();
            Style materialized = ChainRunner.D(composer, boxModifier);
            Uw.c.getClass();
            AdConfig2 nodeFactory = Tw.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ViewFinder.c(composer, Tw.e, measurePolicy);
            ViewFinder.c(composer, Tw.d, localMap);
            P8 keyHashSetter = Tw.f;
            if (composer.O || !v90.j(composer.K(), Integer.valueOf(hashCode))) {
                Launcher.launch(hashCode, composer, hashCode, keyHashSetter);
            }
            ViewFinder.c(composer, Tw.c, materialized);
            CacheValue cacheValue = (CacheValue) this.uiState.getValue();
            composer.V(5004770);
            boolean changed = composer.f(this.onAddClick);
            Object remembered = composer.K();
            // A new ActionDispatcher is made only when f reports onAddClick changed or K() returns
            // the Ww.a sentinel. Otherwise the earlier object is reused.
            if (changed || remembered == empty) {
                remembered = new ActionDispatcher(this.onAddClick, 3);
                composer.f0(remembered);
            }
            composer.p(false);
            ActionBarHelper.e(cacheValue, (Action2) remembered, androidx.compose.foundation.layout.c.j(modifier, 100), false, false, false, false, null, false, null, null, false, false, null, null, false, composer, 384, 0, 131064);
            composer.p(true);
            composer.p(false);
        } else {
            composer.V(-1001550654);
            composer.V(1768810207);
            // With no tasks this branch emits nothing beyond the closing p calls, not even the
            // regenerate banner.
            if (!dateSelector.isEmpty()) {
                Eu columnPolicy = Cu.a(Oc.b, Dispatchers2.z, composer, 0);
                int columnHash = composer.P;
                sC0 columnLocalMap = composer.m();
                Style columnModifier = ChainRunner.D(composer, modifier);
                Uw.c.getClass();
                AdConfig2 columnFactory = Tw.b;
                composer.Z();
                if (composer.O) {
                    composer.l(columnFactory);
                } else {
                    composer.i0();
                }
                ViewFinder.c(composer, Tw.e, columnPolicy);
                ViewFinder.c(composer, Tw.d, columnLocalMap);
                P8 columnKeyHashSetter = Tw.f;
                if (composer.O || !v90.j(composer.K(), Integer.valueOf(columnHash))) {
                    Launcher.launch(columnHash, composer, columnHash, columnKeyHashSetter);
                }
                ViewFinder.c(composer, Tw.c, columnModifier);
                composer.V(576876824);
                // The iterator is cast to h40 on every pass, so any other iterator type throws
                // ClassCastException.
                ListIterator iterator = dateSelector.listIterator();
                int index = 0;
                while (true) {
                    h40 stateIterator = (h40) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    Object next = stateIterator.next();
                    int nextIndex = index + 1;
                    // index only turns negative after passing Integer.MAX_VALUE items, and that
                    // case ends in a throw.
                    if (index < 0) {
                        CollectionUtils.B0();
                        throw null;
                    }
                    TaskEntity taskEntity = (TaskEntity) next;
                    composer.V(576878456);
                    // PreviewLoading runs once before the first card and once after each card, so
                    // 3 tasks give 4 calls.
                    if (index == 0) {
                        CommonUtils.PreviewLoading(0, composer);
                    }
                    composer.p(false);
                    Style itemModifier = androidx.compose.foundation.layout.a.j(modifier, 0.0f, 10, 1);
                    composer.V(-1746271574);
                    boolean entityChanged = composer.h(taskEntity);
                    RZ onTaskClick = this.onTaskClick;
                    // The non-short-circuit | keeps the f call running even when h already
                    // reported a change.
                    boolean anyChanged = entityChanged | composer.f(onTaskClick);
                    Object rememberedClick = composer.K();
                    // The click action is rebuilt only when the entity or onTaskClick changed, or
                    // when nothing was stored yet (Ww.a).
                    if (anyChanged || rememberedClick == empty) {
                        rememberedClick = new TaskClickAction(dateSelector, taskEntity, onTaskClick);
                        composer.f0(rememberedClick);
                    }
                    Action2 onClick = (Action2) rememberedClick;
                    composer.p(false);
                    CommonUtils.TaskCard(taskEntity, itemModifier, onClick, composer, 48);
                    CommonUtils.PreviewLoading(0, composer);
                    index = nextIndex;
                }
                composer.p(false);
                String regenerateLabel = ChainRunner.P(R.string.aiboard_assistant_regenerate, composer);
                Style buttonModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
                composer.V(-1633490746);
                boolean regenerateChanged = composer.f(this.onRegenerate);
                Object rememberedRegenerate = composer.K();
                // Rebuilt only when f reports onRegenerate changed or K() returns the Ww.a
                // sentinel.
                if (regenerateChanged || rememberedRegenerate == empty) {
                    rememberedRegenerate = new ActionCallback(0, this.onRegenerate, this.handler);
                    composer.f0(rememberedRegenerate);
                }
                Action2 onRegenerateClick = (Action2) rememberedRegenerate;
                composer.p(false);
                CommonUtils.RetryBanner(regenerateLabel, TypeUtils.b(15, onRegenerateClick, buttonModifier, false), composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(false);
        }
        return bg1.a;
    }
}
