/*
 * Two-argument callback whose behaviour is picked by the kind fixed at construction. Kinds 0–4 and
 * 13 render a composable section with the given composer, 5 requests pinning a home-screen widget
 * and logs an event, 6–10 fold coroutine context elements, 11 stores a chosen focus-music entry as
 * JSON, 12 flattens a month calendar state into a list for saving, and 14 increments a count. The
 * remaining kinds take a SpanStyleBuilder and one Android span type, and most of them write that
 * span's attribute onto the builder in place and return Unit. Because of this, applying several
 * spans in turn builds up one combined style.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import app.core.AppContext;
import app.core.AppUtils;
import androidx.compose.ui.text.style.BaselineShift;
import app.core.BgmPlayer;
import app.core.CalendarMonth;
import app.core.MonthCalendarState;
import app.core.CollectionUtils;
import kotlin.coroutines.CombinedContext;
import app.core.CommonUtils;
import app.core.ComposeTextValues;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.ContinuationInterceptor;
import app.core.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import app.core.CoroutineScopes;
import app.core.DateUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.ExitBoardDialogFragment;
import app.core.FontFamilies;
import app.core.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;
import app.core.ListScrollState;
import androidx.compose.ui.text.intl.LocaleList;
import app.core.OutDateStyle;
import app.core.PreferenceStore;
import app.core.PremiumScreens;
import app.core.RemoteFocusBgm;
import app.core.SpanStyleBuilder;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import app.core.WidgetItem;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.Objects;

import kotlinx.serialization.json.Json;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.appwidget.AppWidgetActivity;

public final class SpanStyleMapper implements Function2 {
    /**
     * Selects the switch branch; any value that is not 0 to 28 falls through to the
     * background-colour mapping.
     */
    public final int kind;

    public SpanStyleMapper(int kindValue) {
        this.kind = kindValue;
    }

    /**
     * The first argument is not stored; only kindValue affects behaviour.
     */
    public SpanStyleMapper(int ignored, int kindValue) {
        this.kind = kindValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Fallback for the decoration kinds 17, 18 and 22: when the builder has no decoration yet,
        // its mask is taken from None, so the OR starts from that mask.
        TextDecoration textDecorationOf = TextDecoration.Companion.getNone();
        Unit unitInstance = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The incoming int is unboxed but not used; the call receives
                // updateChangedFlags(1) in its place.
                PremiumCardSections.PremiumCardSelector(AppUtils.updateChangedFlags(1), composer);
                return unitInstance;
            case 1:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                PremiumCardSections.UpdatePremiumCard(AppUtils.updateChangedFlags(1), composer2);
                return unitInstance;
            case 2:
                Composer composer3 = (Composer) first;
                ((Number) second).intValue();
                PremiumCardSections.TryPremiumCard(AppUtils.updateChangedFlags(1), composer3);
                return unitInstance;
            case 3:
                Composer composer4 = (Composer) first;
                ((Number) second).intValue();
                PremiumCardSections.PremiumAccountCard(AppUtils.updateChangedFlags(1), composer4);
                return unitInstance;
            case 4:
                Composer composer5 = (Composer) first;
                ((Number) second).intValue();
                CommonUtils.PreviewLoading(AppUtils.updateChangedFlags(1), composer5);
                return unitInstance;
            case 5:
                WidgetItem widgetInfo = (WidgetItem) first;
                ((Number) second).intValue();
                int defaultIndex = AppWidgetActivity.defaultIndex;
                AppUtils.checkNotNullParameter(widgetInfo, "widgetInfo");
                TodoApp todoApp = TodoApp.instance;
                // Written before the pin request so that the read-back below sees it; the
                // "appLogoPopWidget" fallback is used only if the key is absent.
                PreferenceStore.putString(AppContext.getApp(), "addWidgetFrom", "inAppWidgetList");
                TodoApp app = AppContext.getApp();
                Bundle pinExtras = new Bundle();
                AppWidgetProviderInfo appWidgetProviderInfo = widgetInfo.getInfo();
                DateUtils.requestPinWidget(appWidgetProviderInfo, app, appWidgetProviderInfo, pinExtras);
                Bundle eventBundle = new Bundle();
                // The event reports where the add came from, the widget label and a fixed status,
                // logged under "action_widget_add".
                eventBundle.putString("from", PreferenceStore.getString(AppContext.getApp(), "addWidgetFrom", "appLogoPopWidget"));
                eventBundle.putString("result", widgetInfo.label);
                eventBundle.putString("status", "open_widget_pop");
                AppUtils.logEvent(eventBundle, "action_widget_add");
                return unitInstance;
            case 6:
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                AppUtils.checkNotNullParameter(acc, "acc");
                AppUtils.checkNotNullParameter(element, "element");
                // String fold over context elements: the first element stands alone and each later
                // one is joined with a comma and a space, so "" then A gives "A", and "A" then B
                // gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 7:
                CoroutineContext combinedContext = (CoroutineContext) first;
                CoroutineContext.Element element2 = (CoroutineContext.Element) second;
                AppUtils.checkNotNullParameter(combinedContext, "acc");
                AppUtils.checkNotNullParameter(element2, "element");
                // Removing the new element's key first means an element with the same key in the
                // accumulator is replaced, not duplicated.
                CoroutineContext minusKey = combinedContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Identity check against the singleton empty context; if nothing else remains, the
                // result is the element by itself.
                if (minusKey == emptyContext) {
                    return element2;
                }
                // Keeps the continuation interceptor as the outermost element.
                ContinuationInterceptor.Key boardTaskMapper = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(boardTaskMapper);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element2);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(boardTaskMapper);
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(element2, interceptor);
                }
                return new CombinedContext(new CombinedContext(minusKey2, element2), interceptor);
            case 8:
                ((Boolean) first).booleanValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) second;
                return first;
            case 9:
                // Context addition, where an element with the same key as one already present
                // takes its place.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 10:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 11:
                RemoteFocusBgm remoteFocusBgm = (RemoteFocusBgm) first;
                ((Number) second).intValue();
                AppUtils.checkNotNullParameter(remoteFocusBgm, "remoteFocusBgm");
                Json json = Json.Default;
                json.getSerializersModule();
                // The selection is serialized with its generated serializer and stored under
                // "selectFocusBgmStr", then its name is logged with "action_focus_bgm_select".
                String str = json.encodeToString(RemoteFocusBgm.Companion.serializer(), remoteFocusBgm);
                TodoApp todoApp2 = TodoApp.instance;
                PreferenceStore.putString(AppContext.getApp(), "selectFocusBgmStr", str);
                RemoteFocusBgm defaultBgm = BgmPlayer.INSTANCE.getCurrentBgm();
                PreferenceStore.getString(AppContext.getApp(), "selectFocusBgmStr", null);
                Objects.toString(defaultBgm);
                Bundle bundle = new Bundle();
                bundle.putString("name", remoteFocusBgm.name);
                AppUtils.logEvent(bundle, "action_focus_bgm_select");
                return unitInstance;
            case 12:
                SaverScope saverScope = (SaverScope) first;
                // Fixed seven-slot layout: start month, end month, first visible month, first day
                // of week, out-date style, scroll index and scroll offset. A matching restorer
                // must read the slots back in this exact order.
                Object[] values = new Object[7];
                MonthCalendarState calendarState = (MonthCalendarState) second;
                AppUtils.checkNotNullParameter(saverScope, "$this$listSaver");
                AppUtils.checkNotNullParameter(calendarState, "it");
                values[0] = (YearMonth) calendarState.startMonth.getValue();
                values[1] = (YearMonth) calendarState.endMonth.getValue();
                values[2] = ((CalendarMonth) calendarState.firstVisibleMonth.getValue()).yearMonth;
                values[3] = (DayOfWeek) calendarState.firstDayOfWeek.getValue();
                values[4] = (OutDateStyle) calendarState.outDateStyle.getValue();
                ListScrollState listState = calendarState.listState;
                // The scroll index and offset are stored as plain ints, so restoring the list
                // position needs both of them.
                values[5] = listState.position.index.getIntValue();
                values[6] = listState.position.offset.getIntValue();
                return CollectionUtils.listOf(values);
            case 13:
                Composer composer6 = (Composer) first;
                ((Number) second).intValue();
                PremiumScreens.SpacingProvider(AppUtils.updateChangedFlags(1), composer6);
                return unitInstance;
            case 14:
                // Unboxes the Integer, so a null first argument throws NullPointerException; for
                // example 4 becomes 5.
                return (Integer) first + 1;
            case 15:
                SpanStyleBuilder builder = (SpanStyleBuilder) first;
                ForegroundColorSpan foregroundColorSpan = (ForegroundColorSpan) second;
                AppUtils.checkNotNullParameter(builder, "$this$to");
                AppUtils.checkNotNullParameter(foregroundColorSpan, "it");
                // Replaces any earlier colour on the builder with the span's ARGB colour converted
                // by toColor.
                builder.color = CoroutineBuilders.toColor(foregroundColorSpan.getForegroundColor());
                return unitInstance;
            case 16:
                SpanStyleBuilder builder2 = (SpanStyleBuilder) first;
                RelativeSizeSpan relativeSizeSpan = (RelativeSizeSpan) second;
                AppUtils.checkNotNullParameter(builder2, "$this$to");
                AppUtils.checkNotNullParameter(relativeSizeSpan, "it");
                // The font size becomes the span's size multiplier, packed through pack together
                // with the fixed first argument; it overwrites any size set earlier.
                builder2.fontSize = ExitBoardDialogFragment.pack(8589934592L, relativeSizeSpan.getSizeChange());
                return unitInstance;
            case 17:
                SpanStyleBuilder builder3 = (SpanStyleBuilder) first;
                UnderlineSpan underlineSpan = (UnderlineSpan) second;
                AppUtils.checkNotNullParameter(builder3, "$this$to");
                AppUtils.checkNotNullParameter(underlineSpan, "it");
                TextDecoration decoration = builder3.textDecoration;
                // Bit 1 is the underline flag, and ORing keeps existing bits, so an existing
                // line-through mask of 2 becomes 3 and both decorations stay. A null decoration
                // counts as None.
                int mask = (decoration != null ? decoration : textDecorationOf).getMask() | 1;
                builder3.textDecoration = new TextDecoration(mask);
                return unitInstance;
            case 18:
                SpanStyleBuilder builder4 = (SpanStyleBuilder) first;
                URLSpan uRLSpan = (URLSpan) second;
                AppUtils.checkNotNullParameter(builder4, "$this$to");
                AppUtils.checkNotNullParameter(uRLSpan, "it");
                TextDecoration decoration2 = builder4.textDecoration;
                // Link spans get the same underline bit as UnderlineSpan; the URL itself is not
                // carried over to the builder.
                int mask2 = (decoration2 != null ? decoration2 : textDecorationOf).getMask() | 1;
                builder4.textDecoration = new TextDecoration(mask2);
                return unitInstance;
            case 19:
                SpanStyleBuilder builder5 = (SpanStyleBuilder) first;
                ScaleXSpan scaleXSpan = (ScaleXSpan) second;
                AppUtils.checkNotNullParameter(builder5, "$this$to");
                AppUtils.checkNotNullParameter(scaleXSpan, "it");
                TextGeometricTransform textGeometricTransform = builder5.textGeometricTransform;
                if (textGeometricTransform != null) {
                    // Horizontal scales multiply and the skew is kept: an existing scale of 2 with
                    // a span scale of 1.5 gives 3.
                    textGeometricTransform = new TextGeometricTransform(scaleXSpan.getScaleX() * textGeometricTransform.getScaleX(), textGeometricTransform.getSkewX());
                } else {
                    // With no earlier transform, the span's scale is used directly with a skew of
                    // 0.
                    textGeometricTransform = new TextGeometricTransform(scaleXSpan.getScaleX(), 0f);
                }

                builder5.textGeometricTransform = textGeometricTransform;
                return unitInstance;
            case 20:
                SpanStyleBuilder builder6 = (SpanStyleBuilder) first;
                if (second == null) {
                    AppUtils.checkNotNullParameter(builder6, "$this$to");
                    AppUtils.checkNotNullParameter(null, "it");
                    throw null;
                }

                throw new ClassCastException();
            case 21:
                SpanStyleBuilder builder7 = (SpanStyleBuilder) first;
                SuperscriptSpan superscriptSpan = (SuperscriptSpan) second;
                AppUtils.checkNotNullParameter(builder7, "$this$to");
                AppUtils.checkNotNullParameter(superscriptSpan, "it");
                // Overwrites any earlier shift with a fixed 0.5, so superscript followed by
                // subscript keeps only the later one.
                builder7.baselineShift = ComposeTextValues.baselineShift(0.5f);
                return unitInstance;
            case 22:
                SpanStyleBuilder builder8 = (SpanStyleBuilder) first;
                StrikethroughSpan strikethroughSpan = (StrikethroughSpan) second;
                AppUtils.checkNotNullParameter(builder8, "$this$to");
                AppUtils.checkNotNullParameter(strikethroughSpan, "it");
                TextDecoration decoration3 = builder8.textDecoration;
                // Bit 2 is the line-through flag, ORed in the same way as the underline bit, so an
                // existing underline (1) becomes 3.
                int mask3 = (decoration3 != null ? decoration3 : textDecorationOf).getMask() | 2;
                builder8.textDecoration = new TextDecoration(mask3);
                return unitInstance;
            case 23:
                SpanStyleBuilder builder9 = (SpanStyleBuilder) first;
                TypefaceSpan typefaceSpan = (TypefaceSpan) second;
                AppUtils.checkNotNullParameter(builder9, "$this$to");
                AppUtils.checkNotNullParameter(typefaceSpan, "it");
                // A family name takes priority. With no name, API 28 and later, where TypefaceSpan
                // exposes its typeface, map that typeface; below 28 the family becomes null, which
                // clears any earlier family.
                builder9.fontFamily = typefaceSpan.getFamily() != null ? FontFamilies.fromName(typefaceSpan.getFamily()) : Build.VERSION.SDK_INT >= 28 ? FontFamilies.fromTypeface(typefaceSpan.getTypeface()) : null;
                return unitInstance;
            case 24:
                SpanStyleBuilder builder10 = (SpanStyleBuilder) first;
                LocaleSpan localeSpan = (LocaleSpan) second;
                AppUtils.checkNotNullParameter(builder10, "$this$to");
                AppUtils.checkNotNullParameter(localeSpan, "it");
                Object localeCompanion = LocaleList.Companion;
                // All of the span's locales are carried over as a comma-separated tag string,
                // which replaces any earlier locale list.
                String languageTags = localeSpan.getLocales().toLanguageTags();
                AppUtils.checkNotNullExpressionValue(languageTags, "toLanguageTags(...)");
                builder10.localeList = new LocaleList(languageTags);
                return unitInstance;
            case 25:
                SpanStyleBuilder builder11 = (SpanStyleBuilder) first;
                SubscriptSpan subscriptSpan = (SubscriptSpan) second;
                AppUtils.checkNotNullParameter(builder11, "$this$to");
                AppUtils.checkNotNullParameter(subscriptSpan, "it");
                // Fixed shift of -0.5, mirroring the superscript case; it also replaces any
                // earlier shift.
                builder11.baselineShift = ComposeTextValues.baselineShift(-0.5f);
                return unitInstance;
            case 26:
                SpanStyleBuilder builder12 = (SpanStyleBuilder) first;
                AbsoluteSizeSpan absoluteSizeSpan = (AbsoluteSizeSpan) second;
                AppUtils.checkNotNullParameter(builder12, "$this$to");
                AppUtils.checkNotNullParameter(absoluteSizeSpan, "it");
                // A size given in dip is first converted with fromDip; otherwise the raw size goes
                // straight to toSp. Either way it overwrites any earlier font size.
                builder12.fontSize = AppUtils.toSp(absoluteSizeSpan.getDip() ? AppUtils.fromDip(absoluteSizeSpan.getSize()) : absoluteSizeSpan.getSize());
                return unitInstance;
            case 27:
                SpanStyleBuilder builder13 = (SpanStyleBuilder) first;
                TextAppearanceSpan textAppearanceSpan = (TextAppearanceSpan) second;
                AppUtils.checkNotNullParameter(builder13, "$this$to");
                AppUtils.checkNotNullParameter(textAppearanceSpan, "it");
                TextStyle textStyle = builder13.textStyle;
                if (textStyle != null) {
                    // Merging onto the earlier style lets values set by this span override while
                    // keeping the ones it leaves unset.
                    textStyle = textStyle.merge(CoroutineScopes.toTextStyle(textAppearanceSpan));
                } else {
                    textStyle = CoroutineScopes.toTextStyle(textAppearanceSpan);
                }

                builder13.textStyle = textStyle;
                // The link colour is changed only when the appearance defines one, so an earlier
                // link colour survives otherwise; the state list's default colour is used.
                if (textAppearanceSpan.getLinkTextColor() != null) {
                    builder13.linkColor = CoroutineBuilders.toColor(textAppearanceSpan.getLinkTextColor().getDefaultColor());
                }

                return unitInstance;
            case 28:
                SpanStyleBuilder builder14 = (SpanStyleBuilder) first;
                StyleSpan styleSpan = (StyleSpan) second;
                AppUtils.checkNotNullParameter(builder14, "$this$to");
                AppUtils.checkNotNullParameter(styleSpan, "it");
                int style = styleSpan.getStyle();
                // Typeface style codes are 0 normal, 1 bold, 2 italic and 3 bold italic. Code 0
                // resets the style to FontStyle(0), codes 2 and 3 set FontStyle(1), and code 1
                // leaves any earlier style alone.
                if (style != 0) {
                    if (style == 2 || style == 3) {
                        builder14.fontStyle = new FontStyle(1);
                    }
                } else {
                    builder14.fontStyle = new FontStyle(0);
                }

                FontWeight fontWeight = builder14.fontWeight;
                int weightStyle = styleSpan.getStyle();
                // Code 0 resets the weight to normal, codes 1 and 3 set bold, and code 2 keeps any
                // earlier weight.
                if (weightStyle != 0) {
                    if (weightStyle == 1 || weightStyle == 3) {
                        fontWeight = FontWeight.Companion.getBold();
                    }
                } else {
                    fontWeight = FontWeight.Companion.getNormal();
                }

                if (Build.VERSION.SDK_INT >= 33) {
                    int fontWeightAdjustment = styleSpan.getFontWeightAdjustment();
                    // Only adjustments from 1 to 1000 apply, on API 33 and later where StyleSpan
                    // provides them; zero and negative values leave the weight unchanged.
                    if (1 <= fontWeightAdjustment && fontWeightAdjustment < 1001) {
                        int baseWeight = fontWeight != null ? fontWeight.getWeight() : FontWeight.Companion.getNormal().getWeight();
                        Object weightCompanion = FontWeight.Companion;
                        // The adjustment is added to the weight chosen above (normal if none) and
                        // clamped to 1..1000. Bold 700 plus 200 gives 900, and 700 plus 500 gives
                        // 1200, which is clamped to 1000.
                        int adjustedWeight = Math.max(Math.min(styleSpan.getFontWeightAdjustment() + baseWeight, 1000), 1);
                        fontWeight = new FontWeight(adjustedWeight);
                    }
                }

                builder14.fontWeight = fontWeight;
                return unitInstance;
            default:
                SpanStyleBuilder builder15 = (SpanStyleBuilder) first;
                BackgroundColorSpan backgroundColorSpan = (BackgroundColorSpan) second;
                AppUtils.checkNotNullParameter(builder15, "$this$to");
                AppUtils.checkNotNullParameter(backgroundColorSpan, "it");
                // Replaces any earlier background with the span's colour converted by toColor.
                builder15.background = CoroutineBuilders.toColor(backgroundColorSpan.getBackgroundColor());
                return unitInstance;
        }
    }
}
