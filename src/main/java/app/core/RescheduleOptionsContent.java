/*
 * Composable body of a reschedule dialog, laid out as one column. It shows a title and either a
 * clickable "delay all" radio row (when showRepeat is set) or a plain "delay by" label. Next come
 * hour and weekday wheel pickers, then an optional "delete all" radio row and notes, and finally a
 * confirm button. The selected mode lives in selectedMode as a string compared with "delay" and
 * "delete", and the rows update it through ModeSetterAction callbacks. The picker callbacks are
 * built over pickerState and deleteMode. ConfirmAction receives those states, the mode, the
 * options, the dialog holder and the coroutine scope.
 */
package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import clear.todo.list.calendar.task.board.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.Launcher;

public final class RescheduleOptionsContent implements Function2 {
    public final boolean showRepeat;
    /**
     * Coroutine scope handed to ConfirmAction and used as one of its change keys.
     */
    public final CoroutineScope item;
    public final List options;
    /**
     * Dialog holder handed to ConfirmAction and used as one of its change keys.
     */
    public final DialogHolder scrollState;
    /**
     * Mode string read on every composition to decide which radio is checked and which sections
     * appear.
     */
    public final MutableState selectedMode;
    public final List hours;
    public final List weekdays;
    /**
     * Passed to the hour picker callback and to ConfirmAction.
     */
    public final ParcelableSnapshotMutableIntState pickerState;
    /**
     * Passed to the weekday picker callback and to ConfirmAction.
     */
    public final MutableState deleteMode;

