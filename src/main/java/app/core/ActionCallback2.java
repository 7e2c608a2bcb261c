/*
 * Receives a loaded ad handle and sends it to one of three receivers, picked by the kind given at
 * construction. For kind 0 it rebuilds a board list view model's item list: it keeps only the
 * board items, inserts one new ad item, publishes the new list to the view model's item state, and
 * then destroys any ad item that the list held before. Kinds 1 and 2 only store the handle in a
 * field on a home activity or on a task board fragment. The target object must match the kind, or
 * the cast fails.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pixie.clear.todo.ui.board.TaskBoardFragment;
import pixie.clear.todo.ui.home.HomeActivity;

/**
 * The constructor takes the target first and the kind second. Pass the receiver type that matches
 * the kind.
 */
public final class ActionCallback2 extends ActionBase {

    public final int kind;
    public final Object target;

    public ActionCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(AdHandle adHandle) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 expects a BoardListViewModel, kind 1 a HomeActivity, and any other kind a
        // TaskBoardFragment.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adHandle, "ad");
                BoardListViewModel boardListViewModel = (BoardListViewModel) obj;
                // The new ad item takes its position from the view model's current position state,
                // read at the moment the callback runs.
                BoardListAdItem boardListAdItem = new BoardListAdItem(((Number) boardListViewModel.positionState.getValue()).intValue(), adHandle);
                MutableStateFlowImpl mutableStateFlowImpl = boardListViewModel.itemsState;
                List items = (List) mutableStateFlowImpl.getValue();
                // Index of the first ad item already in the list, or -1 if there is none
                Iterator iterator = items.iterator();
                int adIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        adIndex = -1;
                        break;
                    }
                    if (((FlexItem) iterator.next()) instanceof BoardListAdItem) {
                        break;
                    }
                    adIndex++;
                }
                // When no ad was found, the index is -1 and getOrNull gives null, so no old ad is
                // destroyed further down.
                Object previous = CollectionsKt.getOrNull(items, adIndex);
                BoardListAdItem boardListAdItem2;
                if (previous instanceof BoardListAdItem) {
                    boardListAdItem2 = (BoardListAdItem) previous;
                } else {
                    boardListAdItem2 = null;
                }
                // The rebuilt list keeps only BoardItem entries, so the old ad item and any other
                // item type are dropped. The new ad is then the only ad in the list.
                Iterable iterable = (Iterable) mutableStateFlowImpl.getValue();
                Collection destination = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((FlexItem) obj2) instanceof BoardItem) {
                        destination.add(obj2);
                    }
                }
                List mutableList = CollectionsKt.toMutableList((Collection) destination);
                // For example, with items [A, ad, B] the ad index is 1, the board items are [A,
                // B], and the result is [A, newAd, B]. With no ad and placement "func", the new ad
                // goes first. With no ad and any other placement, it goes at the end.
                int insertIndex = 0;
                if (adIndex >= 0) {
                    insertIndex = adIndex;
                } else if (!Intrinsics.areEqual(adHandle.getPlacement(), "func")) {
                    insertIndex = mutableList.size();
                }
                mutableList.add(insertIndex, boardListAdItem);
                mutableStateFlowImpl.getClass();
                // Publishes the rebuilt list as the new value of the item state.
                mutableStateFlowImpl.compareAndSetValue(null, mutableList);
                // The replaced ad's link is cleared before its handle is destroyed.
                if (boardListAdItem2 != null) {
                    AdHandle adHandle2 = boardListAdItem2.adAdapter;
                    adHandle2.introduceLink = null;
                    adHandle2.destroy();
                    return;
                }
                return;
            case 1:
                ((HomeActivity) obj).interstitialAd = adHandle;
                return;
            default:
                ((TaskBoardFragment) obj).exitInterstitial = adHandle;
                return;
        }
    }
}
