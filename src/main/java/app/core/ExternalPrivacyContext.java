/*
 * Value object wrapping one Zf, with equality, hashing and the string form all based on that
 * single field.
 */
package app.core;

public final class ExternalPrivacyContext
        extends KR {
    public final Zf prequest;

    public ExternalPrivacyContext(Zf prequest) {
        this.prequest = prequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof KR) {
            KR kR = (KR) o;
            return this.prequest.equals(((ExternalPrivacyContext) kR).prequest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with the constant 1000003 mixes the hash of the field, so equal prequest values give
        // equal hashes.
        return 1000003 ^ this.prequest.hashCode();
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + String.valueOf(this.prequest) + "}";
    }
}
