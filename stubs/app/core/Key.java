// Stands in for Glide's cache Key under its plain name in app.core: a key writes its identity into a digest.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest messageDigest);
}
