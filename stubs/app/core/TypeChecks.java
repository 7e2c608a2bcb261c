// Stands in for kotlin-reflect's TypeUtils (not served): the "no expected type" marker and its check.
package app.core;

public final class TypeChecks {
    /** TypeUtils.NO_EXPECTED_TYPE: the type given where no type is expected. */
    public static TypeNode NO_EXPECTED_TYPE;

    private TypeChecks() {
    }

    public static boolean isNoExpectedType(TypeNode type) {
        return type != null && type == NO_EXPECTED_TYPE;
    }
}
