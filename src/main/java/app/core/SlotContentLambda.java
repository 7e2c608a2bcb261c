/*
 * Composable body with two modes chosen by kind. Kind 0 renders the content for the window state's
 * view. Other kinds first look for a writable Set under the inspection tag, on the view or on its
 * direct parent. When one is found, they register this composition's data in it and switch the
 * composer to record source information. They then remember two coroutine bodies keyed on the
 * window state, run them as side effects, and compose a kind-0 instance of this class inside a
 * provider of that set.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import clear.todo.list.calendar.task.board.R;

import java.util.Set;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class SlotContentLambda extends FunctionBase implements Function2 {
   public final ContentBlock content;
   public final int kind;
   public final WindowState windowState;

   public SlotContentLambda(WindowState windowState, ContentBlock content, int kind) {
      super(2);
      this.kind = kind;
      this.windowState = windowState;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Skip check: when the low two bits of changedFlags equal 2 and the composer allows
            // skipping, the group is skipped. Example: flags 2 or 6 (6 & 3 = 2) can skip; flags 0,
            // 1 or 3 always render.
            if ((((Number)changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ContentRenderer.renderContent(this.windowState.view, this.content, composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               WindowState windowState = this.windowState;
               Object tag = windowState.view.getTag(R.id.inspection_slot_table_set);
               Set slotTables;
               // Only a set that can be written to is used for inspection.
               if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
                  slotTables = (Set)tag;
               } else {
                  slotTables = null;
               }

               View view = windowState.view;
               if (slotTables == null) {
                  // Falls back to the direct parent only; no further ancestors are checked, so a
                  // set tagged higher up is not found.
                  ViewParent parent = view.getParent();
                  View parentView;
                  if (parent instanceof View) {
                     parentView = (View)parent;
                  } else {
                     parentView = null;
                  }

                  Object parentTag;
                  if (parentView != null) {
                     parentTag = parentView.getTag(R.id.inspection_slot_table_set);
                  } else {
                     parentTag = null;
                  }

                  if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
                     slotTables = (Set)parentTag;
                  } else {
                     slotTables = null;
                  }
               }

               // This block runs only when an inspection set exists, and its reflective writes
               // depend on these exact private field names in ComposerImpl and SlotWriter.
               if (slotTables != null) {
                  slotTables.add(composer.getCompositionData());
                  PrivateFields.set(composer, ComposerImpl.class, "forceRecomposeScopes", true);
                  PrivateFields.set(composer, ComposerImpl.class, "sourceMarkersEnabled", true);
                  ((SlotTable)PrivateFields.get(composer, ComposerImpl.class, "slotTable")).collectSourceInformation();
                  ((SlotTable)PrivateFields.get(composer, ComposerImpl.class, "insertTable")).collectSourceInformation();
                  // Sets the current writer's sourceInformationMap and calledByMap from the table
                  // it writes to, matching the source collection just turned on for both tables.
                  SlotWriter snapshot = (SlotWriter)PrivateFields.get(composer, ComposerImpl.class, "writer");
                  SlotTable info = snapshot.getTable$runtime_release();
                  PrivateFields.set(snapshot, SlotWriter.class, "sourceInformationMap", info.getSourceInformationMap$runtime_release());
                  PrivateFields.set(snapshot, SlotWriter.class, "calledByMap", info.getCalledByMap$runtime_release());
               }

               // A new ReadyWaiter is created when nothing has been remembered yet or when
               // windowState differs from the last composition; otherwise the stored one is
               // reused.
               boolean changed = composer.changed(windowState);
               Object remembered = composer.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if (changed || remembered == empty) {
                  remembered = new ReadyWaiter(windowState, null);
                  composer.updateRememberedValue(remembered);
               }

               RemoteConfig.sideEffect(composer, (Function2)remembered, view);
               // changed is called a second time because each call reads and updates its own slot
               // in order, so the second remembered value needs its own check.
               boolean changedAgain = composer.changed(windowState);
               Object rememberedResume = composer.rememberedValue();
               if (changedAgain || rememberedResume == empty) {
                  rememberedResume = new ResumeAwaitCoroutine(windowState, null);
                  composer.updateRememberedValue(rememberedResume);
               }

               RemoteConfig.sideEffect(composer, (Function2)rememberedResume, view);
               // Provides slotTables, which may be null, to the content below and composes a
               // kind-0 lambda over the same window state and content, so the rendering happens
               // nested inside this setup.
               CompositionUtils.provide(Launcher.INSTANCE.provides(slotTables), Intrinsics.composableLambda(-1193460702, new SlotContentLambda(windowState, this.content, 0), composer), composer, 56);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
