/*
 * Composes a board-theme picker in Jetpack Compose. ThemeGroupList files each theme under its
 * categories and under "all", sorts the buckets, and keeps preview, title, themes, selection and
 * expansion state across recompositions. It then publishes these values through the static
 * composition locals around its list content. ThemeCard reads the grouped map, selection handler,
 * selected theme and theme callback back from those locals, so outside such a provider it sees
 * their defaults. ThemeSection shows themes in a lazy grid of two or three columns, and ThemeTitle
 * draws accent-coloured text.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import pixie.clear.todo.data.BoardTheme;

public abstract class ThemePickerComponents {
   /**
    * Seven composition locals link ThemeGroupList, which provides all of them, to the composables
    * beneath it. The LocalDefaultFactory argument selects the value returned when none is
    * provided, and five locals share the same argument.
    */
   public static final AdBridge groupedThemesLocal = new AdBridge(new LocalDefaultFactory(0));
   public static final AdBridge themesLocal = new AdBridge(new LocalDefaultFactory(1));
   /**
    * Carries the preview theme held in ThemeGroupList's previewState.
    */
   public static final AdBridge cardShapeLocal = new AdBridge(new LocalDefaultFactory(2));
   /**
    * Carries the title string held in ThemeGroupList's titleState.
    */
   public static final AdBridge titleLocal = new AdBridge(new LocalDefaultFactory(2));
   /**
    * Carries ThemeGroupList's selection handler; ThemeCard captures it in its click handler.
    */
   public static final AdBridge contentColorLocal = new AdBridge(new LocalDefaultFactory(2));
   public static final AdBridge selectedThemeLocal = new AdBridge(new LocalDefaultFactory(2));
   public static final AdBridge themeColorLocal = new AdBridge(new LocalDefaultFactory(2));

   /**
    * Draws one theme as a rounded, clickable card: a surface-coloured background, a border that
    * marks the selected theme, an optional preview image and, for non-free themes, a badge built
    * with Alignments.topEnd.
    */
   public static final void ThemeCard(BoardTheme theme, Modifier modifier, String category, Composer composer, int changed) {
      composer.startRestartGroup(987524244);
      // Each parameter owns a three-bit slot of the flags: 4 or 2 marks theme as different or
      // same, 0x30 marks modifier as static, and 256 or 128 marks category as different or same at
      // bit 7.
      int dirty = changed | (composer.changedInstance(theme) ? 4 : 2) | 0x30 | (composer.changed(category) ? 256 : 128);
      Modifier usedModifier;
      // Skips only when bit 0 is clear and bits 1, 4 and 7 are set. With changed 0 and both inputs
      // unchanged, dirty is 2|0x30|128 = 178, and 178 & 0x93 = 146. A changed theme gives 180 &
      // 0x93 = 144, which recomposes.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // A skipped run keeps the caller's modifier for the restart lambda.
         usedModifier = modifier;
      } else {
         Modifier base = Modifier.Companion;
         composer.startReplaceGroup(-1676052678);
         // Resolves the activity behind the current context and keeps it only when it is a
         // FragmentActivity; otherwise the click handler receives null. Both branches end the
         // replace group so group nesting stays balanced.
         Activity activity = DateUtils.findActivity((Context)composer.consume(AndroidLocals.context));
         if (activity instanceof FragmentActivity) {
            composer.endReplaceGroup();
         } else {
            composer.endReplaceGroup();
            activity = null;
         }

         FragmentActivity fragmentActivity = (FragmentActivity)activity;
         Map groupedThemes = (Map)composer.consume(groupedThemesLocal);
         ThemeCallback contentColor = (ThemeCallback)composer.consume(contentColorLocal);
         BoardTheme selectedTheme = (BoardTheme)composer.consume(selectedThemeLocal);
         composer.startReplaceGroup(-176962936);
         // The selected theme gets a highlighted border
         long borderColor = theme.equals(selectedTheme) ? ((ThemeColors)composer.consume(ThemeColorLocals.current)).accent : PremiumComposeBridges.transparent();
         composer.endReplaceGroup();
         ThemeCallback themeColor = (ThemeCallback)composer.consume(themeColorLocal);
         Modifier fill = androidx.compose.foundation.layout.c.a;
         float corner = 4;
         // Builds the card modifier outward from fill. It applies a width-2 border in borderColor
         // with a rounded shape built from corner (4), then clips to that shape. A further step
         // takes corner, then a second clip follows. Last comes the theme's surface colour,
         // converted from ARGB, with the default shape.
         Modifier background = androidx.compose.foundation.a.b(
            ChainRunner.clip(
               androidx.compose.foundation.layout.a.h(
                  ChainRunner.clip(ContinuationUtils.border(fill, 2, borderColor, CornerShapes.rounded(corner)), CornerShapes.rounded(corner)),
                  corner
               ),
               CornerShapes.rounded(corner)
            ),
            ColorConverter.fromArgb(theme.getSurfaceColor()),
            CoreUtils.defaultShape
         );
         composer.startReplaceGroup(-1224400529);
         // The click handler is rebuilt when category is flagged different (its slot at bits 7 to
         // 9 equals 256) or any captured value changed. The non-short-circuit | makes every
         // changed call run on each pass, keeping the composer's slot reads in the same order.
         boolean invalid = (dirty & 0x380) == 256
            | (composer.changed(contentColor) | composer.changedInstance(theme))
            | composer.changedInstance(fragmentActivity)
            | composer.changed(themeColor)
            | composer.changedInstance(groupedThemes);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // On first composition the slot holds the empty marker, so a handler is always created
         // then.
         if (invalid || remembered == empty) {
            ThemeClickHandler handler = new ThemeClickHandler(contentColor, fragmentActivity, theme, themeColor, category, groupedThemes, 1);
            composer.updateRememberedValue(handler);
            remembered = handler;
         }

         Function0 onClick = (Function0)remembered;
         composer.endReplaceGroup();
         // The remembered handler is passed along with the background modifier as the click
         // function, so its identity stays stable while its inputs do not change.
         Modifier clickable = androidx.compose.foundation.a.e(background, false, null, null, onClick, 7);
         BoxAlign topStart = Alignments.topStart;
         // Emits the card's layout node by hand with a top-start box policy. The node's policy,
         // locals, key hash and modifier are set between startNode and the endNode that closes
         // this branch.
         BoxPolicy policy = BoxPolicies.create(topStart, false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = StyleMaterializer.materialize(composer, clickable);
         NodeFactory constructor = NodeProperties.constructor;
         composer.startNode();
         // A new node is created only while the composer is inserting; on recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeProperties.setMeasurePolicy;
         Updater.set(composer, setPolicy, policy);
         NodeSetter setLocals = NodeProperties.setLocalMap;
         Updater.set(composer, setLocals, localMap);
         NodeSetter setKeyHash = NodeProperties.setCompositeKeyHash;
         // The key hash is written on insert or when the stored value differs from the current
         // hash, and skipped otherwise.
         if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            unnamed.Launcher.launch(keyHash, composer, keyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeProperties.setModifier;
         Updater.set(composer, setModifier, materialized);
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         composer.startReplaceGroup(-2100665424);
         // Without a preview URL no image is drawn and only the surface colour shows.
         String preview = theme.boardBackgroundImageURLPreview;
         if (preview != null) {
            AsyncImageLoader.render(ImageModels.remember(preview, composer), androidx.compose.foundation.layout.a.c(base, 1.8F), null, true, composer, 3128, 4);
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-2100655596);
         // Themes that are not free get a badge in the corner
         if (!theme.free) {
            Modifier aligned = boxScope.a(base, Alignments.topEnd);
            float size = 16;
            Modifier sized = androidx.compose.foundation.layout.c.j(aligned, size);
            composer.startReplaceGroup(1849434622);
            Object badgeRemembered = composer.rememberedValue();
            // The badge's click action is remembered without keys, so it is created once and keeps
            // the same identity on every later composition.
            if (badgeRemembered == empty) {
               badgeRemembered = new NoOpAction(29);
               composer.updateRememberedValue(badgeRemembered);
            }

            Function0 onBadgeClick = (Function0)badgeRemembered;
            composer.endReplaceGroup();
            Modifier badgeClickable = androidx.compose.foundation.a.e(sized, false, null, null, onBadgeClick, 7);
            // The badge repeats the card's node pattern with its own box node, policy, locals, key
            // hash and modifier, built from base with Alignments.topEnd and size 16.
            BoxPolicy badgePolicy = BoxPolicies.create(topStart, false);
            int badgeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = StyleMaterializer.materialize(composer, badgeClickable);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setPolicy, badgePolicy);
            Updater.set(composer, setLocals, badgeLocalMap);
            if (composer.getInserting() || !CoreUtils.areEqual(composer.rememberedValue(), badgeKeyHash)) {
               unnamed.Launcher.launch(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }

            Updater.set(composer, setModifier, badgeMaterialized);
            // Draws a drawable resource through painterResource with no content description,
            // passing size 16 and Alignments.center into its modifier.
            ImageKt.Image(
               PainterResources_androidKt.painterResource(2131231131, composer, 0),
               null,
               boxScope.a(androidx.compose.foundation.layout.c.j(base, size), Alignments.center),
               null,
               null,
               0.0F,
               null,
               composer,
               48,
               120
            );
            // Closes the badge node. The endNode after the replace group closes the card node,
            // matching the two startNode calls.
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.endNode();
         // After a full composition the restart lambda receives base instead of the caller's
         // modifier.
         usedModifier = base;
      }

      // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
      // the lambda recomposes the card with the same theme and category and the original changed
      // flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ThemeRestartLambda(theme, usedModifier, category, changed, 3));
      }
   }

   /**
    * Shows a list of themes as a fixed-column lazy grid with zero spacing; the grid state and
    * content are rebuilt only when their inputs change.
    */
   public static final void ThemeSection(List themes, String category, Composer composer, int changed) {
      composer.startRestartGroup(-2014100810);
      boolean themesChanged = composer.changedInstance(themes);
      int columns = 2;
      // Slot flags are 4 or 2 for themes and 32 or 16 for category. With both unchanged and
      // changed 0, dirty is 18, and 18 & 0x13 = 18, so the body is skipped.
      int dirty = (themesChanged ? 4 : 2) | changed | (composer.changed(category) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Two columns by default, three when DateUtils.isExpanded reports an expanded screen.
         if (DateUtils.isExpanded(composer)) {
            columns = 3;
         }

         composer.startReplaceGroup(5004770);
         // A changed theme list replaces the grid state with a fresh one at index 0 and offset 0,
         // so scrolling restarts from the top.
         boolean listChanged = composer.changed(themes);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (listChanged || remembered == empty) {
            remembered = new LazyGridState(0, 0);
            composer.updateRememberedValue(remembered);
         }

         LazyGridState gridState = (LazyGridState)remembered;
         composer.endReplaceGroup();
         GridCells.Fixed cells = new GridCells.Fixed(columns);
         Modifier fill = androidx.compose.foundation.layout.c.c;
         // A zero gap is used on both axes.
         float gap = 0;
         Arrangement.HorizontalOrVertical mainSpacing = Arrangements.spacedBy(gap);
         Arrangement.HorizontalOrVertical crossSpacing = Arrangements.spacedBy(gap);
         composer.startReplaceGroup(-1633490746);
         // Grid content is rebuilt when category is flagged different (its slot at bits 4 to 6
         // equals 32) or the themes instance changed.
         boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(themes);
         Object content = composer.rememberedValue();
         if (invalid || content == empty) {
            content = new ThemeGridContent(themes, category);
            composer.updateRememberedValue(content);
         }

         Function1 gridContent = (Function1)content;
         composer.endReplaceGroup();
         FieldSetter.lazyGrid(
            cells,
            fill,
            gridState,
            null,
            mainSpacing,
            crossSpacing,
            null,
            false,
            gridContent,
            composer,
            1769520,
            408
         );
      }

      // Registers a restart lambda carrying the same category, themes and original flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SectionRestartLambda(category, changed, themes));
      }
   }

   /**
    * Draws the title in the current accent colour at 16 sp with weight 500.
    */
   public static final void ThemeTitle(String title, Composer composer, int changed) {
      composer.startRestartGroup(650130500);
      // Only title is tracked, with 4 for different and 2 for same. The body is skipped when dirty
      // & 3 is 2, meaning bit 0 is clear and title is unchanged.
      int dirty = changed | (composer.changed(title) ? 4 : 2);
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long fontSize = ExitBoardDialogFragment.sp(16);
         TextWeight weight = new TextWeight(500);
         long color = ((ThemeColors)composer.consume(ThemeColorLocals.current)).accent;
         Listener3 style = new Listener3(color, fontSize, weight, null, 0L, null, 0, 0L, null, 16777208);
         // dirty & 0xe forwards title's slot bits, bits 1 to 3, to the text call.
         TextComposable.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65534);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TitleRestartLambda(title, changed, 1));
      }
   }

   /**
    * Groups themes by category, keeps the picker's state across recompositions, and provides it
    * all through the composition locals around GroupListContent.
    */
   public static final void ThemeGroupList(List themes, BoardTheme theme, ThemeCallback themeColor, Composer composer, int changed) {
      composer.startRestartGroup(1180084186);
      // Skips under the same 0x93/146 rule as ThemeCard, with slots for themes, theme and
      // themeColor.
      if (((changed | (composer.changedInstance(themes) ? 4 : 2) | (composer.changedInstance(theme) ? 32 : 16) | (composer.changedInstance(themeColor) ? 256 : 128)) & 0x93) == 146
         && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List emptyList = CollectionsKt.emptyList();
         // Every theme is listed under each of its categories and under "all"
         ArrayList pairs = new ArrayList<>();
         // Example: a theme with categories nature and dark yields (nature, t), (dark, t) and
         // (all, t). A theme with no categories yields only (all, t).
         for (BoardTheme item : (Iterable<BoardTheme>)themes) {
            List itemPairs;
            if (item.category.isEmpty()) {
               itemPairs = CoreUtils.listOf(new KeyValuePair("all", item));
            } else {
               Iterable categories = (Iterable)item.category;
               // Presized to the category collection's size, or to 10 when it is not a Collection.
               ArrayList categoryPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
               for (String name : (Iterable<String>)categories) {
                  categoryPairs.add(new KeyValuePair(name, item));
               }

               itemPairs = CollectionsKt.plus(categoryPairs, new KeyValuePair("all", item));
            }

            CollectionsKt.addAll(pairs, (Iterable)itemPairs);
         }

         // Buckets keep first-seen key order and each bucket keeps input order. A theme whose
         // categories repeat a name appears in that bucket once per repeat.
         LinkedHashMap grouped = new LinkedHashMap<>();
         for (KeyValuePair pair : (ArrayList<KeyValuePair>)pairs) {
            String key = (String)pair.key;
            Object bucket = grouped.get(key);
            if (bucket == null) {
               bucket = new ArrayList<>();
               grouped.put(key, bucket);
            }

            ((List)bucket).add((BoardTheme)pair.value);
         }

         KeyComparator keyComparator = new KeyComparator(10);
         // Re-sorts the buckets into a TreeMap ordered by the comparator; keys it reports as equal
         // end up as a single entry.
         TreeMap sorted = MapUtils.toSortedMap(grouped, new ComparatorAdapter(keyComparator, 6));
         composer.startReplaceGroup(1849434622);
         Object themesRemembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Each state below is created once, on first composition, with structural equality, so
         // writing a value equal to the current one triggers no recomposition.
         SnapshotMutationPolicy structural = SnapshotStateKt.structuralEqualityPolicy();
         if (themesRemembered == empty) {
            // themesState starts as an empty list, while previewState and titleState start as
            // null.
            themesRemembered = ExitBoardDialogFragment.mutableStateOf(emptyList, structural);
            composer.updateRememberedValue(themesRemembered);
         }

         MutableState themesState = (MutableState)themesRemembered;
         Object previewRemembered = GroupHelpers.nextRemembered(composer, false, 1849434622);
         if (previewRemembered == empty) {
            previewRemembered = ExitBoardDialogFragment.mutableStateOf(null, structural);
            composer.updateRememberedValue(previewRemembered);
         }

         MutableState previewState = (MutableState)previewRemembered;
         Object titleRemembered = GroupHelpers.nextRemembered(composer, false, 1849434622);
         if (titleRemembered == empty) {
            titleRemembered = ExitBoardDialogFragment.mutableStateOf(null, structural);
            composer.updateRememberedValue(titleRemembered);
         }

         MutableState titleState = (MutableState)titleRemembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1224400529);
         // sorted is a new TreeMap on every run of this branch and changedInstance compares
         // identity, so the selection handler is rebuilt each time the body runs.
         boolean sortedChanged = composer.changedInstance(sorted);
         Object handlerRemembered = composer.rememberedValue();
         if (sortedChanged || handlerRemembered == empty) {
            // The handler receives the grouped map and the preview, title and themes states.
            handlerRemembered = new GroupSelectionHandler(sorted, previewState, titleState, themesState);
            composer.updateRememberedValue(handlerRemembered);
         }

         ThemeCallback selectionHandler = (ThemeCallback)handlerRemembered;
         Object selectedRemembered = GroupHelpers.nextRemembered(composer, false, 1849434622);
         // selectedState is seeded from theme on first composition only; a different theme
         // argument later does not replace it.
         if (selectedRemembered == empty) {
            selectedRemembered = ExitBoardDialogFragment.mutableStateOf(theme, structural);
            composer.updateRememberedValue(selectedRemembered);
         }

         State selectedState = (MutableState)selectedRemembered;
         composer.endReplaceGroup();
         Set entries = sorted.entrySet();
         List entryList = CollectionsKt.toList((Iterable)entries);
         composer.startReplaceGroup(1849434622);
         Object expandedRemembered = composer.rememberedValue();
         if (expandedRemembered == empty) {
            // The expanded entry starts as the first group in sorted order. Any theme produces an
            // "all" group, so it is null only for an empty list.
            expandedRemembered = ExitBoardDialogFragment.mutableStateOf(entryList.isEmpty() ? null : (Map.Entry)entryList.get(0), structural);
            composer.updateRememberedValue(expandedRemembered);
         }

         MutableState expandedState = (MutableState)expandedRemembered;
         composer.endReplaceGroup();
         // The coroutine scope is created once for this composition and held in a ScopeHolder so
         // later passes reuse it.
         Object scopeRemembered = composer.rememberedValue();
         if (scopeRemembered == empty) {
            CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            scopeRemembered = holder;
         }

         CoroutineScope taskScope = ((ScopeHolder)scopeRemembered).scope;
         // The list scroll state starts at index 0, offset 0.
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         // The states' current values are read here, so a write to any of them recomposes this
         // function and re-provides the locals.
         ProvidedValue[] provided = {
            contentColorLocal.provides(selectionHandler),
            cardShapeLocal.provides((BoardTheme)previewState.getValue()),
            themesLocal.provides((List)themesState.getValue()),
            titleLocal.provides((String)titleState.getValue()),
            groupedThemesLocal.provides(sorted),
            selectedThemeLocal.provides((BoardTheme)selectedState.getValue()),
            themeColorLocal.provides(themeColor)
         };
         // The content lambda receives the list state, entry list, coroutine scope and expanded
         // state, and everything it composes can read the seven locals.
         CompositionLocalKt.CompositionLocalProvider(
            provided,
            CoreUtils.composableLambda(1584007962, new GroupListContent(listState, entryList, taskScope, expandedState, 0), composer),
            composer,
            56
         );
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restarts with the same themes, theme, themeColor and original flags.
         scope.updateScope(new ThemeRestartLambda(themes, theme, themeColor, changed, 4));
      }
   }
}
