/*
 * Buffers bytes for one framed stream and sends them to its connection as data frames no larger
 * than the stream's remaining write window. write(), flush() and close() all send through
 * writeSegment(). It reserves window bytes under the stream's lock, waiting while the window is
 * full, then writes the frame outside that lock.
 */
package app.core;

public final class BufferedSinkWriter implements ByteSink {
    public final Buffer2 buffer;
    public boolean closed;
    public final boolean isLast;
    public final FramedStream stream;

    public BufferedSinkWriter(FramedStream stream, boolean isLast) {
        this.stream = stream;
        this.isLast = isLast;
        this.buffer = new Buffer2();
    }

    public final void writeSegment(boolean endStream) {
        FramedStream stream = this.stream;
        long min;
        boolean finishStream;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Wait until the peer's flow-control window allows more bytes.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.isLast && !this.closed) {
                    int errorCode;
                    synchronized (stream) {
                        errorCode = stream.errorCode;
                    }
                    if (errorCode != 0) {
                        break;
                    }
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut();
            }
            stream.checkOutNotClosed();
            // Sends at most what the window has left; e.g. maximum 65535, total 60000 and 16384
            // buffered give a 5535-byte frame, leaving 10849 buffered.
            min = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.buffer.size);
            stream.writeBytesTotal = stream.writeBytesTotal + min;
            // The end-of-stream flag goes only on a frame that empties the buffer, so close()
            // keeps looping until the last piece is sent.
            finishStream = endStream && min == this.buffer.size;
        }
        this.stream.writeTimeout.enter();
        try {
            this.stream.connection.writeData(this.stream.id, finishStream, this.buffer, min);
        } finally {
            this.stream.writeTimeout.exitAndThrowIfTimedOut();
        }
    }

    @Override
    public final void close() {
        boolean noError;
        FramedStream framedStream = this.stream;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        synchronized (framedStream) {
            // Closing a second time returns at once.
            if (this.closed) {
                return;
            }
            synchronized (this.stream) {
                noError = this.stream.errorCode == 0;
            }
        }
        if (!this.stream.sink.isLast) {
            // Remaining bytes go out with endStream true; if the buffer is empty and the stream
            // has no error, an empty frame carries the end flag instead.
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    writeSegment(true);
                }
            } else if (noError) {
                this.stream.connection.writeData(this.stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final StreamTimeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void flush() {
        FramedStream framedStream = this.stream;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        synchronized (framedStream) {
            this.stream.checkOutNotClosed();
        }
        while (this.buffer.size > 0) {
            writeSegment(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        RuntimeChecks.checkParameterNotNull(source, "source");
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        this.buffer.write(source, byteCount);
        // Only full 16384-byte chunks are sent here; with room in the window, writing 40000 bytes
        // sends 32768 and keeps 7232 until flush() or close().
        while (this.buffer.size >= 16384) {
            writeSegment(false);
        }
    }
}
