/*
 * Value type whose instances all equal one another, with a fixed hash and a text form that joins
 * descriptor parts inside SharingStarted.WhileSubscribed(...).
 */
package app.core;

public final class WhileSubscribedStrategy {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedStrategy) {
            ((WhileSubscribedStrategy) obj).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines only the constants 0 and Long.MAX_VALUE, so every instance shares one
        // hash, consistent with equals.
        int hashCode = Long.hashCode(0L);
        return Long.hashCode(Long.MAX_VALUE) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.finish(new StringBuilder("SharingStarted.WhileSubscribed("), ListUtils.joinToString(Checks.build(new Descriptor(2)), null, null, null, null, 63), ')');
    }
}
