// The source a composed content reads (the second form of the lowered ComposeLambda: source, modifier, options, body).
package app.core;

public interface ContentSource {
}
