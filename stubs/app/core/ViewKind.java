// The first commit's name for kotlin-reflect's FunctionClassKind; KindWithArity only holds and compares it. It can't
// be the real one: FunctionClassKind is a final enum, named otherwise.
package app.core;

public abstract class ViewKind {
}
