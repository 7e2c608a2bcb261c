/*
 * Immutable value for one timer preset: an id, a background-music resource, a duration, a display
 * name and a type. Equality, hashing and the text form are all built over these five fields.
 */
package app.core;

public final class PomodoroTimerConfig {
    public final int bgmRes;
    public final long duration;
    public final int id;
    public final String name;
    public final int type;

    public PomodoroTimerConfig(int id, int bgmRes, long duration, String name, int type) {
        this.id = id;
        this.bgmRes = bgmRes;
        this.duration = duration;
        this.name = name;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PomodoroTimerConfig) {
                PomodoroTimerConfig pomodoroTimerConfig = (PomodoroTimerConfig) other;
                // this.name must be non-null because equals is called on it, while a null name on
                // the other config simply compares unequal.
                return this.id == pomodoroTimerConfig.id && this.bgmRes == pomodoroTimerConfig.bgmRes && this.duration == pomodoroTimerConfig.duration && this.name.equals(pomodoroTimerConfig.name) && this.type == pomodoroTimerConfig.type;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same five fields that equals compares, in the order id, bgmRes, duration and
        // name, then adds type.
        int hash = HashMix.mixInt(this.bgmRes, Integer.hashCode(this.id) * 31, 31);
        return Integer.hashCode(this.type) + HashCodes.mixString(HashUtil.mixLong(hash, 31, this.duration), 31, this.name);
    }

    public final String toString() {
        int id = this.id;
        int bgmRes = this.bgmRes;
        long duration = this.duration;
        String name = this.name;
        int type = this.type;
        // Produces text of the form PomodoroTimerConfig(id=..., bgmRes=..., duration=...,
        // name=..., type=...), with the closing part supplied by appendEnd.
        StringBuilder builder = new StringBuilder("PomodoroTimerConfig(id=");
        builder.append(id);
        builder.append(", bgmRes=");
        builder.append(bgmRes);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", name=");
        builder.append(name);
        builder.append(", type=");
        return ToStrings.appendEnd(builder, type, ")");
    }
}
