/*
 * Runs as a resumable state machine: invoke builds a fresh copy through create and starts
 * invokeSuspend, which walks the paywall plans one fetch at a time. It suspends whenever a fetch
 * does, and resumes at the next plan. Once every plan is done, it reads the billing repository's
 * current offers map to pick the default plan.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.material3.SnackbarHostState;

/**
 * The premium dialog's task, launched by VipDialogCoroutine: fetches the product details of every
 * plan of the paywall config (logged as opened from source), then selects the default plan's offer
 * when the store returned it. A plan the store has no details for is left out of the offers map.
 */
public final class VipDialogTask extends SuspendBlock implements c00 {
    public final String source;
    public final BillingRepository appService;
    public final SnackbarHostState hostState;
    public final PayWallConfig config;
    public final Function1 setSelected;
    /**
     * The plan iterator is kept in a field, so a resumed run carries on from the next plan instead
     * of starting over.
     */
    public Iterator plans;
    /**
     * 0 before the first run and 1 after any fetch has been started; any other value throws in
     * invokeSuspend.
     */
    public int label;

    public VipDialogTask(BillingRepository appService, SnackbarHostState hostState, PayWallConfig config, String source, Function1 setSelected, Continuation<Object> completion) {
        super(2, completion);
        this.source = source;
        this.appService = appService;
        this.hostState = hostState;
        this.config = config;
        this.setSelected = setSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        return ((VipDialogTask) create(scopeArg, (Continuation<Object>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> completion) {
        return new VipDialogTask(appService, hostState, config, source, setSelected, completion);
    }

    /**
     * Each entry first rethrows a failed result. With plans [a, b], a suspended fetch of a returns
     * COROUTINE_SUSPENDED, and the resume then enters case 1 and fetches b from the same iterator.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                plans = config.plans.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (plans.hasNext()) {
            String planId = (String) plans.next();
            // Set before the call, so a suspended fetch resumes in case 1.
            label = 1;
            // A null source is sent as an empty string.
            if (appService.fetchProductDetails(planId, source != null ? source : "", this) == suspended) {
                return suspended;
            }
        }
        // The map is keyed by plan id, so config.defaultPlan looks up its offer directly.
        Map offers = (Map) ((StateFlow) appService.purchasesFlow).getValue();
        Object defaultOffer = offers.get(config.defaultPlan);
        if (defaultOffer != null) {
            setSelected.invoke(defaultOffer);
        }
        return Unit.INSTANCE;
    }
}
