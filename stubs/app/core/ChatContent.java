// openai-client's chat message Content (com.aallam.openai.api.chat.Content) as the copy ListContent implements it under
// a shrunk name; the copy calls no member of it.
package app.core;

public interface ChatContent {
}
