// Compose animation's TransitionData (the slide b and change-size c parts of an enter or exit transition), as an
// EnterTransition or ExitTransition (TransitionSpec, its data a) holds it.
package app.core;

public final class TransitionParts {
    public final oZ0 b;
    public final qq c;

    public TransitionParts(oZ0 slide, qq changeSize) {
        this.b = slide;
        this.c = changeSize;
    }
}
