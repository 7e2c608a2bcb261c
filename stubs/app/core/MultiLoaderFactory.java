// Glide's MultiModelLoaderFactory as GlideRegistry's loader registry holds it: the served ModelLoaderRegistry, its
// data classes per model class and its loaders as DataFetcher2.
package app.core;

import com.bumptech.glide.load.model.ModelLoaderRegistry;
import java.util.ArrayList;

public final class MultiLoaderFactory extends Emitter {
    public final ModelLoaderRegistry loaders;

    public MultiLoaderFactory(ModelLoaderRegistry loaders) {
        this.loaders = loaders;
    }

    @Override
    public ArrayList getDataClasses(Class modelClass) {
        return new ArrayList<>(loaders.getDataClasses(modelClass));
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataFetcher2 getLoader(Class modelClass, Class dataClass) {
        return new ModelLoaderFetcher(loaders.build(modelClass, dataClass));
    }
}
