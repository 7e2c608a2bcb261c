package app.core;

public final class ProviderFactory implements ViewModelFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final ViewModel createChannel(ModelClass modelClass, CreationExtras creationExtras) {
        // creationExtras is ignored. The model is built from its Java class alone.
        return CursorUtil.createViewModel(JvmClassMappingKt.toJavaClass(modelClass));
    }
}
