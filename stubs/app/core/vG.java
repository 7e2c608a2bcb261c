// kotlin-reflect's CallableMemberDescriptor under a shrunk name: getName().b is its name as a string.
package app.core;

public interface vG {
    Name getName();

    final class Name {
        public final String b;

        public Name(String b) {
            this.b = b;
        }
    }
}
