// The first commit's name for kotlin-reflect's TypeUtils: the "no expected type" marker and its check. It can't hand
// on to TypeUtils.NO_EXPECTED_TYPE: TypeProjectionBase's types are TypeNode, not the real (sealed) KotlinType, so no
// TypeNode is ever the real marker; NO_EXPECTED_TYPE stays unset.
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
