// Glide's Registry as FileCacheGenerator reads it (the name ComponentRegistry is RxJava's Consumer in other files):
// the resource-class cache (a pooled ModelKey and the ModelCache), the model loaders, the decoders and transcoders,
// over the served registries.
package app.core;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.provider.ResourceDecoderRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class GlideRegistry {
    public final DialogHolder resourceClassCache = new DialogHolder(-3, new AtomicReference<ModelKey>(), new ModelCache(), false);
    public final ConfigResult modelLoaderRegistry = new ConfigResult();
    public final ResourceDecoderRegistry decoderRegistry = new ResourceDecoderRegistry();
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();

    public GlideRegistry(ModelLoaderRegistry loaders) {
        modelLoaderRegistry.value = new MultiLoaderFactory(loaders);
    }

    /** The loaders for the model, as DataFetcher2, those that handle it. */
    public List getModelLoaders(Object model) {
        List<ModelLoader<Object, ?>> loaders = ((MultiLoaderFactory) modelLoaderRegistry.value).loaders.getModelLoaders(model);
        ArrayList<DataFetcher2> result = new ArrayList<>();
        for (ModelLoader<Object, ?> loader : loaders) {
            result.add(new ModelLoaderFetcher(loader));
        }
        return result;
    }

    /** Registry.getLoadPath: the resource classes the data decodes to that transcode to the class asked, or null. */
    @SuppressWarnings("unchecked")
    public List getLoadPath(Class dataClass, Class resourceClass, Class transcodeClass) {
        ArrayList<Class> path = new ArrayList<>();
        for (Object candidate : decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
            if (!transcoderRegistry.getTranscodeClasses((Class) candidate, transcodeClass).isEmpty()) {
                path.add((Class) candidate);
            }
        }
        return path.isEmpty() ? null : path;
    }
}
