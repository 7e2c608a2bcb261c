// app.core's name for Kotlin's KotlinReflectionNotSupportedError (kotlin-stdlib), which SyntheticPropertyReference (a
// copy of the stdlib's CallableReference) throws when a reference has no reflected form: a thin subclass of it.
package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public class KotlinReflectionNotAvailableError extends KotlinReflectionNotSupportedError {
}
