/*
 * Coroutine body that opens a task board screen on the current home activity. When it runs, it
 * reads the board from a shared Ref.ObjectRef and puts it into a Bundle together with a flag
 * marking it as coming from AI. It then hands the Bundle to FragmentExtensions.navigate with
 * TaskBoardFragment as the destination. invoke builds a fresh instance through create and runs
 * invokeSuspend at once; the body has no suspension point.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.os.Bundle;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.board.TaskBoardFragment;
import pixie.clear.todo.ui.home.HomeActivity;

public final class BoardOpenCoroutine extends LambdaImpl implements Function2 {
    /**
     * The launching code and this coroutine share this holder, and its element is read only when
     * the body runs, so the board used is whatever it holds at that moment.
     */
    public final Ref.ObjectRef boardState;

    public BoardOpenCoroutine(Ref.ObjectRef objectRef, Continuation resumable) {
        super(2, resumable);
        this.boardState = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        // Each new instance gets the same holder, not a copy of its current value.
        return new BoardOpenCoroutine(this.boardState, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BoardOpenCoroutine boardOpenCoroutine = (BoardOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        boardOpenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeActivity homeActivity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        homeActivity = HomeActivity.instance;
        // The body needs a live home activity; if HomeActivity.instance is null, this check throws
        // before anything is built.
        Intrinsics.checkNotNull(homeActivity);
        // The cast requires the holder's element to be a Board, and the next check throws if it is
        // still null.
        Board board = (Board) this.boardState.element;
        Intrinsics.checkNotNullParameter(board, "board");
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_BOARD", board);
        bundle.putBoolean("ARG_IS_FROM_AI", true);
        FragmentExtensions.navigate(homeActivity, TaskBoardFragment.class, bundle, 4);
        return Unit.INSTANCE;
    }
}
