/*
 * Holds an Android Context and uses it in two ways. createLoader wraps the emitter's
 * Integer-to-AssetFileDescriptor loader in a StreamFetcher. build wires a ComponentGraph of
 * factories and providers around the context. In build, later steps read factories that earlier
 * steps stored on the graph, so the order of the assignments matters, and storeProvider and helper
 * are shared by several consumers.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

public final class ImageLoaderFactory implements FontLoaderFactory {
    /**
     * This must be set before build is called; build throws IllegalStateException if it is null.
     */
    public Context context;

    @Override
    public DataFetcher2 createLoader(Emitter emitter) {
        DataFetcher2 urlLoader2 = emitter.getLoader(Integer.class, AssetFileDescriptor.class);
        Context context = this.context;
        return new StreamFetcher(context, urlLoader2);
    }

    public ComponentGraph build() {
        Context context = this.context;
        // The message names the class by its canonical name, android.content.Context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ComponentGraph componentGraph = new ComponentGraph();
        componentGraph.executorProvider = ProviderCache.of(ChainRunner.executorFactory);
        IndexedFactory contextFactory = new IndexedFactory(context, 29);
        componentGraph.contextFactory = contextFactory;
        DragInfo dragInfo = new DragInfo(contextFactory, 14);
        componentGraph.registryProvider = ProviderCache.of(new PairFactory(9, contextFactory, dragInfo, false));
        // This reads the factory back from the graph, so contextFactory must already have been
        // assigned above this line.
        IndexedFactory contextFactory2 = componentGraph.contextFactory;
        componentGraph.schemaFactory = new KeyedFactory(contextFactory2, 10);
        CachedProvider nameProvider = ProviderCache.of(new IndexedFactory(contextFactory2, 23));
        KeyedFactory schemaFactory = componentGraph.schemaFactory;
        CachedProvider storeProvider = ProviderCache.of(new LinkedPairFactory(27, schemaFactory, nameProvider, false));
        componentGraph.storeProvider = storeProvider;
        ConstantFactory constantFactory = new ConstantFactory(23);
        IndexedFactory contextFactory3 = componentGraph.contextFactory;
        NotificationHelper helper = new NotificationHelper(contextFactory3, storeProvider, constantFactory, 26);
        // Both providers were stored on the graph earlier in build, so every consumer below
        // receives the same instances.
        CachedProvider executorProvider = componentGraph.executorProvider;
        CachedProvider registryProvider = componentGraph.registryProvider;
        SlotHolder slotHolder = new SlotHolder(executorProvider, registryProvider, helper, storeProvider, storeProvider, 2);
        ComponentFactory componentFactory = new ComponentFactory(contextFactory3, registryProvider, storeProvider, helper, executorProvider, storeProvider, storeProvider);
        InitializerFactory initializerFactory = new InitializerFactory(executorProvider, storeProvider, helper, storeProvider);
        RuntimeFactory runtimeFactory = new RuntimeFactory();
        runtimeFactory.primary = slotHolder;
        runtimeFactory.secondary = componentFactory;
        runtimeFactory.tertiary = initializerFactory;
        // The runtime factory gets all three of its parts before it is wrapped, and it becomes the
        // last provider stored on the graph.
        componentGraph.runtimeProvider = ProviderCache.of(runtimeFactory);
        return componentGraph;
    }
}
