// Shrunk name of Glide's ResourceTranscoder: the served interface, whose transcode hands on to g (the same call under
// the shrunk names eP0 and kz0).
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface qP0 extends ResourceTranscoder<Object, Object> {
    eP0 g(eP0 resource, kz0 options);

    @Override
    default Resource<Object> transcode(Resource<Object> resource, Options options) {
        return g(eP0.of(resource), new kz0(options));
    }
}
