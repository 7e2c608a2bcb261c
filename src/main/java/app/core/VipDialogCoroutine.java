package app.core;

/**
 * Coroutine that logs the paywall show event, then launches the dialog task in the given scope.
 */
public final class VipDialogCoroutine extends SuspendLambda2 implements Function2 {
    public final String source;
    public final CoroutineScope scope;
    public final BillingRepository dialog;
    public final DateSelector actions;
    public final PayWallConfig config;
    public final Function1 host;

    public VipDialogCoroutine(String source, CoroutineScope scope, BillingRepository dialog, DateSelector actions, PayWallConfig config, Function1 host, Resumable resumable) {
        super(2, resumable);
        this.source = source;
        this.scope = scope;
        this.dialog = dialog;
        this.actions = actions;
        this.config = config;
        this.host = host;
    }

    @Override
    public final Resumable create(Object receiver, Resumable resumable) {
        return new VipDialogCoroutine(this.source, this.scope, this.dialog, this.actions, this.config, this.host, resumable);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call runs a fresh copy built by create with the same captured values.
        VipDialogCoroutine vipDialogCoroutine = (VipDialogCoroutine) create((ScopeReceiver) receiver, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the call always completes before returning Unit.
        vipDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, rethrows it before anything is logged.
        Intrinsics.throwOnFailure(result);
        KeyValuePair[] pairs = new KeyValuePair[3];
        pairs[0] = new KeyValuePair("from", this.source);
        pairs[1] = new KeyValuePair("name", PremiumScreens.purchaseProductId);
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        pairs[2] = new KeyValuePair("dark", BundleUtils.isDarkTheme());
        Intrinsics.logEvent(ArrayUtils2.toMap(pairs), "vip_dialog_show");
        BillingRepository billingRepository = this.dialog;
        PayWallConfig payWallConfig = this.config;
        String source = this.source;
        DateSelector actions = this.actions;
        Function1 host = this.host;
        CoroutineScope coroutineScope = this.scope;
        VipDialogTask block = new VipDialogTask(billingRepository, actions, payWallConfig, source, host, null);
        // The dialog task runs in the captured scope. This call returns without waiting for it.
        CommonUtils.launch(coroutineScope, null, block, 3);
        return Unit.INSTANCE;
    }
}
