package app.core;

import kotlin.jvm.functions.Function0;

/** The default value of a composition local ([id] 8: PremiumScreens.LocalPaddingDp, 0 dp). */
public final class LocalFactoryLambda implements Function0<Object> {
    private final int id;

    public LocalFactoryLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 8) {
            return new DpValue(0);
        }
        throw new IllegalStateException("Unknown local " + id);
    }
}
