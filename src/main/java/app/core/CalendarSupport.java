/*
 * Builds a Compose calendar screen from one settings object, `DatabaseBuilder`.
 * `RenderMonthHeader` chooses which month the header shows and passes it to `BoardTaskMapper`.
 * `CalendarContent` remembers the visible date window, three `DateSelector` holders, snapshot
 * states, callbacks and an anchored-drag state. It then launches effects that report pager, week,
 * selection and expansion changes to the `dateRange` callbacks, and exposes the shared state to
 * the content lambda through the composition-local keys declared below. Two static helpers search
 * a month grid or a single week for the first date that appears in a selection list.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class CalendarSupport {
	/**
	 * Each key wraps a `SettingsSupplier` built with a small integer. `CalendarContent` pairs
	 * these keys with its remembered state or with `dateRange` fields in one `provideAll` call, so
	 * code inside the content lambda can read the shared selectors, flags and config without
	 * having them passed as parameters.
	 */
	public static final AdBridge localFirstSelector = new AdBridge(new SettingsSupplier(13));
	public static final AdBridge localExpanded = new AdBridge(new SettingsSupplier(18));
	public static final AdBridge localUiState = new AdBridge(new SettingsSupplier(15));
	public static final AdBridge localWeekRange = new AdBridge(new SettingsSupplier(15));
	public static final AdBridge localThirdSelector = new AdBridge(new SettingsSupplier(19));
	public static final AdBridge localOptionFlag = new AdBridge(new SettingsSupplier(18));
	public static final AdBridge localActionBinder = new AdBridge(new SettingsSupplier(15));
	public static final AdBridge localFirstDayOfWeek = new AdBridge(new SettingsSupplier(20));
	public static final AdBridge localSecondSelector = new AdBridge(new SettingsSupplier(21));
	public static final AdBridge localSelectedDates = new AdBridge(new SettingsSupplier(22));
	public static final AdBridge localLocale = new AdBridge(new SettingsSupplier(14));
	public static final AdBridge localMessage = new AdBridge(new SettingsSupplier(15));
	public static final AdBridge localProgress = new AdBridge(new SettingsSupplier(15));
	public static final AdBridge localConfig = new AdBridge(new SettingsSupplier(16));
	public static final AdBridge localSelectionMap = new AdBridge(new SettingsSupplier(17));
	public static final AdBridge localA = new AdBridge(new SettingsSupplier(15));

	/**
	 * Composable header. It decides whether the month shown comes from the month pager or from the
	 * first visible week of the calendar. `n` carries the caller's change bits, and the method
	 * returns a restart block that re-invokes it with the same arguments.
	 */
	public static void RenderMonthHeader(
			final boolean compact,
			final StateFlowHolder pagerState,
			final CalendarState calendarState,
			final boolean expanded,
			final ComposeContext composer,
			int n) {
		composer.startRestartGroup(-2037308251);
		// Each parameter gets its own three-bit slot in the flags, in the order `compact`,
		// `pagerState`, `calendarState`, `expanded`. A slot holds 4 when the composer reports a
		// change and 2 when it does not, OR'ed over whatever the caller passed in `n`.
		int dirtyFlags = n | (composer.changed(compact)? 4 : 2) | (composer.changed(pagerState)? 32 : 16) | (composer.changed(calendarState)? 256 : 128) | (composer.changed(expanded)? 2048 : 1024);
		// The mask keeps the lowest bit and the "unchanged" bit of each of the four slots.
		// Skipping happens only when all four unchanged bits are set, the lowest bit is clear, and
		// the composer itself allows skipping.
		if ((dirtyFlags & 0b10010010011) == 1170 && composer.skipping()) {
			composer.skipToGroupEnd();
		} else {
			// Shifting right by 3 and masking with 14 moves `pagerState`'s slot down to the first
			// parameter position expected by the callee.
			UiState uiStateForPager = TypeUtils.collectUiState(pagerState, composer, dirtyFlags >> 3 & 14);
			// The default month is the one holding the first day of the calendar's current week
			// range. `ListUtils.first` on an empty `days` list would give no date to convert.
			YearMonth yearMonth = ArrayUtils2.toYearMonth(((WeekDay) ListUtils.first(TypeUtils.collectWeekRange(calendarState, composer, dirtyFlags >> 6 & 14).days)).date);
			// The pager month wins when `compact` equals `expanded`. For example, true/true and
			// false/false both take `uiStateForPager.currentMonth`, while true/false and
			// false/true keep the week's month.
			if (compact?
					expanded : !expanded) {
				yearMonth = uiStateForPager.currentMonth;
			}
			// The slots are repacked for `renderCalendar`. `compact` stays in place (`& 14`), and
			// shifting left by 3 moves the `pagerState` slot into bits masked by 896 and the
			// `calendarState` slot into bits masked by 7168, matching the callee's parameter order
			// once `yearMonth` is inserted second.
			BoardTaskMapper.INSTANCE.renderCalendar(compact, yearMonth, pagerState, calendarState, composer, dirtyFlags & 14 | 0x6000 | (dirtyFlags << 3) & 896 | (dirtyFlags << 3) & 7168);
		}
		// A null scope means nothing in this group can be recomposed on its own, so no restart
		// block is registered.
		ScopeUpdateScope scopeState = composer.endRestartGroup();
		if (scopeState != null) {
			scopeState.updateScope(new RenderMonthHeaderBlock(compact, pagerState, calendarState, expanded, n));
		}
	}

	/**
	 * Main composable. It unpacks every field of `dateRange`, builds the remembered state once per
	 * composition, wires the effects that mirror internal state out to the callbacks, and finally
	 * runs `CalendarContentLambda` under the provided locals. Only `dateRange` is compared for
	 * change, by instance.
	 */
	public static void CalendarContent(final DatabaseBuilder dateRange, ComposeContext composer, int n) {
		// Sentinel the composer returns for a slot that has never been written. Every remember
		// block below compares against it to know whether to create its value.
		final Object empty = ComposerDefaults.EMPTY;
		composer.startRestartGroup(91214674);
		final int dirtyFlags = n | (composer.changedInstance(dateRange)? 4 : 2);
		// Skips only when `dateRange` reported unchanged and the composer permits skipping. A new
		// `dateRange` instance always recomposes the whole body.
		if ((dirtyFlags & 3) == 2 && composer.skipping()) {
			composer.skipToGroupEnd();
		} else {
			final Locale locale = (Locale) dateRange.locale;
			final LinkedHashMap selectedDates = (LinkedHashMap) dateRange.selectedDates;
			final DayOfWeek weekStart = (DayOfWeek) dateRange.firstDayOfWeek;
			final boolean expanded = dateRange.expanded;
			final Function1 onExpandedChange = (Function1) dateRange.onExpandedChange;
			final Function1 dateAction = (Function1) dateRange.dateAction;
			final Function1 onWeekRangeChange = (Function1) dateRange.onWeekRangeChange;
			final Function1 onUiStateChange = (Function1) dateRange.onUiStateChange;
			final Function1 onVisibleWeekChange = (Function1) dateRange.onVisibleWeekChange;
			final Function1 onVisibleMonthChange = (Function1) dateRange.onVisibleMonthChange;
			final Function1 onSelectionChange = (Function1) dateRange.onSelectionChange;
			final boolean draggable = dateRange.draggable;
			final List initialSelectedDates = (List) dateRange.initialSelectedDates;
			final Function0 onSelectAction = (Function0) dateRange.onSelectAction;

			// `today` is captured once, on first composition. Later recompositions keep the same
			// date, so the window below does not move while this composition lives.
			composer.startReplaceableGroup(1849434622);
			Object rememberedValue = composer.rememberedValue();
			if (rememberedValue == empty) {
				rememberedValue = LocalDate.now();
				composer.updateRememberedValue(rememberedValue);
			}
			final LocalDate today = (LocalDate)rememberedValue;
			composer.endReplaceableGroup(false);
			// The remaining date values are keyed on `today`. Because `today` never changes after
			// being remembered, each value is computed once.
			composer.startReplaceableGroup(5004770);
			boolean changed = composer.changed(today);
			Object value = composer.rememberedValue();
			if (changed || value == empty) {
				value = ArrayUtils2.toYearMonth(today);
				composer.updateRememberedValue(value);
			}
			final YearMonth yearMonth = (YearMonth)value;
			composer.endReplaceableGroup(false);
			composer.startReplaceableGroup(5004770);
			boolean changed3 = composer.changed(today);
			Object value3 = composer.rememberedValue();
			// `monthStep` sets how far the window reaches on either side. For example, with
			// `today` in June and `monthStep` 3, `previous` is March and `next` is September. The
			// remembered months are recomputed only when `today` changes, not when `monthStep`
			// does.
			long monthStep = dateRange.monthStep;
			if (changed3 || value3 == empty) {
				value3 = yearMonth.minusMonths(monthStep);
				composer.updateRememberedValue(value3);
			}
			final YearMonth previous = (YearMonth)value3;
			composer.endReplaceableGroup(false);

			composer.startReplaceableGroup(5004770);
			boolean changed4 = composer.changed(today);
			Object value4 = composer.rememberedValue();
			if (changed4 || value4 == empty) {
				value4 = yearMonth.plusMonths(monthStep);
				composer.updateRememberedValue(value4);
			}
			final YearMonth next = (YearMonth)value4;

			// These remember blocks share one replaceable group. Their call order must stay fixed,
			// because the composer matches slots by position within the group.
			Object cachedFirstSelector = ComposeCache.cached(1849434622, composer);
			if (cachedFirstSelector == empty) {
				// The first of three independent `DateSelector` holders. It is shared with
				// `loadDates`, `queryAction`, the drag-settle handler, the main effect and the
				// content lambda.
				cachedFirstSelector = new DateSelector();
				composer.updateRememberedValue(cachedFirstSelector);
			}
			final DateSelector oneStateHolder = (DateSelector)cachedFirstSelector;

			Object cachedSecondSelector = ComposeCache.cached(1849434622, composer);
			if (cachedSecondSelector == empty) {
				cachedSecondSelector = new DateSelector();
				composer.updateRememberedValue(cachedSecondSelector);
			}
			final DateSelector twoStateHolder = (DateSelector)cachedSecondSelector;

			Object cachedWeekDays = ComposeCache.cached(1849434622, composer);
			final SnapshotPolicies structuralEqualityPolicy = SnapshotPolicies.STRUCTURAL;
			// Runs only on first composition, so a later change to `firstDayOfWeek` in `dateRange`
			// does not rebuild the list here. `WeekStartCollector` receives `weekDaysState` and
			// may update it.
			if (cachedWeekDays == empty) {
				// rotate the week so that it begins with the configured first day
				final int dropCount = 7 - weekStart.ordinal();
				final List dropped = ListUtils.dropFrom(dropCount, DaySources.DAYS);
				final List concatLists = ListUtils.concatLists(ListUtils.takeFrom(dropCount, DaySources.DAYS), dropped);
				cachedWeekDays = ExitBoardDialogFragment.stateOf(concatLists, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedWeekDays);
			}
			final MutableValueState weekDaysState = (MutableValueState)cachedWeekDays;

			Object cachedThirdSelector = ComposeCache.cached(1849434622, composer);
			if (cachedThirdSelector == empty) {
				cachedThirdSelector = new DateSelector();
				composer.updateRememberedValue(cachedThirdSelector);
			}
			final DateSelector s = (DateSelector)cachedThirdSelector;

			Object cachedMap = ComposeCache.cached(1849434622, composer);
			if (cachedMap == empty) {
				cachedMap = new StateSnapshotMap();
				composer.updateRememberedValue(cachedMap);
			}
			final StateSnapshotMap map = (StateSnapshotMap)cachedMap;

			// Seeded from `dateRange.expanded` only on first composition. After that, the drag
			// handler, `loadDates` and the main effect own this value.
			Object cachedExpanded = Interpolator.rememberState(composer, false, 1849434622);
			if (cachedExpanded == empty) {
				cachedExpanded = ExitBoardDialogFragment.stateOf(expanded, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedExpanded);
			}
			final MutableValueState expandedState = (MutableValueState)cachedExpanded;

			Object cachedPending = ComposeCache.cached(1849434622, composer);
			if (cachedPending == empty) {
				// Starts false and is shared with the drag-settle handler, the main effect and the
				// content lambda.
				cachedPending = ExitBoardDialogFragment.stateOf(Boolean.FALSE, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedPending);
			}
			final MutableValueState pendingState = (MutableValueState)cachedPending;

			composer.endReplaceableGroup(false);
			Object rememberedValue2 = composer.rememberedValue();
			if (rememberedValue2 == empty) {
				// The scope is wrapped in `ScopeHolder` so the same coroutine scope is reused
				// across recompositions. Every launched callback below captures it.
				rememberedValue2 = new ScopeHolder(RemoteConfig.rememberCoroutineScope(composer));
				composer.updateRememberedValue(rememberedValue2);
			}
			final CoroutineScope coroutineScope = ((ScopeHolder)rememberedValue2).scope;
			// The pager spans `previous` to `next`, starts at `yearMonth`, and takes the week's
			// first day from the current head of `weekDaysState`.
			final StateFlowHolder pagerState = CompositionUtils.cachedPager(previous, next, yearMonth, (DayOfWeek) ListUtils.first((List)weekDaysState.getValue()), composer, 16);
			// The calendar's date range covers whole months. For example, with March and September
			// as bounds, it runs from March 1 to September 30.
			final LocalDate startDate = previous.atDay(1);
			final LocalDate endDate = next.atEndOfMonth();
			final DayOfWeek selectedDay = (DayOfWeek) ListUtils.first((List)weekDaysState.getValue());

			// `n5` is 0, so each bit test below fails and the explicit `startDate`, `endDate`,
			// `today` and `selectedDay` are used instead of the `now()` or locale defaults.
			final int n5 = 0;composer.startReplaceableGroup(792282136);
			final LocalDate startDate2 = (n5 & 0x1) != 0x0 ? YearMonth.now().atDay(1): startDate;
			final LocalDate endDate2 = (n5 & 0x2) != 0x0 ? YearMonth.now().atEndOfMonth() : endDate;
			final LocalDate date = (n5 & 0x4) != 0x0 ? LocalDate.now() : today;
			final DayOfWeek firstDayOfWeek = (n5 & 0x8) != 0x0 ? WeekFields.of(Locale.getDefault()).getFirstDayOfWeek() : selectedDay;
			final Object[] inputs = {
					startDate2, endDate2, date, firstDayOfWeek
			};
			final DialogHolder saver = CalendarState.SAVER;
			composer.startReplaceableGroup(-1224400529);
			// Dates are compared by instance and the day by ordinal. A change to any of the four
			// inputs builds a new factory for `Cursor.rememberSaveable`.
			final boolean changed5 = composer.changedInstance(startDate2) | composer.changedInstance(endDate2) | composer.changedInstance(date);
			final boolean changed6 = composer.changed(firstDayOfWeek.ordinal()) | changed5;
			value = composer.rememberedValue();
			if (changed6 || value == empty) {
				value = new StateFactory(startDate2, endDate2, date, firstDayOfWeek, 2);
				composer.updateRememberedValue(value);
			}
			final Function0 stateFactory = (Function0)value;
			composer.endReplaceableGroup(false);
			// `CalendarState.SAVER` and the same four inputs are handed over together, so the
			// state is tied to the date window and week start.
			final CalendarState calendarState = (CalendarState)Cursor.rememberSaveable(inputs, saver, stateFactory, composer, 0, 4);
			composer.endReplaceableGroup(false);

			composer.startReplaceableGroup(1849434622);
			Object cachedPagerPage = composer.rememberedValue();
			if (cachedPagerPage == empty) {
				// Seeded with the pager's page at first composition only. `PageEffect` receives it
				// afterwards.
				cachedPagerPage = CommonUtils.createMutableIntState(pagerState.pager.getCurrentPage());
				composer.updateRememberedValue(cachedPagerPage);
			}
			final ParcelableSnapshotMutableIntState oneState = (ParcelableSnapshotMutableIntState)cachedPagerPage;

			Object cachedCalendarPage = ComposeCache.cached(1849434622, composer);
			if (cachedCalendarPage == empty) {
				// Same pattern for the calendar's first visible item index, later handed to
				// `PageCountReporter`.
				cachedCalendarPage = CommonUtils.createMutableIntState(calendarState.pager.getFirstVisibleItemIndex());
				composer.updateRememberedValue(cachedCalendarPage);
			}
			final ParcelableSnapshotMutableIntState oneState2 = (ParcelableSnapshotMutableIntState)cachedCalendarPage;

			Object cachedMessage = ComposeCache.cached(1849434622, composer);
			if (cachedMessage == empty) {
				// Holds an optional message and starts as null. `messageAction` receives it, and
				// `rememberProgress` is told whether a message is currently present.
				cachedMessage = ExitBoardDialogFragment.stateOf(null, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedMessage);
			}
			final ColorStateHolder messageState = (MutableValueState)cachedMessage;
			composer.endReplaceableGroup(false);

			// The cast and null check read the message state during composition, so the flag
			// passed here follows the current message.
			final ProgressState rememberProgress = ProgressStates.rememberProgress((String) messageState.getValue() != null, composer);
			composer.startReplaceableGroup(-1224400529);
			final boolean changed7 = composer.changedInstance(coroutineScope);
			final boolean isToday = dateRange.isToday;
			// `loadDates` is rebuilt when the scope, `isToday` or either state object changes. It
			// also captures the first selector and `expandedState`, which are remembered once and
			// so never trigger a rebuild.
			final boolean changed9 = changed7 | composer.changed(isToday) | composer.changed(calendarState) | composer.changed(pagerState);
			value = composer.rememberedValue();
			if (changed9 || value == empty) {
				value = new LoadDatesLambda(coroutineScope, isToday, oneStateHolder, calendarState, pagerState, expandedState);
				composer.updateRememberedValue(value);
			}
			final Function2 loadDates = (Function2)value;

			Object cachedQuery = ComposeCache.cached(-1633490746, composer);
			if (cachedQuery == empty) {
				// Links the first and second selectors. It is created once because both holders
				// are stable remembered objects.
				cachedQuery = new QueryLambda(8, oneStateHolder, twoStateHolder);
				composer.updateRememberedValue(cachedQuery);
			}
			final Function1 queryAction = (Function1)cachedQuery;

			Object cachedFirstAction = ComposeCache.cached(5004770, composer);
			if (cachedFirstAction == empty) {
				// `CalendarCallback` and `CalendarCallback2` are paired per selector with indices
				// 0 and 1 here, and `CalendarCallback` is used with 3 and 2 for the third selector
				// below. All of these end up as arguments of `CalendarEffect`.
				cachedFirstAction = new CalendarCallback(oneStateHolder, 0);
				composer.updateRememberedValue(cachedFirstAction);
			}
			final Function1 firstSelectorAction = (Function1)cachedFirstAction;

			Object cachedFirstCallback = ComposeCache.cached(5004770, composer);
			if (cachedFirstCallback == empty) {
				cachedFirstCallback = new CalendarCallback2(oneStateHolder, 0);
				composer.updateRememberedValue(cachedFirstCallback);
			}
			final Function0 firstSelectorCallback = (Function0)cachedFirstCallback;

			Object cachedSecondAction = ComposeCache.cached(5004770, composer);
			if (cachedSecondAction == empty) {
				cachedSecondAction = new CalendarCallback(twoStateHolder, 1);
				composer.updateRememberedValue(cachedSecondAction);
			}
			final Function1 secondSelectorAction = (Function1)cachedSecondAction;

			Object cachedSecondCallback = ComposeCache.cached(5004770, composer);
			if (cachedSecondCallback == empty) {
				cachedSecondCallback = new CalendarCallback2(twoStateHolder, 1);
				composer.updateRememberedValue(cachedSecondCallback);
			}
			final Function0 secondSelectorCallback = (Function0)cachedSecondCallback;
			composer.endReplaceableGroup(false);

			// Reading the density local ties this composition to density changes.
			final Density handler22 = (Density)composer.consume(Locals.DENSITY);
			final int n11 = 50;
			// Converts 50 dp to pixels. For example, a density of 2.0 gives 100 px, and
			// `snapCallback` is rebuilt whenever this value changes.
			final float px = handler22.getDensity() * n11;
			composer.startReplaceableGroup(1849434622);
			Object value5 = composer.rememberedValue();
			// The anchored-drag state is created once. Its settle handler therefore keeps the
			// `pagerState` and `calendarState` seen on first composition, together with the scope,
			// expanded, pending and first-selector holders.
			if (value5 == empty) {
				final AnchorState settled = AnchorState.Settled;
				final MultiAction decayAnimationSpec = new MultiAction(9);
				final SettingsSupplier anchoredDragScope = new SettingsSupplier(12);
				final AnimationSpec listenerRegistry = Flows.createChannel(0, 7, null);
				final ScrollConfig setSlowDragMode = new ScrollConfig(2);
				final ScrollScope scrollScope = new ScrollScope(setSlowDragMode);
				final ScrollHandler onSettled = new ScrollHandler(coroutineScope, expandedState, pendingState, pagerState, oneStateHolder, calendarState);
				final AnchoredDragState anchoredDragState = new AnchoredDragState(decayAnimationSpec, anchoredDragScope, listenerRegistry, scrollScope, onSettled);
				composer.updateRememberedValue(anchoredDragState);
				value5 = anchoredDragState;
			}
			final AnchoredDragState anchoredDragState2 = (AnchoredDragState)value5;

			Object cachedThirdAction = ComposeCache.cached(5004770, composer);
			if (cachedThirdAction == empty) {
				cachedThirdAction = new CalendarCallback(s, 3);
				composer.updateRememberedValue(cachedThirdAction);
			}
			final Function1 thirdSelectorAction = (Function1)cachedThirdAction;

			Object cachedThirdUpdate = ComposeCache.cached(5004770, composer);
			if (cachedThirdUpdate == empty) {
				cachedThirdUpdate = new CalendarCallback(s, 2);
				composer.updateRememberedValue(cachedThirdUpdate);
			}
			final Function1 thirdSelectorUpdate = (Function1)cachedThirdUpdate;
			composer.endReplaceableGroup(false);

			// These two reads collect the current pager `UiState` and calendar `WeekRange` for
			// this composition. They become keys for the sync effects below.
			final UiState uiStateForPager2 = TypeUtils.collectUiState(pagerState, composer, 0);
			final WeekRange collectWeekRange = TypeUtils.collectWeekRange(calendarState, composer, 0);

			composer.startReplaceableGroup(1849434622);
			Object cachedPagerCounter = composer.rememberedValue();
			if (cachedPagerCounter == empty) {
				// Counters start at 0. Each is shared between a sync lambda that reports outward
				// and the derived state or page effect for the same pager.
				cachedPagerCounter = ExitBoardDialogFragment.stateOf(0, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedPagerCounter);
			}
			final MutableValueState pagerCounter = (MutableValueState)cachedPagerCounter;

			Object cachedCalendarCounter = ComposeCache.cached(1849434622, composer);
			if (cachedCalendarCounter == empty) {
				cachedCalendarCounter = ExitBoardDialogFragment.stateOf(0, structuralEqualityPolicy);
				composer.updateRememberedValue(cachedCalendarCounter);
			}
			final MutableValueState calendarCounter = (MutableValueState)cachedCalendarCounter;

			Object cachedUiDerived = ComposeCache.cached(1849434622, composer);
			if (cachedUiDerived == empty) {
				// Both derived states are created once and combine their pager or calendar state,
				// the value collected above and the matching counter. The content lambda and the
				// visible-month and visible-week callbacks read them.
				cachedUiDerived = ExitBoardDialogFragment.derivedStateOf(new DerivedLambda(pagerState, uiStateForPager2, pagerCounter, 2));
				composer.updateRememberedValue(cachedUiDerived);
			}
			final ColorStateHolder uiStateDerived = (ColorStateHolder)cachedUiDerived;

			Object cachedWeekDerived = ComposeCache.cached(1849434622, composer);
			if (cachedWeekDerived == empty) {
				cachedWeekDerived = ExitBoardDialogFragment.derivedStateOf(new DerivedLambda(calendarState, collectWeekRange, calendarCounter, 3));
				composer.updateRememberedValue(cachedWeekDerived);
			}
			final ColorStateHolder weekRangeDerived = (ColorStateHolder)cachedWeekDerived;
			composer.endReplaceableGroup(false);
			composer.startReplaceableGroup(-1746271574);
			// Rebuilt when the scope or the progress object changes. `messageState` is stable and
			// so does not count.
			final boolean changed10 = composer.changedInstance(coroutineScope) | composer.changedInstance(rememberProgress);
			value = composer.rememberedValue();
			if (changed10 || value == empty) {
				value = new TaskLambda(coroutineScope, messageState, rememberProgress, 0);
				composer.updateRememberedValue(value);
			}
			final Function1 messageAction = (Function1)value;

			// The three map callbacks and `weekDaysAction` capture only remembered holders, so
			// they are created once.
			Object cachedMapAction = ComposeCache.cached(5004770, composer);
			if (cachedMapAction == empty) {
				cachedMapAction = new LambdaDispatch(map, 4);
				composer.updateRememberedValue(cachedMapAction);
			}
			final Function2 mapAction = (Function2)cachedMapAction;

			Object cachedMapHandler = ComposeCache.cached(5004770, composer);
			if (cachedMapHandler == empty) {
				cachedMapHandler = new ActionHandler(map, 4);
				composer.updateRememberedValue(cachedMapHandler);
			}
			final Function1 mapHandler = (Function1)cachedMapHandler;

			Object cachedMapDispatcher = ComposeCache.cached(5004770, composer);
			if (cachedMapDispatcher == empty) {
				cachedMapDispatcher = new ActionDispatcher(map, 9);
				composer.updateRememberedValue(cachedMapDispatcher);
			}
			final Function0 mapDispatcher = (Function0)cachedMapDispatcher;

			Object cachedWeekDaysAction = ComposeCache.cached(5004770, composer);
			if (cachedWeekDaysAction == empty) {
				cachedWeekDaysAction = new WeekDaysLambda(weekDaysState, 4);
				composer.updateRememberedValue(cachedWeekDaysAction);
			}
			final Function1 weekDaysAction = (Function1)cachedWeekDaysAction;
			composer.endReplaceableGroup(false);
			final Unit instance = Unit.INSTANCE;
			composer.startReplaceableGroup(-1224400529);
			// The main effect lambda is rebuilt when the initial selected dates, `dateAction`,
			// scope, either state, `loadDates` or `messageAction` changes. The other callbacks it
			// captures are stable remembered objects.
			final boolean changed11 = composer.changedInstance(initialSelectedDates) | composer.changed(dateAction) | composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(calendarState) | composer.changed(loadDates) | composer.changed(messageAction);
			value = composer.rememberedValue();
			if (changed11 || value == empty) {
				// Takes nearly every callback and holder built above. It must therefore be
				// constructed after all of them, and moving it earlier would leave it without
				// those references.
				value = new CalendarEffect(initialSelectedDates, dateAction, loadDates, queryAction, secondSelectorAction, firstSelectorAction, firstSelectorCallback, secondSelectorCallback, thirdSelectorAction, thirdSelectorUpdate, messageAction, mapAction, mapHandler, mapDispatcher, weekDaysAction, coroutineScope, expandedState, pendingState, pagerState, oneStateHolder, calendarState, s, null);
				composer.updateRememberedValue(value);
			}
			final Function2 calendarEffect = (Function2)value;
			composer.endReplaceableGroup(false);
			// Keyed on the constant `Unit.INSTANCE`, so the key itself never differs between
			// recompositions.
			RemoteConfig.launchedEffect(composer, calendarEffect, instance);

			composer.startReplaceableGroup(-1746271574);
			// Rebuilt when dragging is turned on or off or when the 50 dp pixel distance changes.
			// It is then passed as a side effect with the shared drag state.
			final boolean changed13 = composer.changed(draggable) | composer.changed(px);
			value = composer.rememberedValue();
			if (changed13 || value == empty) {
				value = new SnapCallback(draggable, anchoredDragState2, px);
				composer.updateRememberedValue(value);
			}
			final Function0 snapCallback = (Function0)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.sideEffect(snapCallback, composer);

			final List list = (List)weekDaysState.getValue();
			composer.startReplaceableGroup(-1746271574);
			final boolean changed14 = composer.changed(pagerState) | composer.changed(calendarState);
			value = composer.rememberedValue();
			if (changed14 || value == empty) {
				value = new WeekStartCollector(pagerState, calendarState, weekDaysState, null);
				composer.updateRememberedValue(value);
			}
			final Function2 weekStartCollector = (Function2)value;
			composer.endReplaceableGroup(false);
			// Keyed on the current week-days list, so a new first day of the week yields a new
			// key.
			RemoteConfig.launchedEffect(composer, weekStartCollector, list);

			// The current expanded value is the key, and `ClickCallback` mode 1 forwards it to
			// `onExpandedChange`.
			final Boolean b2 = isExpanded(expandedState);
			composer.startReplaceableGroup(-1633490746);
			final boolean changed15 = composer.changed(onExpandedChange);
			value = composer.rememberedValue();
			if (changed15 || value == empty) {
				value = new ClickCallback(onExpandedChange, expandedState, null, 1);
				composer.updateRememberedValue(value);
			}
			final Function2 clickCallback = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, clickCallback, b2);

			composer.startReplaceableGroup(-1746271574);
			final boolean changed16 = composer.changed(onWeekRangeChange) | composer.changed(collectWeekRange);
			value = composer.rememberedValue();
			if (changed16 || value == empty) {
				value = new SyncLambda(onWeekRangeChange, calendarCounter, collectWeekRange, null);
				composer.updateRememberedValue(value);
			}
			final Function2 syncLambda = (Function2)value;
			composer.endReplaceableGroup(false);
			// The week range and `calendarCounter` go to `onWeekRangeChange`. The key is the
			// freshly collected range.
			RemoteConfig.launchedEffect(composer, syncLambda, collectWeekRange);

			composer.startReplaceableGroup(-1746271574);
			final boolean changed17 = composer.changed(onUiStateChange) | composer.changed(uiStateForPager2);
			value = composer.rememberedValue();
			if (changed17 || value == empty) {
				value = new PageSyncLambda(onUiStateChange, pagerCounter, uiStateForPager2, null);
				composer.updateRememberedValue(value);
			}
			final Function2 pageSyncLambda = (Function2)value;
			composer.endReplaceableGroup(false);
			// Mirror of the previous block for the month pager, using `pagerCounter` and
			// `onUiStateChange`.
			RemoteConfig.launchedEffect(composer, pageSyncLambda, uiStateForPager2);

			// The third selector's current selection serves as the key for reporting through
			// `onSelectionChange`.
			final Object c3 = s.getState().selection;

			composer.startReplaceableGroup(-1633490746);
			final boolean changed18 = composer.changed(onSelectionChange);
			value = composer.rememberedValue();
			if (changed18 || value == empty) {
				value = new ClickCallback(onSelectionChange, s, null, 0);
				composer.updateRememberedValue(value);
			}
			final Function2 clickCallback2 = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, clickCallback2, c3);

			composer.startReplaceableGroup(1849434622);
			Object value6 = composer.rememberedValue();
			if (value6 == empty) {
				// Created once. The launched effect below is keyed on this holder object, not on
				// its value, so its key stays the same object across recompositions.
				value6 = ExitBoardDialogFragment.derivedStateOf(new TitleCallback(pagerState, 0));
				composer.updateRememberedValue(value6);
			}
			final ColorStateHolder colorStateHolder4 = (ColorStateHolder)value6;
			composer.endReplaceableGroup(false);
			composer.startReplaceableGroup(-1746271574);
			final boolean changed19 = composer.changed(pagerState);
			value = composer.rememberedValue();
			if (changed19 || value == empty) {
				// `PageEffect` gets the pager, the page seeded earlier and `pagerCounter`, the
				// counter that `DerivedLambda` also reads.
				value = new PageEffect(pagerState, oneState, pagerCounter, null);
				composer.updateRememberedValue(value);
			}
			final Function2 pageEffect = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, pageEffect, colorStateHolder4);

			composer.startReplaceableGroup(1849434622);
			Object value7 = composer.rememberedValue();
			if (value7 == empty) {
				value7 = ExitBoardDialogFragment.derivedStateOf(new WeekCallback(calendarState, 0));
				composer.updateRememberedValue(value7);
			}
			final ColorStateHolder colorStateHolder5 = (ColorStateHolder)value7;
			composer.endReplaceableGroup(false);
			composer.startReplaceableGroup(-1746271574);
			final boolean changed20 = composer.changed(calendarState);
			value = composer.rememberedValue();
			if (changed20 || value == empty) {
				// Calendar-side counterpart, using the first-visible-index state and
				// `calendarCounter`.
				value = new PageCountReporter(calendarState, oneState2, calendarCounter, null);
				composer.updateRememberedValue(value);
			}
			final Function2 pageCountReporter = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, pageCountReporter, colorStateHolder5);

			// Keyed on the derived visible month itself, so `onVisibleMonthChange` is paired with
			// the value being reported.
			final UiState uiStateForPager3 = (UiState)uiStateDerived.getValue();
			composer.startReplaceableGroup(-1633490746);
			final boolean changed21 = composer.changed(onVisibleMonthChange);
			value = composer.rememberedValue();
			if (changed21 || value == empty) {
				value = new ValueCallback(onVisibleMonthChange, uiStateDerived, null, 0);
				composer.updateRememberedValue(value);
			}
			final Function2 valueCallback = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, valueCallback, uiStateForPager3);

			// Same arrangement for the visible week and `onVisibleWeekChange`.
			final WeekRange weekRange = (WeekRange)weekRangeDerived.getValue();
			composer.startReplaceableGroup(-1633490746);
			final boolean changed22 = composer.changed(onVisibleWeekChange);
			value = composer.rememberedValue();
			if (changed22 || value == empty) {
				value = new ValueCallback(onVisibleWeekChange, weekRangeDerived, null, 1);
				composer.updateRememberedValue(value);
			}
			final Function2 valueCallback2 = (Function2)value;
			composer.endReplaceableGroup(false);
			RemoteConfig.launchedEffect(composer, valueCallback2, weekRange);

			composer.startReplaceableGroup(1849434622);
			Object value8 = composer.rememberedValue();
			if (value8 == empty) {
				// Created once and passed as a side effect without capturing any state from this
				// method.
				value8 = new SettingsSupplier(11);
				composer.updateRememberedValue(value8);
			}
			final Function0 settingsEffect = (Function0)value8;
			composer.endReplaceableGroup(false);
			RemoteConfig.sideEffect(settingsEffect, composer);

			final AdBridge colorProvider = SharedExHolder.PROVIDER;
			// The week-title colour is taken from the config as a packed `long` and wrapped in
			// `ColorValue` for the colour provider.
			final long weekTitleColor = ((CalendarConfig) dateRange.config).weekTitle.value;
			// Expanded, week range, UI state and message are provided as values read now, not as
			// holders. The locals therefore carry the current snapshot of each, while the
			// selectors, map and progress are provided as shared objects.
			final ProvidedValue[] array4 = {
					CompositionLocals.PROVIDER.provides(((CalendarConfig) dateRange.config).jumpButton),
					colorProvider.provides(new ColorValue(weekTitleColor)),
					localFirstSelector.provides(oneStateHolder),
					localSecondSelector.provides(twoStateHolder),
					localExpanded.provides((Boolean) expandedState.getValue()),
					localWeekRange.provides((WeekRange) weekRangeDerived.getValue()),
					localUiState.provides((UiState) uiStateDerived.getValue()),
					localThirdSelector.provides(s),
					localOptionFlag.provides(dateRange.optionFlag),
					localActionBinder.provides(new ActionBinder(loadDates, onSelectAction)),
					localFirstDayOfWeek.provides(weekStart),
					localSelectedDates.provides(selectedDates),
					localLocale.provides(locale),
					localMessage.provides((String) messageState.getValue()),
					localProgress.provides(rememberProgress),
					localConfig.provides((CalendarConfig) dateRange.config),
					localSelectionMap.provides(map)
			};
			// The content lambda receives the drag state, both pager states, scope, expanded and
			// pending holders, week days, the first two selectors and `loadDates`. Everything else
			// reaches it through the locals above.
			CompositionUtils.provideAll(array4, RuntimeHelpers.composableLambda(-1358031214, new CalendarContentLambda(draggable, anchoredDragState2, pagerState, calendarState, coroutineScope, expandedState, pendingState, weekDaysState, oneStateHolder, twoStateHolder, loadDates, isToday), composer), composer, 56);
		}
		// Registers a restart block that recomposes with the same `dateRange` and change bits.
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new CalendarContentBlock(dateRange, n));
		}
	}

	/**
	 * Unboxes the stored value. The state is seeded from a primitive boolean, so it starts
	 * non-null.
	 */
	public static final boolean isExpanded(final MutableValueState state) {
		return (Boolean) state.getValue();
	}

	/**
	 * The boolean is boxed before being stored in the state holder.
	 */
	public static final void setExpanded(final MutableValueState state, final boolean value) {
		state.setValue(value);
	}

	/**
	 * Scans the month row by row, with each element of `month` being a list of `TaskRef`. It
	 * returns the first date found in `selectedDates`, compared with `equals` through
	 * `List.contains`. For example, with rows [1..7] and [8..14] and a selection of {9, 3}, it
	 * returns 3 because the first row is checked first.
	 */
	public static final LocalDate findFirstSelectedDate(final ArrayList month, final List selectedDates) {
		final Iterator iterator = month.iterator();
		while (iterator.hasNext()) {
			for (TaskRef day : (List<TaskRef>) iterator.next()) {
				if (selectedDates.contains(day.date)) {
					return day.date;
				}
			}
		}
		// Reached when `month` is empty or no day matches, so callers must handle null.
		return null;
	}

	/**
	 * Single-week version. It returns the first `WeekDay` date in week order that `selectedDates`
	 * contains, or null when the week is empty or nothing matches.
	 */
	public final static LocalDate findSelectedDateInWeek(final List week, final List selectedDates) {
		for (WeekDay day : (List<WeekDay>) week) {
			if (selectedDates.contains(day.date)) {
				return day.date;
			}
		}
		return null;
	}
}
