/*
 * Acts as a two-argument composable lambda whose body is chosen by mode, which is fixed by the
 * constructor used. Mode 0 emits an outer box that reports its layout position through a
 * remembered PositionCallback built from content. Inside it sits a shadowed, rounded, bordered
 * column holding one menu item per entry of items, a divider, then one menu item per entry of
 * labels, with the highlight long state marking the matching id. Mode 1 emits one text whose
 * modifier chain is built from the scope, content and suspend action it holds. Both modes skip
 * their body when the change flags and the composer allow it.
 */
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ap.Prefs;

import java.time.YearMonth;
import java.util.Map;

import pixie.clear.todo.TodoApp;

/**
 * The fields are typed Object because each mode stores different types in them, so every cast in
 * invoke is only valid for the mode the matching constructor set.
 */
public final class PlannerMonthContent implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Object highlight;
    public final Object items;
    public final Object labels;
    public final Object onMonthSelected;
    public final Object onSelect;

    /**
     * Mode 0: items and labels map a long id to the title shown, highlight holds the selected id,
     * and onMonthSelected and onSelect are the click callbacks for the two lists.
     */
    public PlannerMonthContent(Function2 content, Map items, Function1 onMonthSelected, ParcelableSnapshotMutableLongState highlight, Map labels, Function1 onSelect) {
        this.mode = 0;
        this.content = content;
        this.items = items;
        this.onMonthSelected = onMonthSelected;
        this.highlight = highlight;
        this.labels = labels;
        this.onSelect = onSelect;
    }

    /**
     * Mode 1: items is a SuspendAction, labels an optional title, onMonthSelected the YearMonth
     * used when that title is null, onSelect is only tested for null to choose the font size, and
     * highlight is the coroutine scope for the gesture modifier.
     */
    public PlannerMonthContent(SuspendAction items, String labels, YearMonth onMonthSelected, String onSelect, CoroutineScope highlight, Function2 content) {
        this.mode = 1;
        this.items = items;
        this.labels = labels;
        this.onMonthSelected = onMonthSelected;
        this.onSelect = onSelect;
        this.highlight = highlight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object changedFlags) {
        boolean flag;
        TodoApp todoApp;
        Integer icon;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) arg;
                // The low two bits equal to 2 mean no input changed, and then a skipping composer
                // jumps past the body; for example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 1 always recompose.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier padding = androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.a.h(Modifier.Companion, 0));
                    // Remember pattern: the stored slot value is reused unless content changed or
                    // the slot still holds the EMPTY sentinel, so the same PositionCallback
                    // instance survives recompositions and the modifier built from it stays equal.
                    composer.startReplaceGroup(5004770);
                    boolean contentChanged = composer.changed(this.content);
                    Object positionCallback = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (contentChanged || positionCallback == empty) {
                        positionCallback = new PositionCallback(this.content, 3);
                        composer.updateRememberedValue(positionCallback);
                    }
                    Function1 onPositioned = (Function1) positionCallback;
                    composer.end(false);
                    Modifier widthIn = androidx.compose.foundation.layout.c.o(androidx.compose.ui.layout.a.b(padding, onPositioned), 207, 0.0f, 2);
                    MeasurePolicy rootPolicy = PlacementDrawer.boxPolicy(Dispatchers2.TOP_START, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ChainRunner.materialize(composer, widthIn);
                    LayoutNodes.COMPANION.getClass();
                    AdConfig2 nodeFactory = NodeOps.CONSTRUCTOR;
                    // Node emission follows one fixed order: start a reusable node, create it on
                    // first insert or reuse it otherwise, then set measure policy, locals, key
                    // hash and modifier. Each of the four nodes opened this way is closed by one
                    // composer.end(true) further down.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeAction setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    ViewFinder.set(composer, setMeasurePolicy, rootPolicy);
                    ComposeNodeAction setLocals = NodeOps.SET_LOCALS;
                    ViewFinder.set(composer, setLocals, localMap);
                    ComposeNodeAction setKeyHash = NodeOps.SET_KEY_HASH;
                    // The key hash is written only on insert or when the stored value differs,
                    // avoiding a node update when it is unchanged.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        unnamed.Launcher.launch(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeAction setModifier = NodeOps.SET_MODIFIER;
                    ViewFinder.set(composer, setModifier, materialized);
                    // The same RoundedShapes.of(24) shape goes to the shadow, background and
                    // border calls, so all three follow one outline; the background uses the
                    // palette's surface color and the border its outline color.
                    Modifier cardModifier = CoroutineScopes.shadow(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.m(Modifier.Companion, 1), 4, 4, 4, 4), 2, RoundedShapes.of(24), 28);
                    CompositionLocal color = ColorLocals.COLORS;
                    Modifier cardModifier2 = androidx.compose.foundation.a.b(cardModifier, ((ColorPalette) composer.consume(color)).surface, RoundedShapes.of(24));
                    // This width is used both for the card border and for the divider between the
                    // two lists.
                    float width = (float) 0.5;
                    Modifier background = Borders.border(cardModifier2, width, ((ColorPalette) composer.consume(color)).outline, RoundedShapes.of(24));
                    Modifier background2 = androidx.compose.foundation.layout.a.j(background, 0.0f, 18, 1);
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment arrangement = Dispatchers2.START;
                    ColumnPolicy columnPolicy = ColumnPolicies.create(top, arrangement, composer, 0);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.currentLocalMap();
                    Modifier columnModifier = ChainRunner.materialize(composer, background2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ViewFinder.set(composer, setMeasurePolicy, columnPolicy);
                    ViewFinder.set(composer, setLocals, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        unnamed.Launcher.launch(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ViewFinder.set(composer, setModifier, columnModifier);
                    // A third column nested in the card holds only the items entries; it is closed
                    // at the first end(true) after the loop, before the divider.
                    ColumnPolicy boxPolicy = ColumnPolicies.create(top, arrangement, composer, 0);
                    int keyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.currentLocalMap();
                    Modifier boxModifier = ChainRunner.materialize(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ViewFinder.set(composer, setMeasurePolicy, boxPolicy);
                    ViewFinder.set(composer, setLocals, localMap3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        unnamed.Launcher.launch(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    ViewFinder.set(composer, setModifier, boxModifier);
                    // The group around the loop and the per-entry group inside it keep slot
                    // positions stable as entries are added or removed; each startReplaceGroup
                    // must be matched by end(false) in the same order.
                    composer.startReplaceGroup(-1223296311);
                    // Entries appear in the map's own iteration order; an empty map emits no menu
                    // items, but the column node is still created.
                    for (Map.Entry entry : ((Map<?, ?>) this.items).entrySet()) {
                        long monthId = ((Number) entry.getKey()).longValue();
                        String title = (String) entry.getValue();
                        // Reading the snapshot state during composition ties this body to it, so
                        // changing the highlighted id recomposes and moves the marked item.
                        flag = monthId == ((ParcelableSnapshotMutableLongState) this.highlight).getLongValue();
                        composer.startReplaceGroup(-1746271574);
                        // The single | makes both changed calls run every time, so the composer
                        // consumes the same number of slots on each pass, which short-circuit ||
                        // would not guarantee.
                        boolean changed = composer.changedLong(monthId) | composer.changed(this.onMonthSelected);
                        Object monthAction = composer.rememberedValue();
                        if (changed || monthAction == empty) {
                            // The click action is rebuilt only when the id or the callback
                            // changes; it also gets the highlight state.
                            monthAction = new MonthClickAction(monthId, (Function1) this.onMonthSelected, (ParcelableSnapshotMutableLongState) this.highlight);
                            composer.updateRememberedValue(monthAction);
                        }
                        Function0 onClick = (Function0) monthAction;
                        composer.end(false);
                        CoroutineScopes.menuItem(title, flag, null, onClick, composer, 48, 24);
                    }
                    composer.end(false);
                    composer.end(true);
                    // The divider sits between the closed items column and the labels column, both
                    // children of the card column.
                    Modifier horizontal = androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.a.i(Modifier.Companion, 18, 12));
                    CommonUtils.divider(horizontal, width, ((ColorPalette) composer.consume(ColorLocals.COLORS)).outline, composer, 48, 0);
                    // The labels column is a sibling of the items column inside the card, built
                    // with the same top/start column policy.
                    ColumnPolicy labelsPolicy = ColumnPolicies.create(Arrangements.TOP, Dispatchers2.START, composer, 0);
                    int keyHash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer.currentLocalMap();
                    Modifier modifier4 = ChainRunner.materialize(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeOps.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ViewFinder.set(composer, NodeOps.SET_MEASURE_POLICY, labelsPolicy);
                    ViewFinder.set(composer, NodeOps.SET_LOCALS, localMap4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                        unnamed.Launcher.launch(keyHash4, composer, keyHash4, NodeOps.SET_KEY_HASH);
                    }
                    ViewFinder.set(composer, NodeOps.SET_MODIFIER, modifier4);
                    composer.startReplaceGroup(-374639538);
                    for (Map.Entry entry2 : ((Map<?, ?>) this.labels).entrySet()) {
                        long labelId = ((Number) entry2.getKey()).longValue();
                        String label = (String) entry2.getValue();
                        // Compared against the same highlight state as the items list, so an id
                        // found in both maps is marked in both lists.
                        boolean selected = labelId == ((ParcelableSnapshotMutableLongState) this.highlight).getLongValue();
                        todoApp = TodoApp.instance;
                        // Users without the premium flag get an extra icon on these options.
                        if (Prefs.getBoolean("pplanner", 0, "is_premium_vip", false)) {
                            icon = null;
                        } else {
                            icon = 2131231129;
                        }
                        composer.startReplaceGroup(-1633490746);
                        // As with the items list, both changed calls run on every pass because the
                        // operator does not short-circuit.
                        flag = composer.changed(this.onSelect) | composer.changedLong(labelId);
                        Object selectAction = composer.rememberedValue();
                        if (flag || selectAction == empty) {
                            selectAction = new SelectClickAction(labelId, (Function1) this.onSelect);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function0 onSelectClick = (Function0) selectAction;
                        composer.end(false);
                        // Unlike the items list, this call passes the optional icon chosen above.
                        CoroutineScopes.menuItem(label, selected, icon, onSelectClick, composer, 48, 8);
                    }
                    // Closes the per-label loop group, then the labels column, the card column and
                    // the outer box, in reverse order of opening.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Skipping leaves the previously emitted nodes and remembered slots in place
                    // untouched.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Any mode other than 0 runs this text body.
                Composer composer2 = (Composer) arg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The title is labels when it is not null, otherwise the formatted YearMonth;
                    // the size is 12 sp when onSelect is set and 22 sp when it is null. The
                    // SuspendAction is passed both to the gesture modifier and to the following
                    // modifier call, together with a spring spec.
                    Texts.text(((String) this.labels) != null ? (String) this.labels : CalendarUtilsKt.formatYearMonth((YearMonth) this.onMonthSelected, null, 3), androidx.compose.animation.b.a(androidx.compose.foundation.d.a(androidx.compose.foundation.layout.c.a.then(GestureModifiers.create((CoroutineScope) this.highlight, this.content, (SuspendAction) this.items, composer2)), (SuspendAction) this.items, AnimationSpecs.spring(7, 0L))), 0L, ExitBoardDialogFragment.sp(this.onSelect == null ? 22 : 12), FontWeights.TITLE, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer2, 196608, 0, 130516);
                    // Returning here yields the same Unit as the shared return below, which the
                    // skip path reaches through break.
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
