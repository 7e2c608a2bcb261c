package app.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The id picks the role: 28 runs the target function on a task's success (27: the review flow,
 * same); 13 is the feedback form's tag input callback, its owner the form; 3 hands a purchases query's answer to the
 * target callback.
 */
public final class BubbleSelectionAdapter implements OnSuccessListener<Object>, TagsChangedCallback, PurchasesResponseListener {
    public final Object target;
    public final int id;

    public BubbleSelectionAdapter(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        ((Function2) target).invoke(new BillingResponse(result), purchases);
    }

    @Override
    public Object getOwner() {
        return target;
    }
}
