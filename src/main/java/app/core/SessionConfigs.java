/*
 * Immutable holder of five nullable session and cache settings, with value-based equality. equals
 * compares the fields one by one in declaration order. hashCode folds them with a multiplier of 31
 * and uses 0 for nulls. toString lists each field by name, so two configs with the same values
 * behave the same as map keys and print the same way.
 */
package app.core;

public final class SessionConfigs {

    /**
     * Every field is boxed and may be null, meaning the setting is absent.
     */
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public SessionConfigs(
            Boolean sessionEnabled,
            Double sessionSamplingRate,
            Integer sessionRestartTimeout,
            Integer cacheDuration,
            Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so comparing a config with itself skips the field
        // comparisons.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs it = (SessionConfigs) obj;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(sessionEnabled, it.sessionEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(sessionSamplingRate, it.sessionSamplingRate)) {
                return false;
            } else if (!Intrinsics.areEqual(sessionRestartTimeout, it.sessionRestartTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(cacheDuration, it.cacheDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(cacheUpdatedTime, it.cacheUpdatedTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The first field is multiplied by 31 before the second is added, which keeps the same
        // 31-step pattern as the later fields.
        int hashCode = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
        hashCode += sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode();
        // Each further field multiplies the running total by 31 before adding its own hash. For
        // example, only cacheDuration set to 5 gives ((0·31 + 0)·31 + 5)·31 + 0 = 155, and all
        // nulls give 0.
        return (((hashCode * 31 + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode())) * 31 + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31 + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode()));
    }

    @Override
    public final String toString() {
        // A null field prints as "null", because StringBuilder.append converts null objects that
        // way.
        StringBuilder builder = new StringBuilder().append("SessionConfigs(sessionEnabled=").append(sessionEnabled).append(", sessionSamplingRate=").append(sessionSamplingRate).append(", sessionRestartTimeout=").append(sessionRestartTimeout).append(", cacheDuration=").append(cacheDuration).append(", cacheUpdatedTime=").append(cacheUpdatedTime).append(")");
        return builder.toString();
    }

}
