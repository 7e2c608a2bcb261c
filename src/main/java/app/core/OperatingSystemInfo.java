/*
 * Value describing an operating system: a platform code, two version strings and a jailbroken
 * flag. equals and hashCode use all four fields, and toString prints them as OperatingSystem{...}.
 */
package app.core;

public final class OperatingSystemInfo extends OsDetails {
    
	public final String buildVersion;
    public final String version;
    public final int platform;
    public final boolean jailbroken;
    
    public OperatingSystemInfo(final String version, final int platform, final String buildVersion, final boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
    
    @Override
	public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OsDetails) {
            final OsDetails details = (OsDetails)o;
            // version and buildVersion are dereferenced here and in hashCode, so both must be
            // non-null.
            if (this.platform == ((OperatingSystemInfo)details).platform && this.version.equals(((OperatingSystemInfo)details).version) && this.buildVersion.equals(((OperatingSystemInfo)details).buildVersion) && this.jailbroken == ((OperatingSystemInfo)details).jailbroken) {
                return true;
            }
        }
        return false;
    }
    
    @Override
	public final int hashCode() {
        // Each field is folded in with xor and the multiplier 1000003, starting from platform xor
        // 0xF4243; jailbroken adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        return (((this.platform ^ 0xF4243) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
    }
    
    @Override
	public final String toString() {
        final int platform = this.platform;
        final String version = this.version;
        final String buildVersion = this.buildVersion;
        final boolean jailbroken = this.jailbroken;
        // Platform 1, version "14", buildVersion "b", not jailbroken gives
        // OperatingSystem{platform=1, version=14, buildVersion=b, jailbroken=false}.
        final StringBuilder sb = new StringBuilder("OperatingSystem{platform=");
        sb.append(platform);
        sb.append(", version=");
        sb.append(version);
        sb.append(", buildVersion=");
        sb.append(buildVersion);
        sb.append(", jailbroken=");
        sb.append(jailbroken);
        sb.append("}");
        return sb.toString();
    }
}
