/*
 * Single-method interface for anything that can supply a ReleasableFlag.
 */
package app.core;

public interface FrameProvider {
    ReleasableFlag flag();
}
