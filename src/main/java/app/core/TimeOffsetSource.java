/*
 * Computes a popup offset as the sum of three packed values: the range's start and end, a rounded
 * clock reading, and the content alignment offset from source. The clock is read on every call,
 * and lastTimestamp keeps the most recent reading used.
 */
package app.core;

public final class TimeOffsetSource implements PopupOffsetProvider {

    public final ContentAlignment source;
    public final DurationSource clockSource;
    public long lastTimestamp;

    public TimeOffsetSource(ContentAlignment source, DurationSource clockSource) {
        this.source = source;
        this.clockSource = clockSource;
        this.lastTimestamp = 0L;
    }

    @Override
    public final long getOffset(Range range, long size, DelayUnit unit, long contentSize) {
        long nanos = clockSource.current();
        // An invalid reading falls back to the previous stored one, which is 0 before any valid
        // reading.
        if (!FragmentExtensions.isValid(nanos)) nanos = this.lastTimestamp;
        this.lastTimestamp = nanos;

        // Only contentSize and unit affect alignment; the second argument is always 0.
        long frameOffset = this.source.align(contentSize, 0L, unit);

        long durationOffset = ChainRunner.pack(range.start, range.end);
        long timestampOffset = ChainRunner.round(nanos);

        // The parts are summed with ChannelOptions.plus rather than +.
        long total = ChannelOptions.plus(durationOffset, timestampOffset);
        total = ChannelOptions.plus(total, frameOffset);

        return total;
    }
}
