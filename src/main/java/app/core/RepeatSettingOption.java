/*
 * Immutable value for a repeat option: a name, an optional extra name, a rule string and a special
 * flag. Equality covers all four fields, and toString prints them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatSettingOption {
    public final String name;
    public final String extraName;
    public final String rrule;
    public final boolean special;

    public RepeatSettingOption(String name, String extraName, String rrule, int mask) {
        // Bit 2 of mask discards the passed extraName, leaving it null, and a clear bit 8 makes
        // special true. For example, mask 10 gives a null extraName and special false.
        extraName = (mask & 2) != 0 ? null : extraName;
        this.special = (mask & 8) == 0;
        this.name = name;
        this.extraName = extraName;
        this.rrule = rrule;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatSettingOption)) {
            return false;
        }
        RepeatSettingOption repeatSettingOption = (RepeatSettingOption) other;
        return Intrinsics.areEqual(this.name, repeatSettingOption.name) && Intrinsics.areEqual(this.extraName, repeatSettingOption.extraName) && Intrinsics.areEqual(this.rrule, repeatSettingOption.rrule) && this.special == repeatSettingOption.special;
    }

    public int hashCode() {
        // Folds the fields in 31-multiplied steps, counting a null extraName as 0. It then
        // combines rrule through HashCodes.combine and adds the hash of the special flag.
        int nameHash = this.name.hashCode() * 31;
        String extra = this.extraName;
        return Boolean.hashCode(this.special) + HashCodes.combine((nameHash + (extra == null ? 0 : extra.hashCode())) * 31, 31, this.rrule);
    }

    public String toString() {
        return "RepeatSettingOption(name=" + this.name + ", extraName=" + this.extraName + ", rrule=" + this.rrule + ", special=" + this.special + ')';
    }
}
