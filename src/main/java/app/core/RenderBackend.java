/*
 * Contract for a rendering backend that manages nodes addressed by long ids. It takes transform
 * matrices, measures and draws content, reports to a listener, and can be reset, invalidated or
 * destroyed.
 */
package app.core;

public interface RenderBackend {
    void applyMatrix(float[] matrix);

    boolean hasNode(long nodeId);

    long createNode(long nodeId, boolean flag);

    void releaseNode(long nodeId);

    void destroy();

    void setListener(RenderListener listener);

    void setTransform(float[] matrix);

    void drawContent(RenderContent content, boolean flag);

    void removeNode(long nodeId);

    void reset();

    void invalidate();

    void measure(MeasureInput input, MeasureOutput output);

    void draw(ColorFilter2 canvas, LayerScope layerScope);
}
