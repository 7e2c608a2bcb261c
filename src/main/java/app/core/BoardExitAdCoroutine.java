/*
 * Preloads an interstitial ad for a task board fragment when ads are allowed and the fragment
 * holds none yet. invoke builds a fresh copy through create, bound to the same fragment, and runs
 * invokeSuspend on it at once. The body never suspends, so it returns Unit as soon as the load has
 * been handed to the ad slot.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.board.TaskBoardFragment;

public final class BoardExitAdCoroutine extends LambdaImpl implements Function2 {
   public final TaskBoardFragment fragment;

   public BoardExitAdCoroutine(TaskBoardFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BoardExitAdCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((BoardExitAdCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      KotlinRuntime.throwOnFailure(result);
      TaskBoardFragment fragment = this.fragment;
      // Checking exitInterstitial for null keeps repeated runs from starting a second load while
      // one is already held.
      if (AdConfig.canShowAds() && fragment.exitInterstitial == null) {
         TodoApp app = TodoApp.instance;
         AdSlot slot = AdSlot.get(AppContext.get(), "slot_board_exit_interstitial");
         AdRequestConfig config = new AdRequestConfig();
         // The request allows a one second timeout, two retries and a 200 ms delay value. The
         // ActionCallback2 built with kind 2 receives the fragment.
         config.timeoutMillis = 1000L;
         config.format = AdSlot.FORMAT_INTERSTITIAL;
         config.retries = 2L;
         config.delayMillis = 200L;
         slot.load(AppContext.get(), config, new ActionCallback2(fragment, 2));
      }

      return Unit.INSTANCE;
   }
}
