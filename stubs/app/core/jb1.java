// Shrunk name of openai-kotlin's ToolId (a value class over the id string, which Java can't box): a holds the id.
package app.core;

public final class jb1 {
    public final String a;

    public jb1(String id) {
        this.a = id;
    }
}
