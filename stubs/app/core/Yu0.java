// A shrunk name of two roles: Compose ui-graphics' DrawTransform (q is translate(left, top), handing on to the
// library's), and in-app messaging's Dagger provider of the installations API (get hands on to the provider given).
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import javax.inject.Provider;

public final class Yu0 implements Provider<Object> {
    public final DrawTransform transform;
    private final Provider<?> provider;

    public Yu0(DrawTransform transform) {
        this.transform = transform;
        this.provider = null;
    }

    public Yu0(Provider<?> provider) {
        this.transform = null;
        this.provider = provider;
    }

    public void q(float left, float top) {
        transform.translate(left, top);
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
