/*
 * Wraps a single role string as a serializable value whose equality, hash and text depend only on
 * that string.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public final class Role {
    public static final RoleCompanion Companion = new RoleCompanion();
    public final String role;

    public Role(String role) {
        this.role = role;
    }

    /**
     * Builds "Role(role=" plus the role and ")"; toString uses it.
     */
    public static String describe(String role) {
        return Strings.concat("Role(role=", role, ")");
    }

    @Override
    public final String toString() {
        return describe(this.role);
    }

    @Override
    public final int hashCode() {
        // Throws if role is null, since it is dereferenced directly.
        return this.role.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference is equal; otherwise the other object must be a Role whose role
        // compares equal.
        if(this != other) {
            if(other instanceof Role) {
                if(Intrinsics.areEqual(this.role, ((Role)other).role)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
