// Stands in for kotlin-reflect's ValueParameterDescriptor (not served): whether the parameter declares a default.
package app.core;

public interface ValueParameter {
    boolean declaresDefaultValue();
}
