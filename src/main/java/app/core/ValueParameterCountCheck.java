/*
 * Validation rule on how many value parameters a function descriptor has. The no-argument form
 * requires exactly 2. The int form requires at least the given count. checkKind records which
 * constructor ran and selects the comparison.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class ValueParameterCountCheck extends ValidationRule {
    public final int checkKind;
    public final int expectedCount;

    public ValueParameterCountCheck() {
        super("must have exactly 2 value parameters", 1);
        this.checkKind = 1;
        this.expectedCount = 2;
    }

    public ValueParameterCountCheck(int count) {
        // s is appended only when count exceeds 1, e.g. count 1 reads "must have at least 1 value
        // parameter" and count 3 ends in "parameters".
        super(HashUtil.buildString(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
        this.checkKind = 0;
        this.expectedCount = count;
    }

    @Override
    public final boolean check(FunctionDescriptor descriptor) {
        switch (checkKind) {
            case 0:
                // This is an inclusive lower bound, so a descriptor with more parameters than the
                // count also passes.
                return descriptor.getValueParameters().size() >= expectedCount;
            // The default branch is reached with checkKind 1 and requires an exact match.
            default:
                return descriptor.getValueParameters().size() == expectedCount;
        }
    }
}
