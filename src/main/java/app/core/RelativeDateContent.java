/*
 * Builds Compose content for a calendar owned by a CalendarFragment, choosing the branch by
 * variant. Variant 0 fills a DatabaseBuilder with locale, relative-date labels, theme colours,
 * week start, expansion and event handlers, then renders it through
 * CalendarSupport.CalendarContent. Any other variant wraps a new variant-0 instance in a
 * composable lambda and hands it to ColorFormat.provide, so the outer variant supplies that
 * wrapper and the inner one draws the calendar. Each handler is remembered in the composition and
 * rebuilt only when the owner changes or the slot is still empty.
 */
package app.core;

import android.text.TextUtils;

import androidx.compose.runtime.CompositionLocal;

import java.time.DayOfWeek;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pixie.clear.todo.TodoApp;

public final class RelativeDateContent implements Function2 {
    /**
     * 0 selects the calendar body. Every other value selects the wrapping branch.
     */
    public final int variant;
    public final CalendarFragment owner;

    public RelativeDateContent(CalendarFragment owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Unit unit = Unit.INSTANCE;
        final CalendarFragment this$0 = this.owner;
        switch (this.variant) {
            case 0:

                Composer composer = (Composer) o;
                // The whole body is skipped when the low two bits of the flags equal 2 and the
                // composer allows skipping, e.g. 6 & 3 = 2 skips and 3 & 3 = 3 recomposes.
                if ((((Number) o2).intValue() & 0b11) == 0b10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group stays open across all the nested remember groups and is closed
                    // only after the last builder field is set.
                    composer.startReplaceableGroup(-339260745);
                    DatabaseBuilder builder = new DatabaseBuilder();
                    // The default locale is only the first value. The saved preference later
                    // replaces it.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    builder.locale = locale;
                    // The keys map to English labels that the calendar shows for relative dates.
                    // The map holds fifteen entries.
                    builder.selectedDates = MapUtils.mapOf(new KeyValuePair[]{new KeyValuePair("today", "Today"), new KeyValuePair("tomorrow", "Tomorrow"), new KeyValuePair("yesterday", "Yesterday"), new KeyValuePair("last", "Last"), new KeyValuePair("next", "Next"), new KeyValuePair("weeks_ago", "weeks ago"), new KeyValuePair("weeks_later", "weeks later"), new KeyValuePair("next_month", "Next month"), new KeyValuePair("last_month", "Last month"), new KeyValuePair("months_ago", "months ago"), new KeyValuePair("months_later", "months later"), new KeyValuePair("next_year", "Next year"), new KeyValuePair("last_year", "Last year"), new KeyValuePair("years_ago", "years ago"), new KeyValuePair("years_later", "years later")});
                    long longValue = 500L;
                    builder.monthStep = longValue;
                    builder.isToday = true;
                    builder.draggable = true;
                    builder.optionFlag = true;
                    builder.firstDayOfWeek = DayOfWeek.SUNDAY;
                    builder.config = new LabelFormat((LabelStyle) null, 3);
                    CompositionLocal themeLocal;
                    // All seven colours come from the ThemeState in ColorResolver.localTheme.
                    // Reading it through composer.consume makes this content recompose when that
                    // local changes.
                    builder.config = new LabelFormat(new LabelStyle(((ThemeState) composer.consume(themeLocal = ColorResolver.localTheme)).accentColor, ((ThemeState) composer.consume(themeLocal)).accentColor, ((ThemeState) composer.consume(themeLocal)).textColor, ((ThemeState) composer.consume(themeLocal)).secondaryColor, ((ThemeState) composer.consume(themeLocal)).backgroundColor, ((ThemeState) composer.consume(themeLocal)).accentColor, ((ThemeState) composer.consume(themeLocal)).textColor, 128), 2);
                    // The week start from DateUtils replaces the Sunday set above.
                    DayOfWeek week = DateUtils.firstDayOfWeek();
                    Intrinsics.checkNotNullParameter(week, "<set-?>");
                    builder.firstDayOfWeek = week;
                    // Each remember block follows the same shape: a group, a changed check on the
                    // owner, and reuse of the stored value unless the owner changed or the slot
                    // holds ComposerDefaults.EMPTY. Slots are matched by position, so these blocks
                    // must stay in the same order on every composition.
                    composer.startReplaceableGroup(5004770);
                    boolean changed = composer.changed(this$0);
                    Object todaySupplier = composer.rememberedValue();
                    if (changed || todaySupplier == ComposerDefaults.EMPTY) {
                        // The stored ActionDispatcher is bound to this owner, and a new one is
                        // made whenever the owner instance differs.
                        todaySupplier = new ActionDispatcher(this$0, 8);
                        composer.updateRememberedValue(todaySupplier);
                    }
                    Function0 action2 = (Function0) todaySupplier;
                    composer.endReplaceableGroup(false);
                    builder.onSelectAction = action2;
                    TodoApp app = TodoApp.instance;
                    // An unset or empty pref_locale falls back to the default locale. Otherwise
                    // the stored string becomes the Locale's language.
                    String savedLocale = HashUtil.getPreference("pref_locale", "");
                    Locale locale1;
                    if (TextUtils.isEmpty(savedLocale)) {
                        locale1 = Locale.getDefault();
                    } else {
                        locale1 = new Locale(savedLocale);
                    }
                    if (locale1 == null) {
                        locale1 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale1, "getDefault(...)");
                    }
                    builder.locale = locale1;
                    // The calendar starts expanded unless the owner is in week mode.
                    builder.expanded = !this$0.weekMode;
                    composer.startReplaceableGroup(5004770);
                    boolean changed2 = composer.changed(this$0);
                    Object dayRangeProvider = composer.rememberedValue();
                    if (changed2 || dayRangeProvider == ComposerDefaults.EMPTY) {
                        // Each of the seven handler blocks creates a CalendarEventHandler bound to
                        // the owner, passing its own int from 0 to 6.
                        dayRangeProvider = new CalendarEventHandler(this$0, 0);
                        composer.updateRememberedValue(dayRangeProvider);
                    }
                    Function1 function1 = (Function1) dayRangeProvider;
                    composer.endReplaceableGroup(false);
                    // The handler for int 0 is assigned to onExpandedChange.
                    builder.onExpandedChange = function1;
                    composer.startReplaceableGroup(5004770);
                    boolean changed5 = composer.changed(this$0);
                    Object rememberedHandler1 = composer.rememberedValue();
                    if (changed5 || rememberedHandler1 == ComposerDefaults.EMPTY) {
                        rememberedHandler1 = new CalendarEventHandler(this$0, 1);
                        composer.updateRememberedValue(rememberedHandler1);
                    }
                    Function1 function12 = (Function1) rememberedHandler1;
                    composer.endReplaceableGroup(false);
                    // The handler for int 1 is assigned to dateAction.
                    builder.dateAction = function12;
                    composer.startReplaceableGroup(5004770);
                    boolean changed6 = composer.changed(this$0);
                    Object rememberedHandler2 = composer.rememberedValue();
                    if (changed6 || rememberedHandler2 == ComposerDefaults.EMPTY) {
                        rememberedHandler2 = new CalendarEventHandler(this$0, 2);
                        composer.updateRememberedValue(rememberedHandler2);
                    }
                    Function1 function13 = (Function1) rememberedHandler2;
                    composer.endReplaceableGroup(false);
                    // The handler for int 2 is assigned to onWeekRangeChange.
                    builder.onWeekRangeChange = function13;
                    composer.startReplaceableGroup(5004770);
                    boolean changed9 = composer.changed(this$0);
                    Object rememberedHandler3 = composer.rememberedValue();
                    if (changed9 || rememberedHandler3 == ComposerDefaults.EMPTY) {
                        rememberedHandler3 = new CalendarEventHandler(this$0, 3);
                        composer.updateRememberedValue(rememberedHandler3);
                    }
                    Function1 function14 = (Function1) rememberedHandler3;
                    composer.endReplaceableGroup(false);
                    // The handler for int 3 is assigned to onUiStateChange.
                    builder.onUiStateChange = function14;
                    composer.startReplaceableGroup(5004770);
                    boolean changed10 = composer.changed(this$0);
                    Object rememberedHandler4 = composer.rememberedValue();
                    if (changed10 || rememberedHandler4 == ComposerDefaults.EMPTY) {
                        rememberedHandler4 = new CalendarEventHandler(this$0, 4);
                        composer.updateRememberedValue(rememberedHandler4);
                    }
                    Function1 function15 = (Function1) rememberedHandler4;
                    composer.endReplaceableGroup(false);
                    // The handler for int 4 is assigned to onSelectionChange.
                    builder.onSelectionChange = function15;
                    composer.startReplaceableGroup(5004770);
                    boolean changed11 = composer.changed(this$0);
                    Object rememberedHandler5 = composer.rememberedValue();
                    if (changed11 || rememberedHandler5 == ComposerDefaults.EMPTY) {
                        rememberedHandler5 = new CalendarEventHandler(this$0, 5);
                        composer.updateRememberedValue(rememberedHandler5);
                    }
                    Function1 function16 = (Function1) rememberedHandler5;
                    composer.endReplaceableGroup(false);
                    // The handler for int 5 is assigned to onVisibleMonthChange.
                    builder.onVisibleMonthChange = function16;
                    composer.startReplaceableGroup(5004770);
                    boolean changed12 = composer.changed(this$0);
                    Object rememberedHandler6 = composer.rememberedValue();
                    if (changed12 || rememberedHandler6 == ComposerDefaults.EMPTY) {
                        rememberedHandler6 = new CalendarEventHandler(this$0, 6);
                        composer.updateRememberedValue(rememberedHandler6);
                    }
                    Function1 function17 = (Function1) rememberedHandler6;
                    composer.endReplaceableGroup(false);
                    // The handler for int 6 is assigned to onVisibleWeekChange.
                    builder.onVisibleWeekChange = function17;
                    // Dragging stays enabled only when the owner reports it is not in landscape,
                    // which replaces the true set earlier.
                    builder.draggable = this$0.isNotLandscape();
                    // Only the owner's single selected date is passed as the initial selection.
                    builder.initialSelectedDates = Intrinsics.listOf(this$0.selectedDate);
                    // Closes the outer group opened at the start of this branch. It must come
                    // after every nested group has been closed.
                    composer.endReplaceableGroup(false);
                    // The builder is fully configured at this point and is rendered with flags
                    // value 8.
                    CalendarSupport.CalendarContent(builder, composer, 8);
                }
                return unit;
            default:
                Composer composer2 = (Composer) o;
                // The same skip rule as variant 0 applies: low two bits equal to 2 while the
                // composer is skipping.
                if ((((Number) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A new variant-0 instance is wrapped by composableLambda under the given key
                    // and passed to ColorFormat.provide with the ints 48 and 1.
                    ColorFormat.provide(null, Intrinsics.composableLambda(2109141825, new RelativeDateContent(this$0, 0), composer2), composer2, 48, 1);
                }
                return unit;
        }
    }
}
