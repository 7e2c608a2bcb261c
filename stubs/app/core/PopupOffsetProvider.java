// Stands in for Compose ui's PopupPositionProvider as TimeOffsetSource implements it (its first commit names this
// interface TimeProvider, a name the Crashlytics copy gives CurrentTimeProvider): the packed position of a popup of
// contentSize in a window of size beside its anchor's range.
package app.core;

public interface PopupOffsetProvider {
    long getOffset(Range range, long size, DelayUnit unit, long contentSize);
}
