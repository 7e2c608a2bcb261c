/*
 * Hands out one shared StateFlow per Context that follows the global animator duration scale
 * setting, and reads the composition context stored as a view tag. getAnimatorScale builds the
 * flow lazily while holding a lock on the shared map. A watcher on the setting's URI pushes
 * changes through a channel on the main looper. stateIn then turns that flow into a StateFlow on a
 * main-dispatcher scope. Later calls with the same Context get the cached flow back.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import kotlinx.coroutines.flow.StateFlow;

import clear.todo.list.calendar.task.board.R;

import java.util.LinkedHashMap;

public abstract class AnimatorScaleCache {
   /**
    * Keys are Context objects and values are the StateFlow built for each one; every read and
    * write goes through a lock on this map.
    */
   public static final LinkedHashMap scalesByContext = new LinkedHashMap();

   /**
    * Returns null both when the view has no tag under this id and when the tag holds some other
    * type.
    */
   public static final CompositionContext getCompositionContext(View view) {
      Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
      CompositionContext context;
      if (tag instanceof CompositionContext) {
         context = (CompositionContext)tag;
      } else {
         context = null;
      }

      return context;
   }

   public static final StateFlow getAnimatorScale(Context context) {
      LinkedHashMap cache = scalesByContext;
      StateFlow scale;
      // The lookup and the insert happen under one lock, so two threads asking for the same
      // Context get the same flow rather than each building one.
      synchronized (cache) {
         Object cached = cache.get(context);
         if (cached == null) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Settings.Global.getUriFor("animator_duration_scale");
            ScaleChannel channel = ChannelFactory.createChannel(-1, 6, null);
            Handler handler = HandlerUtils.createHandler(Looper.getMainLooper());
            ScaleEmitter emitter = new ScaleEmitter(channel, handler);
            AnimatorScaleWatcher watcher = new AnimatorScaleWatcher(resolver, uri, emitter, channel, context);
            SafeCollector flow = new SafeCollector(watcher);
            JobHandle job = ContinuationUtils.createJob();
            DispatcherBase dispatcher = JavaExecutors.dispatcher;
            CoroutineContextImpl scopeContext = ContextUtils.plus(job, MainDispatcherHolder.main);
            // The flow starts from the setting's current value, read directly and defaulting to
            // 1.0 when it is not set, so collectors have a value before any change is seen.
            cached = RndInstall.stateIn(flow, new ScopeImpl(scopeContext), new WhileSubscribedStrategy(),
                  Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
            cache.put(context, cached);
         }
         scale = (StateFlow)cached;
      }
      return scale;
   }
}
