/*
 * Opens the task board screen for a board kept in a shared reference, flagging it as coming from
 * the AI flow. invoke creates a copy bound to the same holder and runs it at once, and the body
 * never suspends. The board is read when the body runs, not when it is created, and
 * HomeActivity.instance must be set by then.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.os.Bundle;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.board.TaskBoardFragment;
import pixie.clear.todo.ui.home.HomeActivity;

public final class OpenBoardFromAiCoroutine extends LambdaImpl implements Function2 {
   public final ValueRef boardHolder;

   public OpenBoardFromAiCoroutine(ValueRef boardHolder, Continuation continuation) {
      super(2, continuation);
      this.boardHolder = boardHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OpenBoardFromAiCoroutine(this.boardHolder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OpenBoardFromAiCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      KotlinRuntime.throwOnFailure(result);
      HomeActivity activity = HomeActivity.instance;
      // Throws if no home activity instance is set, so this must run while that activity exists.
      KotlinRuntime.checkNotNull(activity);
      Board board = (Board)this.boardHolder.value;
      KotlinRuntime.checkNotNullParameter(board, "board");
      // The board and the AI flag are handed to TaskBoardFragment under the keys ARG_BOARD and
      // ARG_IS_FROM_AI.
      Bundle bundle = new Bundle();
      bundle.putParcelable("ARG_BOARD", board);
      bundle.putBoolean("ARG_IS_FROM_AI", true);
      FragmentExtensions.navigate(activity, TaskBoardFragment.class, bundle, 4);
      return Unit.INSTANCE;
   }
}
