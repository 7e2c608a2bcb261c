package app.core;

import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.material3.SnackbarHostState;

/**
 * The premium dialog's launched effect: fetches the product details of every plan of the paywall
 * config (logged as opened from source), then selects the default plan's offer when the store
 * returned it. A plan the store has no details for is left out of the offers map.
 */
public final class PremiumDialogEffect extends SuspendBlock implements c00 {
    public final String source;
    public final CoroutineScope scope;
    public final BillingRepository appService;
    public final SnackbarHostState hostState;
    public final PayWallConfig config;
    public final Function1 setSelected;
    public Iterator plans;
    public int label;

    public PremiumDialogEffect(String source, CoroutineScope scope, BillingRepository appService, SnackbarHostState hostState, PayWallConfig config, Function1 setSelected, Continuation<Object> completion) {
        super(2, completion);
        this.source = source;
        this.scope = scope;
        this.appService = appService;
        this.hostState = hostState;
        this.config = config;
        this.setSelected = setSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        return ((PremiumDialogEffect) create(scopeArg, (Continuation<Object>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Object value, Continuation<Object> completion) {
        return new PremiumDialogEffect(source, scope, appService, hostState, config, setSelected, completion);
    }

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
            label = 1;
            if (appService.fetchProductDetails(planId, source != null ? source : "", this) == suspended) {
                return suspended;
            }
        }
        Map offers = (Map) ((StateFlow) appService.purchasesFlow).getValue();
        Object defaultOffer = offers.get(config.defaultPlan);
        if (defaultOffer != null) {
            setSelected.invoke(defaultOffer);
        }
        return Unit.INSTANCE;
    }
}
