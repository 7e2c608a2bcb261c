/*
 * Coroutine body started in a scope to report a paywall view and start its follow-up work. It
 * passes a map with from, name and dark keys, labeled vip_dialog_show, to v90.b0. It then launches
 * a VipDialogTask in the captured scope with the billing repository, snackbar state, paywall
 * config, source and host callback. The body never suspends, and the follow-up runs as a
 * separately launched coroutine.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VipDialogCoroutine extends SuspendBlock implements Function2 {
    public final String source;
    public final CoroutineScope scope;
    public final BillingRepository dialog;
    public final SnackbarHostState actions;
    public final PayWallConfig config;
    public final Function1 host;

    public VipDialogCoroutine(String source, CoroutineScope scope, BillingRepository dialog, SnackbarHostState actions, PayWallConfig config, Function1 host, Continuation<Object> resumable) {
        super(2, resumable);
        this.source = source;
        this.scope = scope;
        this.dialog = dialog;
        this.actions = actions;
        this.config = config;
        this.host = host;
    }

    @Override
    public final Continuation<Object> create(Object receiver, Continuation<Object> resumable) {
        // Copies every captured value into a new instance bound to the given continuation.
        return new VipDialogCoroutine(this.source, this.scope, this.dialog, this.actions, this.config, this.host, resumable);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Starts a fresh copy and runs its body immediately, returning Unit rather than a
        // suspension marker.
        VipDialogCoroutine vipDialogCoroutine = (VipDialogCoroutine) create((CoroutineScope) receiver, (Continuation<Object>) completion);
        Unit unit = Unit.INSTANCE;
        vipDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure.
        ResultKt.throwOnFailure(result);
        KeyValuePair[] pairs = new KeyValuePair[3];
        pairs[0] = new KeyValuePair("from", this.source);
        pairs[1] = new KeyValuePair("name", PremiumScreens.purchaseProductId);
        pairs[2] = new KeyValuePair("dark", BundleUtils.isDarkTheme());
        v90.b0(MapUtils.mapOf(pairs), "vip_dialog_show");
        BillingRepository billingRepository = this.dialog;
        PayWallConfig payWallConfig = this.config;
        String source = this.source;
        SnackbarHostState actions = this.actions;
        Function1 host = this.host;
        CoroutineScope coroutineScope = this.scope;
        VipDialogTask block = new VipDialogTask(billingRepository, actions, payWallConfig, source, host, null);
        // Launched in the captured scope, not the receiver scope given to invoke, so its lifetime
        // follows the captured scope.
        CommonUtils.launch(coroutineScope, null, block, 3);
        return Unit.INSTANCE;
    }
}
