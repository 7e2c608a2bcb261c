// Shrunk name of Glide's Resource: the served interface, with c being recycle(); of(resource) gives any served
// Resource under this name.
package app.core;

import com.bumptech.glide.load.engine.Resource;

public interface eP0<Z> extends Resource<Z> {
    void c();

    static <Z> eP0<Z> of(Resource<Z> resource) {
        if (resource instanceof eP0) {
            return (eP0<Z>) resource;
        }
        return new eP0<Z>() {
            @Override
            public void c() {
                resource.recycle();
            }

            @Override
            public Class<Z> getResourceClass() {
                return resource.getResourceClass();
            }

            @Override
            public Z get() {
                return resource.get();
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                resource.recycle();
            }
        };
    }
}
