// The options a composed content takes (the second form of the lowered ComposeLambda: source, modifier, options, body).
package app.core;

public interface ContentOptions {
}
