/*
 * Abstract StateHolder subtype that declares no members of its own.
 */
package app.core;

public abstract class BaseStateHolder extends StateHolder {
}
