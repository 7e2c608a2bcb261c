// kotlin-reflect's DescriptorUtils under a shrunk name: m tells a member with an enum-entry or companion-object role.
package app.core;

public final class AJ {
    private AJ() {
    }

    public static boolean m(vG member) {
        return member instanceof Marked;
    }

    /** A member that m picks out. */
    public interface Marked extends vG {
    }
}
