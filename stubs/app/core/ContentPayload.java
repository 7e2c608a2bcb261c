// androidx.core's ContentInfoCompat under a shrunk name: the platform ContentInfo, kept in compat.
package app.core;

public final class ContentPayload {
    public final PoolCache compat;

    public ContentPayload(PoolCache compat) {
        this.compat = compat;
    }
}
