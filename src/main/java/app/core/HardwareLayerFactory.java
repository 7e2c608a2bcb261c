/*
 * Creates and releases graphics layers for the k6 host view, choosing a renderer by platform
 * level. API 29 and above uses M20. Below that, K20 is used while legacy layers still work, and
 * otherwise O20 is used, drawn into a lazily added xj1 child view. Creation and release lock on
 * the same monitor.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import clear.todo.list.calendar.task.board.R;

public final class HardwareLayerFactory implements F20 {
    public final k6 host;
    public xj1 layer;
    public final Object lock;
    /**
     * Shared by all instances; a single failure to construct K20 turns it off, and nothing in this
     * class sets it back to true.
     */
    public static boolean canUseLegacyLayers = true;

    public HardwareLayerFactory(k6 hostUi) {
        this.host = hostUi;
        this.lock = new Object();
    }

    @Override
    public final void a(G20 layer) {
        synchronized (this.lock) {
            if (!layer.r) {
                layer.r = true;
                layer.b();
            }
        }
    }

    @Override
    public final G20 b() {
        G20 layerScope;
        synchronized (this.lock) {
            H20 render;
            k6 host = this.host;
            int modeToUse = Build.VERSION.SDK_INT;
            if (modeToUse >= 29) {
                // On API 29 and above, k7.a is called with the host before the renderer is chosen.
                k7.a(host);
            }
            if (modeToUse >= 29) {
                render = new M20();
            } else if (this.canUseLegacyLayers) {
                try {
                    render = new K20(this.host, new Kp(), new Jp());
                } catch (Throwable unused) {
                    this.canUseLegacyLayers = false;
                    render = new O20(whereName(this.host));
                }
            } else {
                render = new O20(whereName(this.host));
            }
            layerScope = new G20(render);
        }
        return layerScope;
    }

    /**
     * Runs under the lock in b(). It creates one non-clipping xj1 per factory, tagged with
     * hide_graphics_layer_in_inspector_tag and appended to the host at index -1; later calls reuse
     * the same view.
     */
    public final AM whereName(k6 hostUi) {
        xj1 container = this.layer;
        if (container == null) {
            Context context = hostUi.getContext();
            xj1 created = new xj1(context);
            created.setClipChildren(false);
            created.setClipToPadding(false);
            created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            hostUi.addView(created, -1);
            this.layer = created;
            return created;
        }
        return container;
    }
}
