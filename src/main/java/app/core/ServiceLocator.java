/*
 * Builds a graph of cached providers from the injected dependencies. Each ProviderCache.of wraps
 * one factory, and many factories take providers built earlier. Construction order therefore
 * matters, because a provider must exist before any factory that uses it. Providers that only feed
 * other providers stay in locals, and the fields expose the rest, along with one plain
 * VariantHolder.
 */
package app.core;

public final class ServiceLocator {
    public final LazyProvider lazyApi;
    public final LazyProvider lazyAuth;
    public final LazyProvider lazyBase;
    public final LazyProvider lazyCache;
    public final LazyProvider lazyClient;
    public final LazyProvider lazyClock;
    public final LazyProvider lazyCodec;
    public final LazyProvider lazyDecoder;
    public final LazyProvider lazyDerived;
    public final LazyProvider lazyDisk;
    public final LazyProvider lazyFlow;
    public final VariantHolder factory;
    public final LazyProvider lazyHttp;
    public final LazyProvider lazyIo;
    public final LazyProvider lazyLogger;
    public final LazyProvider lazyMapper;
    public final LazyProvider lazyPrefs;
    public final LazyProvider lazyRepo;
    public final LazyProvider lazyTheme;

    public ServiceLocator(final PendingPurchasesPolicy pendingPurchasesPolicy, VariantHolder variantHolder, final DragInfo dragInfo, final PrivacyRepository privacyRepo, final BillingFlowCallback billingFlowCallback, final JobKey jobKey, final AdSlotFilter adSlotFilter, final AdSlotFilter adSlotFilter2, final AdSlotFilter adSlotFilter3, final CacheFactory2 cacheFactory2, final ChainRecord chainRecord) {
        // base is built first because the derived, auth, codec, decoder and mapper chains all take
        // it.
        LazyProvider base = ProviderCache.of(new BaseModuleFactory(dragInfo, 6));
        this.lazyBase = base;
        final LazyProvider derived = ProviderCache.of(new DerivedModuleFactory(base, 1));
        this.lazyDerived = derived;
        // Used only to build the cache provider and not kept as a field.
        final LazyProvider pendingSource = ProviderCache.of(new DragInfo(pendingPurchasesPolicy, 23));
        this.lazyCache = ProviderCache.of(new PairModuleFactory(pendingPurchasesPolicy, pendingSource, 1));
        // api, repo and slotSource all come from variantHolder and are combined into the flow
        // provider.
        final LazyProvider api = ProviderCache.of(new ElementKey(variantHolder));
        this.lazyApi = api;
        final LazyProvider repo = ProviderCache.of(new PendingPurchasesPolicy(variantHolder, 22));
        this.lazyRepo = repo;
        final LazyProvider slotSource = ProviderCache.of(new AdSlotFilter(variantHolder));
        this.lazyFlow = ProviderCache.of(new FlowModuleFactory(api, repo, slotSource, 25));
        final LazyProvider auth = ProviderCache.of(new JoinModuleFactory(privacyRepo, base, 1));
        this.lazyAuth = auth;
        final LazyProvider prefs = ProviderCache.of(new MultiTypeHolder(billingFlowCallback, 7));
        this.lazyPrefs = prefs;
        this.lazyTheme = ProviderCache.of(new Serializer(billingFlowCallback));
        // http feeds the disk provider, which also takes jobKey.
        final LazyProvider http = ProviderCache.of(new DbMigrationPolicy(cacheFactory2, 6));
        this.lazyHttp = http;
        this.lazyDisk = ProviderCache.of(new PairModuleFactory(jobKey, http, 0));
        ProviderCache.of(new BindModuleFactory(jobKey, this.lazyDisk));
        this.lazyClock = ProviderCache.of(new IndexModuleFactory(cacheFactory2, 5));
        // adSlotFilter drives three chains: the codec, decoder and mapper sources each take it
        // together with base.
        final LazyProvider codecSource = ProviderCache.of(new SlotModuleFactory(adSlotFilter, base, 0));
        // Not a provider but a plain holder over adSlotFilter2, shared by the codec and mapper
        // providers.
        this.factory = new VariantHolder(adSlotFilter2);
        this.lazyCodec = ProviderCache.of(new ChainRecord(codecSource, base, this.factory, 14));
        final LazyProvider decoderSource = ProviderCache.of(new DialogHolder(20, adSlotFilter, base, false));
        this.lazyDecoder = ProviderCache.of(new DerivedModuleFactory(decoderSource, 0));
        ProviderCache.of(CompositionUtils.DEFAULT);
        final LazyProvider mapperSource = ProviderCache.of(new SlotModuleFactory(adSlotFilter, base, 1));
        this.lazyMapper = ProviderCache.of(new DialogHolder(21, mapperSource, this.factory, false));
        // chainRecord alone drives the io source, the logger and the client providers.
        final LazyProvider ioSource = ProviderCache.of(new IndexModuleFactory(chainRecord, 19));
        this.lazyIo = ProviderCache.of(new JoinModuleFactory(dragInfo, ioSource, 0));
        this.lazyLogger = ProviderCache.of(new PoolCache(chainRecord, 21));
        this.lazyClient = ProviderCache.of(new DragInfo(chainRecord, 20));
    }

    /** The running application, which holds the app's repositories. */
    public static pixie.clear.todo.TodoApp get() {
        return AppContext.get();
    }
}
