package app.core;

/**
 * A record shared by several merged tasks. TaskRunner case 13 reads the executor of Crashlytics'
 * user metadata (a TaskExecutor). The (first, second, third, kind) form holds three parts for a
 * kind: 21 is the AI break-down of the board-create sheet (the sheet, its error callback, its result
 * callback; AiAgent.generate), 14 a module of the in-app messaging component (ServiceLocator).
 */
public class ChainRecord {
    public Object executor;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public Object exclusions;

    public ChainRecord() {
        this(null, null, null, 0);
    }

    /** Only a kind (ConstantsHolder's shared record, kind 5). */
    public ChainRecord(int kind) {
        this(null, null, null, kind);
    }

    /** emoji2's EmojiProcessor (ResultSubscriber): the metadata, span factory, glyph checker and exclusions. */
    public ChainRecord(Object first, Object second, Object third, Object exclusions) {
        this(first, second, third, 0);
        this.exclusions = exclusions;
    }

    /** As CanvasDrawScope's drawContext (DrawScopeDelegate): its layer, and the CanvasDrawScope whose canvas, size, density and layout direction it sets. */
    public Object graphicsLayer;
    public Object drawScope;

    public ColorFilter2 getCanvas() {
        return ((CanvasDrawScope) drawScope).drawParams.canvas;
    }

    public void setCanvas(ColorFilter2 canvas) {
        ((CanvasDrawScope) drawScope).setCanvas(canvas);
    }

    public long getSize() {
        return ((CanvasDrawScope) drawScope).getSize();
    }

    public void setSize(long size) {
        ((CanvasDrawScope) drawScope).setSize(size);
    }

    public void setDensity(Handler22 density) {
        ((CanvasDrawScope) drawScope).setDensity(density);
    }

    public void setLayoutDirection(DelayUnit direction) {
        ((CanvasDrawScope) drawScope).setLayoutDirection(direction);
    }

    public ChainRecord(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
