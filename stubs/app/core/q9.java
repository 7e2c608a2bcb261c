// Shrunk name of Glide's BytesResource: the served resource over a byte array, c being recycle().
package app.core;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class q9 extends BytesResource implements eP0<byte[]> {
    public q9(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void c() {
        recycle();
    }
}
