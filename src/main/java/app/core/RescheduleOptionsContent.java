package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import clear.todo.list.calendar.task.board.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.KeyHashes;

/**
 * Reschedule dialog body: title, an optional delay-all choice, hour and weekday pickers, an
 * optional delete-all choice with its description, and a confirm button.
 */
public final class RescheduleOptionsContent implements Callback2 {
    public final boolean showRepeat;
    public final LaunchScope item;
    public final List options;
    public final DialogHolder scrollState;
    public final ValueState selectedMode;
    public final List hours;
    public final List weekdays;
    public final ParcelableSnapshotMutableIntState pickerState;
    public final ValueState deleteMode;

    public RescheduleOptionsContent(boolean showRepeat, LaunchScope launchScope, List list, DialogHolder dialogHolder, ValueState selectedMode, List hours, List weekdays, ParcelableSnapshotMutableIntState pickerState, ValueState deleteMode) {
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
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the change flags equal 2 when no argument changed. If the composer
        // can skip, the whole body is skipped.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            // The same 24 is reused as the confirm button's top spacing.
            float padding = 24;
            Style columnStyle = androidx.compose.foundation.layout.a.i(fillElement, padding, 32);
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTAL;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 48);
            int hash = composer.compositeKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Style columnModifier = ComposeUtil.materialize(composer, columnStyle);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            // The node is created on first composition and reused afterwards. Each such start is
            // closed later by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                KeyHashes.apply(hash, composer, hash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            String title = ComposeUtil.stringResource(R.string.common_reschedule, composer);
            long titleSize = TextUnits.sp(22);
            Weight titleWeight = new Weight(600);
            CompositionKey colorsKey = Theme.LOCAL_COLORS;
            long titleColor = ((Palette) composer.consume(colorsKey)).text;
            long letterSpacing = TextUnits.em(0.22d);
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextSpec(titleColor, titleSize, titleWeight, null, letterSpacing, null, 3, 0L, null, 16744312), composer, 0, 0, 65534);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICAL;
            EmptyMarker empty = Slots.EMPTY;
            // showRepeat decides whether the delay and delete radio rows appear.
            boolean z = this.showRepeat;
            ValueState mode = this.selectedMode;
            if (z) {
                // Each startReplaceGroup must be closed by an endGroup in the same branch. The
                // distinct keys keep the two branches' slots apart.
                composer.startReplaceGroup(104866556);
                Style delayRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 30, 0.0f, 0.0f, 13).then(fillElement);
                composer.startReplaceGroup(5004770);
                Object selectDelayRow = composer.rememberedValue();
                // The empty marker means nothing is remembered yet. The action is then created
                // once and reused on later recompositions.
                if (selectDelayRow == empty) {
                    // Kind 0 is used for the row click and kind 1 for the radio button itself.
                    // Both act on the same mode state.
                    selectDelayRow = new SelectModeAction(mode, 0);
                    composer.updateRememberedValue(selectDelayRow);
                }
                Action2 onDelayRowClick = (Action2) selectDelayRow;
                composer.endGroup(false);
                Style clickableRow = Clickables.clickable(15, onDelayRowClick, delayRowStyle, false);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 54);
                int rowHash = composer.compositeKeyHash;
                LocalMap rowLocals = composer.currentLocalMap();
                Style rowModifier = ComposeUtil.materialize(composer, clickableRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, setLocals, rowLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                    KeyHashes.apply(rowHash, composer, rowHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, rowModifier);
                // The delay radio is selected only when the mode string is exactly "delay".
                boolean delaySelected = Checks.areEqual((String) mode.getValue(), "delay");
                composer.startReplaceGroup(5004770);
                Object selectDelay = composer.rememberedValue();
                if (selectDelay == empty) {
                    selectDelay = new SelectModeAction(mode, 1);
                    composer.updateRememberedValue(selectDelay);
                }
                Action2 onDelayClick = (Action2) selectDelay;
                composer.endGroup(false);
                RadioButtons.radioButton(delaySelected, onDelayClick, null, false, null, composer, 48);
                Style labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 0.0f, 17, 0.0f, 11);
                String delayAllLabel = ComposeUtil.stringResource(R.string.common_delay_all_by, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                Weight labelWeight = new Weight(400);
                long labelColor = ((Palette) composer.consume(colorsKey)).text;
                TextComposables.text(delayAllLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextSpec(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368), composer, 48, 0, 65532);
                // true closes the row node; the following false closes the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without repeat, only a plain label is shown, with no radio to choose a mode.
                composer.startReplaceGroup(106076610);
                Style labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 30, 0.0f, 0.0f, 13);
                String delayLabel = ComposeUtil.stringResource(R.string.common_delay_by, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                Weight labelWeight = new Weight(400);
                long labelColor = ((Palette) composer.consume(colorsKey)).text;
                TextSpec labelSpec = new TextSpec(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368);
                TextComposables.text(delayLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSpec, composer, 48, 0, 65532);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(2081651674);
            boolean delayMode = Checks.areEqual((String) mode.getValue(), "delay");
            List hourList = this.hours;
            ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState = this.pickerState;
            List weekdayList = this.weekdays;
            ValueState deleteState = this.deleteMode;
            // The pickers are shown unless a repeating task is switched away from delaying.
            if (delayMode || !z) {
                composer.startReplaceGroup(2081652591);
                // This note appears only for repeating tasks.
                if (z) {
                    Style descStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 4, 0.0f, 0.0f, 13);
                    String desc = ComposeUtil.stringResource(R.string.repeat_tasks_not_reschedule_desc, composer);
                    long descSize = TextUnits.sp(12);
                    long descLineHeight = TextUnits.sp(20);
                    Weight descWeight = new Weight(400);
                    long descColor = ((Palette) composer.consume(colorsKey)).secondaryText;
                    TextSpec descSpec = new TextSpec(descColor, descSize, descWeight, null, 0L, null, 4, descLineHeight, null, 16613368);
                    TextComposables.text(desc, descStyle, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, descSpec, composer, 48, 0, 65020);
                }
                composer.endGroup(false);
                Style pickerRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 20, 0.0f, 0.0f, 13).then(fillElement);
                // 120 sets the height of the picker row and both pickers.
                float pickerHeight = 120;
                Style pickerRow = ComposeUtil.clip(androidx.compose.foundation.layout.c.d(pickerRowStyle, pickerHeight));
                RowMeasurePolicy pickerPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.TOP, composer, 6);
                int pickerHash = composer.compositeKeyHash;
                LocalMap pickerLocals = composer.currentLocalMap();
                Style pickerModifier = ComposeUtil.materialize(composer, pickerRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, pickerPolicy);
                NodeUpdater.set(composer, setLocals, pickerLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), pickerHash)) {
                    KeyHashes.apply(pickerHash, composer, pickerHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, pickerModifier);
                Style hoursStyle = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.b, pickerHeight);
                Iterable iterable = (Iterable) hourList;
                // Presized with Iterables.sizeOrDefault, passing 10 as the fallback.
                ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Hours are shown as decimal strings, so 7 becomes "7".
                    arrayList.add(String.valueOf(((Number) it.next()).intValue()));
                }
                composer.startReplaceGroup(-1633490746);
                // The hour callback is rebuilt when the hour list changes by value, so it never
                // indexes an outdated list.
                boolean hoursChanged = composer.changed(hourList);
                Object pickHour = composer.rememberedValue();
                if (hoursChanged || pickHour == empty) {
                    // The hour picker receives pickerState, and the weekday picker below receives
                    // deleteMode.
                    pickHour = new ListItemPicker(16, hourList, parcelableSnapshotMutableIntState);
                    composer.updateRememberedValue(pickHour);
                }
                composer.endGroup(false);
                WheelPickers.picker(hoursStyle, arrayList, (Callback) pickHour, composer, 390);
                Style weekdaysStyle = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion, 10, 0.0f, 0.0f, 0.0f, 14).then(androidx.compose.foundation.layout.c.b), pickerHeight);
                Iterable iterable2 = (Iterable) weekdayList;
                ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    // Weekday labels come from the second element of each pair.
                    arrayList2.add((String) ((ValuePair) it2.next()).second);
                }
                composer.startReplaceGroup(-1633490746);
                // changedInstance compares by identity, unlike the value comparison used for
                // hours.
                boolean weekdaysChanged = composer.changedInstance(weekdayList);
                Object pickWeekday = composer.rememberedValue();
                if (weekdaysChanged || pickWeekday == empty) {
                    pickWeekday = new ListItemPicker(17, weekdayList, deleteState);
                    composer.updateRememberedValue(pickWeekday);
                }
                composer.endGroup(false);
                WheelPickers.picker(weekdaysStyle, arrayList2, (Callback) pickWeekday, composer, 390);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2081716218);
            // The delete-all row exists only for repeating tasks.
            if (z) {
                Style deleteRowStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 12, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c.a);
                composer.startReplaceGroup(5004770);
                Object selectDeleteRow = composer.rememberedValue();
                if (selectDeleteRow == empty) {
                    selectDeleteRow = new SelectModeAction(mode, 2);
                    composer.updateRememberedValue(selectDeleteRow);
                }
                Action2 onDeleteRowClick = (Action2) selectDeleteRow;
                composer.endGroup(false);
                Style clickableDeleteRow = Clickables.clickable(15, onDeleteRowClick, deleteRowStyle, false);
                RowMeasurePolicy deletePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 54);
                int deleteHash = composer.compositeKeyHash;
                LocalMap deleteLocals = composer.currentLocalMap();
                Style deleteModifier = ComposeUtil.materialize(composer, clickableDeleteRow);
                UiNode.COMPANION.getClass();
                NodeConstructor deleteConstructor = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(deleteConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, deletePolicy);
                NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, deleteLocals);
                NodeSetter deleteKeyHash = UiNodeOps.SET_KEY_HASH;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), deleteHash)) {
                    KeyHashes.apply(deleteHash, composer, deleteHash, deleteKeyHash);
                }
                NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, deleteModifier);
                // The delete radio is selected only when the mode string is exactly "delete".
                boolean deleteSelected = Checks.areEqual((String) mode.getValue(), "delete");
                composer.startReplaceGroup(5004770);
                Object selectDelete = composer.rememberedValue();
                if (selectDelete == empty) {
                    selectDelete = new SelectModeAction(mode, 3);
                    composer.updateRememberedValue(selectDelete);
                }
                Action2 onDeleteClick = (Action2) selectDelete;
                composer.endGroup(false);
                RadioButtons.radioButton(deleteSelected, onDeleteClick, null, false, null, composer, 48);
                Style labelStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 0.0f, 17, 0.0f, 11);
                String deleteAllLabel = ComposeUtil.stringResource(R.string.common_delete_all, composer);
                long labelSize = TextUnits.sp(16);
                long lineHeight = TextUnits.sp(20);
                Weight labelWeight = new Weight(400);
                long labelColor = ((Palette) composer.consume(Theme.LOCAL_COLORS)).text;
                TextComposables.text(deleteAllLabel, labelStyle, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextSpec(labelColor, labelSize, labelWeight, null, 0L, null, 4, lineHeight, null, 16613368), composer, 48, 0, 65532);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2081756350);
            // This description follows the mode alone, not showRepeat.
            if (Checks.areEqual((String) mode.getValue(), "delete")) {
                Style descStyle = androidx.compose.foundation.layout.a.l(companion, 0.0f, 4, 0.0f, 0.0f, 13);
                String desc = ComposeUtil.stringResource(R.string.delete_repeat_task_desc, composer);
                long descSize = TextUnits.sp(12);
                long descLineHeight = TextUnits.sp(20);
                Weight descWeight = new Weight(400);
                long descColor = ((Palette) composer.consume(Theme.LOCAL_COLORS)).secondaryText;
                TextSpec descSpec = new TextSpec(descColor, descSize, descWeight, null, 0L, null, 4, descLineHeight, null, 16613368);
                TextComposables.text(desc, descStyle, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, descSpec, composer, 48, 0, 65020);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes every changed() call run, so each composition reads
            // the same slots.
            boolean changed = composer.changed(this.item) | composer.changed(this.options) | composer.changed(this.scrollState);
            LaunchScope launchScope = this.item;
            List list3 = this.options;
            DialogHolder dialogHolder = this.scrollState;
            Object confirm = composer.rememberedValue();
            if (changed || confirm == empty) {
                // mode, deleteState and pickerState are not keys, so the remembered action keeps
                // the instances it first captured.
                confirm = new ConfirmAction(launchScope, list3, dialogHolder, mode, deleteState, parcelableSnapshotMutableIntState, 0);
                composer.updateRememberedValue(confirm);
            }
            Action2 onConfirm = (Action2) confirm;
            composer.endGroup(false);
            Buttons.button(onConfirm, androidx.compose.foundation.layout.a.l(new HorizontalAlignElement(alignment), 0.0f, padding, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c.a), false, null, null, null, null, DialogContents.CONFIRM_LABEL, composer, 805306368, 508);
            // Closes the outer column node.
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