    public RescheduleOptionsContent(boolean showRepeat, CoroutineScope launchScope, List list, DialogHolder dialogHolder, MutableState selectedMode, List hours, List weekdays, ParcelableSnapshotMutableIntState pickerState, MutableState deleteMode) {
        this.showRepeat = showRepeat;
        this.item = launchScope;
        this.options = list;
        this.scrollState = dialogHolder;
        this.selectedMode = selectedMode;
        this.hours = hours;
        this.weekdays = weekdays;
        this.pickerState = pickerState;
        this.deleteMode = deleteMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole group is skipped and the previous output stays on screen.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.c.a;
            // Reused below as the confirm button's spacing value, so changing it moves both the
            // column padding and the button.
            float padding = 24;
            Modifier columnStyle = androidx.compose.foundation.layout.a.j(fillElement, padding, 32, 0);
            HorizontalAlign alignment = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, alignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ChainRunner.materialize(composer, columnStyle);
            UiNode.INSTANCE.getClass();
            NodeFactory constructor = NodeSetters.FACTORY;
            // Node emission order is fixed: create the node on first composition or reuse it, then
            // set the measure policy, locals, key hash and modifier. The same pattern repeats for
            // each row below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            ViewFinder.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.LOCALS;
            ViewFinder.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids rewriting an unchanged node.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                Launcher.launch(hash, composer, hash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.STYLE;
            ViewFinder.set(composer, setModifier, columnModifier);
            String title = ChainRunner.stringResource(R.string.common_reschedule, composer);
            long titleSize = TextUnits.sp(22);
            TextWeight titleWeight = new TextWeight(600);
            ProvidableCompositionLocal colorsKey = ThemeLocals.colors;
            long titleColor = PaywallBridges.onSurface((ColorScheme) composer.consume(colorsKey));
            long letterSpacing = TextUnits.em(0.22d);
            // Title styled at 22sp, weight 600, the theme's onSurface color and 0.22em letter
            // spacing.
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new Listener3(titleColor, titleSize, titleWeight, null, letterSpacing, null, 3, 0L, null, 16744312), composer, 0, 0, 65534);
            VerticalAlign centerVertically = Alignments.centerVertically;
            Object empty = Ww.a;
            boolean z = this.showRepeat;
            MutableState mode = this.selectedMode;
            // Only repeating tasks get the clickable "delay all" row; otherwise a non-interactive
            // "delay by" label occupies the same place with the same top offset.
            if (z) {
                // Each branch uses its own replace-group key, so switching showRepeat replaces the
                // slot contents instead of misreading the other branch's remembered values.
                composer.startReplaceGroup(104866556);
                Modifier delayRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 30, 0.0f, 0.0f, 13).then(fillElement);
                composer.startReplaceGroup(5004770);
                Object selectDelayRow = composer.rememberedValue();
                // The callback is created and stored only when the remembered slot holds the empty
                // marker, so recompositions reuse the same instance and the row's click handler
                // stays stable.
                if (selectDelayRow == empty) {
                    selectDelayRow = new ModeSetterAction(mode, 0);
                    composer.updateRememberedValue(selectDelayRow);
                }
                Action2 onDelayRowClick = (Action2) selectDelayRow;
                composer.endReplaceGroup();
                // Clicking anywhere in the row goes through ModeSetterAction kind 0, while the
                // radio button itself uses kind 1.
                Modifier clickableRow = Clickables.clickable(15, onDelayRowClick, delayRowStyle, false);
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ChainRunner.materialize(composer, clickableRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, setMeasurePolicy, rowPolicy);
                ViewFinder.set(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                    Launcher.launch(rowHash, composer, rowHash, setKeyHash);
                }
                ViewFinder.set(composer, setModifier, rowModifier);
                // The radio is checked while the mode string equals "delay".
                boolean delaySelected = Checks.areEqual((String) mode.getValue(), "delay");
                composer.startReplaceGroup(5004770);
                Object selectDelay = composer.rememberedValue();
                if (selectDelay == empty) {
                    selectDelay = new ModeSetterAction(mode, 1);
                    composer.updateRememberedValue(selectDelay);
                }
                Action2 onDelayClick = (Action2) selectDelay;
                composer.endReplaceGroup();
                RadioButtons.radioButton(delaySelected, onDelayClick, null, false, null, composer, 48);
                Modifier labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 0.0f, 17, 0.0f, 11);
                String delayAllLabel = ChainRunner.stringResource(R.string.common_delay_all_by, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                TextWeight labelWeight = new TextWeight(400);
                long labelColor = PaywallBridges.onSurface((ColorScheme) composer.consume(colorsKey));
                Texts.text(delayAllLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new Listener3(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368), composer, 48, 0, 65532);
                // Closes the delay row node before its replace group ends, keeping node and group
                // nesting aligned.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(106076610);
                Modifier labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 30, 0.0f, 0.0f, 13);
                String delayLabel = ChainRunner.stringResource(R.string.common_delay_by, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                TextWeight labelWeight = new TextWeight(400);
                long labelColor = PaywallBridges.onSurface((ColorScheme) composer.consume(colorsKey));
                Listener3 labelSpec = new Listener3(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368);
                Texts.text(delayLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSpec, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(2081651674);
            // Read after the rows, so a mode change made by a click shows up here on the next
            // recomposition.
            boolean delayMode = Checks.areEqual((String) mode.getValue(), "delay");
            List hourList = this.hours;
            ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState = this.pickerState;
            List weekdayList = this.weekdays;
            MutableState deleteState = this.deleteMode;
            // The pickers are shown unless a repeating task is switched away from delaying.
            if (delayMode || !z) {
                composer.startReplaceGroup(2081652591);
                // Repeating tasks also get a dimmed note above the pickers, drawn in onSurface at
                // 60% alpha and 12sp.
                if (z) {
                    Modifier descStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 4, 0.0f, 0.0f, 13);
                    String desc = ChainRunner.stringResource(R.string.repeat_tasks_not_reschedule_desc, composer);
                    long descSize = TextUnits.sp(12);
                    long descLineHeight = TextUnits.sp(20);
                    TextWeight descWeight = new TextWeight(400);
                    long descColor = PremiumComposeBridges.withAlpha(PaywallBridges.onSurface((ColorScheme) composer.consume(colorsKey)), 0.6f);
                    Listener3 descSpec = new Listener3(descColor, descSize, descWeight, null, 0L, null, 4, descLineHeight, null, 16613368);
                    Texts.text(desc, descStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, descSpec, composer, 48, 0, 65020);
                }
                composer.endReplaceGroup();
                Modifier pickerRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 20, 0.0f, 0.0f, 13).then(fillElement);
                float pickerHeight = 120;
                // Both wheels sit in a 120-high row that is clipped to its bounds, so items
                // scrolled past the edges are not drawn outside it.
                Modifier pickerRow = androidx.compose.ui.draw.ClipKt.clipToBounds(androidx.compose.foundation.layout.c.d(pickerRowStyle, pickerHeight));
                RowPolicy pickerPolicy = RowPolicies.create(Arrangements.start, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int pickerHash = composer.getCompoundKeyHash();
                CompositionLocalMap pickerLocals = composer.getCurrentCompositionLocalMap();
                Modifier pickerModifier = ChainRunner.materialize(composer, pickerRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, setMeasurePolicy, pickerPolicy);
                ViewFinder.set(composer, setLocals, pickerLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), pickerHash)) {
                    Launcher.launch(pickerHash, composer, pickerHash, setKeyHash);
                }
                ViewFinder.set(composer, setModifier, pickerModifier);
                Modifier hoursStyle = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.b, pickerHeight);
                Iterable iterable = (Iterable) hourList;
                // Hours are shown as decimal strings, for example 9 becomes "9" and 14 becomes
                // "14".
                ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(String.valueOf(((Number) it.next()).intValue()));
                }
                composer.startReplaceGroup(-1633490746);
                // The hour callback is rebuilt when the hour list is no longer equal to the
                // remembered one, or on first composition.
                boolean hoursChanged = composer.changed(hourList);
                Object pickHour = composer.rememberedValue();
                if (hoursChanged || pickHour == empty) {
                    pickHour = new ListItemPicker(16, hourList, parcelableSnapshotMutableIntState);
                    composer.updateRememberedValue(pickHour);
                }
                composer.endReplaceGroup();
                WheelPickers.picker(hoursStyle, arrayList, (Callback) pickHour, composer, 390);
                Modifier weekdaysStyle = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion, 10, 0.0f, 0.0f, 0.0f, 14).then(androidx.compose.foundation.layout.c.b), pickerHeight);
                Iterable iterable2 = (Iterable) weekdayList;
                ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    // Each weekday entry is a Pair, and its second element is the label shown on
                    // the wheel.
                    arrayList2.add((String) ((Pair) it2.next()).getSecond());
                }
                composer.startReplaceGroup(-1633490746);
                // The weekday callback is rebuilt only when a different list instance arrives,
                // because changedInstance compares by identity rather than equality.
                boolean weekdaysChanged = composer.changedInstance(weekdayList);
                Object pickWeekday = composer.rememberedValue();
                if (weekdaysChanged || pickWeekday == empty) {
                    // Built over the weekday list and deleteMode, so replacing either list
                    // instance rebuilds the callback.
                    pickWeekday = new ListItemPicker(17, weekdayList, deleteState);
                    composer.updateRememberedValue(pickWeekday);
                }
                composer.endReplaceGroup();
                WheelPickers.picker(weekdaysStyle, arrayList2, (Callback) pickWeekday, composer, 390);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2081716218);
            // The "delete all" row exists only for repeating tasks and mirrors the delay row, with
            // ModeSetterAction kind 2 on the row and kind 3 on its radio.
            if (z) {
                Modifier deleteRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 12, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c.a);
                composer.startReplaceGroup(5004770);
                Object selectDeleteRow = composer.rememberedValue();
                if (selectDeleteRow == empty) {
                    selectDeleteRow = new ModeSetterAction(mode, 2);
                    composer.updateRememberedValue(selectDeleteRow);
                }
                Action2 onDeleteRowClick = (Action2) selectDeleteRow;
                composer.endReplaceGroup();
                Modifier clickableDeleteRow = Clickables.clickable(15, onDeleteRowClick, deleteRowStyle, false);
                RowPolicy deletePolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 54);
                int deleteHash = composer.getCompoundKeyHash();
                CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
                Modifier deleteModifier = ChainRunner.materialize(composer, clickableDeleteRow);
                UiNode.INSTANCE.getClass();
                NodeFactory deleteConstructor = NodeSetters.FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(deleteConstructor);
                } else {
                    composer.useNode();
                }
                ViewFinder.set(composer, NodeSetters.MEASURE_POLICY, deletePolicy);
                ViewFinder.set(composer, NodeSetters.LOCALS, deleteLocals);
                NodeSetter deleteKeyHash = NodeSetters.KEY_HASH;
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), deleteHash)) {
                    Launcher.launch(deleteHash, composer, deleteHash, deleteKeyHash);
                }
                ViewFinder.set(composer, NodeSetters.STYLE, deleteModifier);
                // The radio is checked while the mode string equals "delete".
                boolean deleteSelected = Checks.areEqual((String) mode.getValue(), "delete");
                composer.startReplaceGroup(5004770);
                Object selectDelete = composer.rememberedValue();
                if (selectDelete == empty) {
                    selectDelete = new ModeSetterAction(mode, 3);
                    composer.updateRememberedValue(selectDelete);
                }
                Action2 onDeleteClick = (Action2) selectDelete;
                composer.endReplaceGroup();
                RadioButtons.radioButton(deleteSelected, onDeleteClick, null, false, null, composer, 48);
                Modifier labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 0.0f, 17, 0.0f, 11);
                String deleteAllLabel = ChainRunner.stringResource(R.string.common_delete_all, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                TextWeight labelWeight = new TextWeight(400);
                long labelColor = PaywallBridges.onSurface((ColorScheme) composer.consume(ThemeLocals.colors));
                Texts.text(deleteAllLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new Listener3(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368), composer, 48, 0, 65532);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2081756350);
            // The delete note depends only on the mode string, so it appears whenever the mode is
            // "delete".
            if (Checks.areEqual((String) mode.getValue(), "delete")) {
                Modifier descStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 4, 0.0f, 0.0f, 13);
                String desc = ChainRunner.stringResource(R.string.delete_repeat_task_desc, composer);
                long descSize = TextUnits.sp(12);
                long descLineHeight = TextUnits.sp(20);
                TextWeight descWeight = new TextWeight(400);
                long descColor = PremiumComposeBridges.withAlpha(PaywallBridges.onSurface((ColorScheme) composer.consume(ThemeLocals.colors)), 0.6f);
                Listener3 descSpec = new Listener3(descColor, descSize, descWeight, null, 0L, null, 4, descLineHeight, null, 16613368);
                Texts.text(desc, descStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, descSpec, composer, 48, 0, 65020);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Uses bitwise OR rather than || so changed() runs for all three inputs. Each call
            // records its argument in a slot, and short-circuiting would leave later slots out of
            // step.
            boolean changed = composer.changed(this.item) | composer.changed(this.options) | composer.changed(this.scrollState);
            CoroutineScope launchScope = this.item;
            List list3 = this.options;
            DialogHolder dialogHolder = this.scrollState;
            Object confirm = composer.rememberedValue();
            // ConfirmAction is recreated when the scope, options or dialog holder change. The
            // three state objects are read inside it, so they need no change keys.
            if (changed || confirm == empty) {
                confirm = new ConfirmAction(launchScope, list3, dialogHolder, mode, deleteState, parcelableSnapshotMutableIntState, 0);
                composer.updateRememberedValue(confirm);
            }
            Action2 onConfirm = (Action2) confirm;
            composer.endReplaceGroup();
            // The button is centered with the same alignment as the column's children, spaced by
            // the shared padding value, and labelled with DialogContents.CONFIRM_LABEL.
            Buttons.button(onConfirm, androidx.compose.foundation.layout.a.l(new HorizontalAlignElement(alignment), 0.0f, padding, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c.a), false, null, null, null, null, DialogContents.CONFIRM_LABEL, composer, 805306368, 508);
            // Closes the column node opened at the top; each startReusableNode in this method is
            // matched by one endNode.
            composer.endNode();
        }
        // Returns Unit on both the skipped and composed paths, since Function2 must return a
        // value.
        return Unit.INSTANCE;
    }
}
