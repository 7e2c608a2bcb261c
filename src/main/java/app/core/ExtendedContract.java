/*
 * Adds no members of its own and only narrows BaseContract to a subtype.
 */
package app.core;

public interface ExtendedContract extends BaseContract {
}
