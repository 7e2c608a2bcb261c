/*
 * Pair of non-negative-looking version numbers with from and to strings, ordered only by major and
 * then minor.
 */
package app.core;

import app.core.v90;

public final class VersionRange implements Comparable {

    public final int major;

    public final String to;

    public final int minor;

    public final String from;

    public VersionRange(int major, int minor, String from, String to) {
        v90.u(from, "from");
        v90.u(to, "to");
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to = to;
    }

    @Override
    public final int compareTo(Object obj) {
        VersionRange other = (VersionRange) obj;
        v90.u(other, "other");
        int otherMajor = other.major;
        int diff = this.major - otherMajor;
        // from and to play no part in the order. For example, (2, 5) against (2, 3) has a major
        // difference of 0 and returns 5 - 3 = 2, so it sorts after.
        return diff != 0 ? diff : this.minor - other.minor;
    }
}
