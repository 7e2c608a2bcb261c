/*
 * Immutable value made of a maximum attempt count, a delay in nanoseconds and a set of non-fatal
 * status codes. Equality, hashing and the string form all use these same three fields.
 */
package app.core;

import java.util.Arrays;
import java.util.Set;

public final class HedgingPolicy {
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final ImmutableSet nonFatalStatusCodes;

    public HedgingPolicy(int i, long j, Set set) {
        this.maxAttempts = i;
        this.hedgingDelayNanos = j;
        this.nonFatalStatusCodes = ImmutableSet.copyOf(set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or an object of any other class, is never equal to a policy.
        if (obj == null || HedgingPolicy.class != obj.getClass()) {
            return false;
        }
        HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
        return this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && Base.equal(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes);
    }

    public final int hashCode() {
        // The hash combines the same three fields that equals compares, so equal policies get
        // equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public final String toString() {
        ToStringHelper helper = SharedUtils.toStringHelper(this);
        helper.add("maxAttempts", String.valueOf(this.maxAttempts));
        // The delay is shown as a raw nanosecond count, not converted to another unit.
        helper.addLong(this.hedgingDelayNanos, "hedgingDelayNanos");
        helper.addValue(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
