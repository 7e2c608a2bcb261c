/*
 * Line writer that prints each line to a PrintStream or a PrintWriter, chosen by the kind given at
 * construction.
 */
package app.core;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class ConsoleLineWriter extends Flows {
    public final int kind;
    public final Object target;

    /**
     * The target is only cast when writeLine runs, so a kind that does not match the target's type
     * fails at the first write with ClassCastException.
     */
    public ConsoleLineWriter(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    // Kind 0 wraps a PrintStream, any other kind a PrintWriter.
    @Override
    public final void writeLine(String line) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.target).println(line);
                break;
            default:
                ((PrintWriter) this.target).println(line);
                break;
        }
    }
}
