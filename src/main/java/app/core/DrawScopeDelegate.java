/*
 * Implements DrawScope mostly by forwarding drawing and unit conversion to one CanvasDrawScope,
 * while tracking which draw modifier node is currently drawing. drawNodeWith points the shared
 * draw context at a node's canvas, size, density, layout direction and layer, runs the node's draw
 * against this object, and then restores the previous context. drawContent, called from inside
 * such a draw, continues to the next draw node in the modifier chain. If no draw node comes before
 * a layout node, it draws the coordinator instead. currentNode is the state both paths share.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class DrawScopeDelegate implements DrawScope {
    /**
     * drawNodeWith changes its drawContext for each node, so every forwarded call draws into
     * whichever node's context is installed at that moment.
     */
    public final CanvasDrawScope delegate = new CanvasDrawScope();
    /**
     * Set only while drawNodeWith runs; drawContent requires it to be non-null.
     */
    public DrawModifierNode currentNode;

    @Override
    public final void drawArc(long color, float size, float startAngle, long drawX, long drawY, DrawStyle offset) {
        delegate.drawArc(color, size, startAngle, drawX, drawY, offset);
    }

    @Override
    public final void drawImage(PathBuilder style, long size, DrawStyle sweepAngle) {
        delegate.drawImage(style, size, sweepAngle);
    }

    @Override
    public final long toDpSize(float x) {
        return delegate.toDpSize(x);
    }

    @Override
    public final float toPx(int fromDp) {
        return delegate.toPx(fromDp);
    }

    @Override
    public final float toDp(float radius) {
        // Dividing by density turns pixels into dp: with density 2.5, 10 px gives 4 dp.
        return radius / delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final float toPxFromDp(float width) {
        // The inverse of toDp: with density 2.5, 10 dp becomes 25 px.
        return delegate.getDensity() * width;
    }

    @Override
    public final ChainRecord getDrawContext() {
        return delegate.drawContext;
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, float radiusX, DrawStyle radiusY, int offset) {
        delegate.drawRoundRect(color, topLeft, size, radiusX, radiusY, offset);
    }

    /** Invalidates the drawing of the node being drawn, so it draws again. */
    public final void refresh() {
        if (currentNode instanceof DrawNode) DrawScopePartsKt.invalidate((DrawNode) currentNode);
    }

    public final void drawContent() {
        CanvasDrawScope jp = delegate;
        ColorFilter2 canvas = jp.drawContext.getCanvas();
        DrawModifierNode node = currentNode;
        // Throws when called outside a node's draw, because there is then no node to continue
        // from.
        Intrinsics.checkNotNull(node);
        BaseSettableValue modifierNode = (BaseSettableValue) node;

        // Look for the next draw node in the chain; a layout node ends the search.
        BaseSettableValue firstLayoutNode = modifierNode.chainHead().chainNext();
        findDrawNode:
        {
            // chainMask summarizes the kinds of the nodes further along, so the walk is skipped
            // when bit 4 is absent. Inside the loop, bit 2 is tested before bit 4, so a node
            // carrying both ends the search.
            if (firstLayoutNode != null && (firstLayoutNode.chainMask() & 4) != 0) {
                for (; firstLayoutNode != null; firstLayoutNode = firstLayoutNode.chainNext()) {
                    int it = firstLayoutNode.chainKind();
                    if ((it & 2) != 0) break;
                    if ((it & 4) != 0) break findDrawNode;
                }
            }
            // Reached when the loop meets a bit-2 node first or runs out of nodes; only the
            // labeled break keeps a draw node. For the chain [draw] the result is that node; for
            // [layout, draw] it is null.
            firstLayoutNode = null;
        }

        BaseSettableValue nodeCoordinator;
        if (firstLayoutNode != null) {
            ItemVector stack = null;
            nodeCoordinator = firstLayoutNode;
            // Depth-first walk. A draw node is drawn. A node with draw-kind delegates is replaced
            // by them. Anything else pops the next pending node.
            while (nodeCoordinator != null) {
                if (nodeCoordinator instanceof DrawModifierNode) {
                    DrawModifierNode drawNode = (DrawModifierNode) nodeCoordinator;

                    LayerScope layer = (LayerScope) jp.drawContext.graphicsLayer;
                    NodeCoordinator coordinator = CursorUtil.requireCoordinator(drawNode, 4);
                    // Each draw node is drawn at its own coordinator's measured size, through the
                    // shared draw scope of the owner found from that coordinator's layout node.
                    long size = ActionBarHelper.toSize(coordinator.measuredSize);
                    SortKey owner = coordinator.layoutNode;
                    owner.getClass();
                    AppServices services = (AppServices) OwnerLookup.requireOwner(owner);
                    services.getSharedDrawScope().drawNodeWith(canvas, size, coordinator, drawNode, layer);
                } else if ((nodeCoordinator.chainKind() & 4) != 0 && nodeCoordinator.chainDelegate() != null) {
                    BaseSettableValue delegate = nodeCoordinator.chainDelegate();

                    // With exactly one draw-kind delegate, the walk continues with it directly and
                    // never touches the stack. From the second delegate on, the pending node and
                    // each further delegate are pushed, and the walk pops them later.
                    int count = 0;
                    for (; delegate != null; delegate = delegate.chainNext()) {
                        if ((delegate.chainKind() & 4) != 0) {
                            count++;
                            if (count == 1) {
                                nodeCoordinator = delegate;
                            } else {
                                if (stack == null) {
                                    // Created lazily with room for 16, so the single-delegate path
                                    // allocates nothing.
                                    stack = new ItemVector(new BaseSettableValue[16]);
                                }
                                if (nodeCoordinator != null) {
                                    stack.add(nodeCoordinator);
                                    nodeCoordinator = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (count == 1) continue;
                }
                nodeCoordinator = CursorUtil.pop(stack);
            }
        } else {
            NodeCoordinator cord = CursorUtil.requireCoordinator(node, 4);
            // When the coordinator's tail is this node's chain head, drawing that coordinator
            // would start at this node again. Its wrapped inner coordinator is drawn instead, and
            // it must exist.
            if (cord.getTail() == modifierNode.chainHead()) {
                cord = cord.wrapped;
                Intrinsics.checkNotNull(cord);
            }
            LayerScope layer = (LayerScope) jp.drawContext.graphicsLayer;
            cord.draw(canvas, layer);
        }
    }

    public final void drawNodeWith(ColorFilter2 canvas, long size, NodeCoordinator nodeCoordinator, DrawModifierNode node, LayerScope layer) {
        // Saved so that nested calls, as made through drawContent, hand currentNode back to the
        // outer node when they return.
        DrawModifierNode lastNode = currentNode;
        currentNode = node;

        DelayUnit layoutDirection = nodeCoordinator.layoutNode.layoutDirection;
        CanvasDrawScope scope = delegate;
        ChainRecord currentContext = scope.drawContext;
        DrawParams params = ((CanvasDrawScope) currentContext.drawScope).drawParams;
        // All prior values are read before anything changes, because the finally block puts them
        // back.
        Handler22 prevDensity = params.density;
        DelayUnit prevLayoutDirection = params.layoutDirection;
        ColorFilter2 prevCanvas = currentContext.getCanvas();
        ChainRecord drawContext = scope.drawContext;
        long prevSize = drawContext.getSize();
        LayerScope prevLayer = (LayerScope) drawContext.graphicsLayer;

        drawContext.setDensity(nodeCoordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = layer;
        // The canvas state saved here is restored in the finally block together with the previous
        // density, layout direction, canvas, size and layer, so a node that throws still leaves
        // the shared context as it found it.
        canvas.save();

        try {
            node.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(prevDensity);
            drawContext.setLayoutDirection(prevLayoutDirection);
            drawContext.setCanvas(prevCanvas);
            drawContext.setSize(prevSize);
            drawContext.graphicsLayer = prevLayer;
        }

        currentNode = lastNode;
    }

    public final void drawRectOffset(Flows color, long topLeft, long size, float strokeWidth, DrawStyle alpha) {
        CanvasDrawScope scope = delegate;
        ColorFilter2 canvas = scope.drawParams.canvas;

        float left = Timestamp2.getX(topLeft);
        float top = Timestamp2.getY(topLeft);
        // Offset plus size become edges: topLeft (10, 20) with size (30, 40) gives left 10, top
        // 20, right 40 and bottom 60.
        float right = SizeUtils.getWidth(size) + Timestamp2.getX(topLeft);
        float bottom = SizeUtils.getHeight(size) + Timestamp2.getY(topLeft);

        // Draws on the canvas held in drawParams directly rather than through a forwarded call.
        canvas.drawRect(left, top, right, bottom, scope.configurePaint(color, alpha, strokeWidth, null, 3, 1));
    }

    @Override
    public final long getSize() {
        return delegate.getSize();
    }

    @Override
    public final void drawLine(long size, float strokeWidth, long color, DrawStyle alpha) {
        delegate.drawLine(size, strokeWidth, color, alpha);
    }

    public final void drawRoundRectOffset(Flows color, long topLeft, long size, long centerOffset, float style, DrawStyle cornerRadius) {
        CanvasDrawScope scope = delegate;
        ColorFilter2 canvas = scope.drawParams.canvas;

        float left = Timestamp2.getX(topLeft);
        float top = Timestamp2.getY(topLeft);
        float right = SizeUtils.getWidth(size) + Timestamp2.getX(topLeft);
        float bottom = SizeUtils.getHeight(size) + Timestamp2.getY(topLeft);
        // Both corner radii are unpacked from the single packed centerOffset value.
        float radiusX = CornerRadius.getX(centerOffset);
        float radiusY = CornerRadius.getY(centerOffset);

        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, scope.configurePaint(color, cornerRadius, style, null, 3, 1));
    }

    @Override
    public final int roundToPx(float fromDp) {
        return delegate.roundToPx(fromDp);
    }

    @Override
    public final DelayUnit getLayoutDirection() {
        return delegate.drawParams.layoutDirection;
    }

    @Override
    public final long toSpSize(float x) {
        return delegate.toSpSize(x);
    }

    @Override
    public final long getCenterSize() {
        return delegate.getCenterSize();
    }

    @Override
    public final long toSizeFromOffset(long radius) {
        return delegate.toSizeFromOffset(radius);
    }

    @Override
    public final long toDpSizeFromPx(long radius) {
        return delegate.toDpSizeFromPx(radius);
    }

    @Override
    public final float toDpFromPx(long px) {
        return delegate.toDpFromPx(px);
    }

    @Override
    public final void drawImageWithFilter(BitmapImage image, long alpha, long size, long dstOffset, float dstSize, ColorFilterValue colorFilter, int alpha1) {
        delegate.drawImageWithFilter(image, alpha, size, dstOffset, dstSize, colorFilter, alpha1);
    }

    @Override
    public final void drawImageOffset(BitmapImage image, long offset, ColorFilterValue style) {
        delegate.drawImageOffset(image, offset, style);
    }

    @Override
    public final float toDpFromSp(long sp) {
        return delegate.toDpFromSp(sp);
    }

    @Override
    public final void drawRectWithBrush(long color, long center, long size, long cornerX, DrawStyle radius) {
        delegate.drawRectWithBrush(color, center, size, cornerX, radius);
    }

    @Override
    public final void drawPath(PathShape path, Flows color, float style, DrawStyle cornerRadius, int alpha) {
        delegate.drawPath(path, color, style, cornerRadius, alpha);
    }

    @Override
    public final void drawCircleSized(long color, long drawX, long radius, float drawY, int alpha) {
        delegate.drawCircleSized(color, drawX, radius, drawY, alpha);
    }
}
