// The first commit's name for kotlin-reflect's ValueParameterDescriptor as DeclaresDefaultValueFunction (the
// reference ValueParameterDescriptor::declaresDefaultValue) casts to it. Not the real interface, which is named
// otherwise: Java can't give the real one this name, and the function's casts name this one.
package app.core;

public interface ValueParameter {
    boolean declaresDefaultValue();
}
