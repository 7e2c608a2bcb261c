// The serialization companion of the copy ListContent (openai-client's ListContent.Companion): it only exists.
package app.core;

public final class ListContentCompanion {
}
