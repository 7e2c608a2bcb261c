// Stands in for the host object that the library copies KeyHolder and ActionModeController keep (Compose ui's Owner,
// AndroidComposeView); LayoutInfoProvider and LayoutDirectionProperty read its layout direction and its root layout node's measured width.
package app.core;

public class AppServices {
    // A layout node starts left-to-right, as Compose's does.
    public DelayUnit direction = DelayUnit.Ltr;
    public final RootNode root = new RootNode();

    public DelayUnit getDirection() {
        return direction;
    }

    /** The layout direction, as the property reference LayoutDirectionProperty reads it. */
    public DelayUnit getLayoutDirection_2() {
        return direction;
    }

    /** Whether layout bounds are drawn (the developer option). */
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    private DrawScopeDelegate sharedDrawScope;

    /** The owner's shared draw scope, that each draw modifier node draws in. */
    public DrawScopeDelegate getSharedDrawScope() {
        if (sharedDrawScope == null) {
            sharedDrawScope = new DrawScopeDelegate();
        }
        return sharedDrawScope;
    }

    public RootNode getRoot() {
        return root;
    }

    // The root layout node: its layout delegate.
    public static final class RootNode {
        public final LayoutState view = new LayoutState();
    }

    // The layout delegate: its measure pass.
    public static final class LayoutState {
        public final MeasurePass measurePass = new MeasurePass();
        // As SwitchCallable's kinds read it: its node, measure states, place order and outer layer's layout block.
        public TreeNode node;
        public final MeasureState measureState = new MeasureState(this);
        public MeasureState lookaheadState;
        public int nextPlaceOrder;
        public final NodeLayer outer = new NodeLayer();
        public kotlin.jvm.functions.Function0<kotlin.Unit> layoutBlock = () -> kotlin.Unit.INSTANCE;

        public LayoutState() {
        }

        public LayoutState(TreeNode node) {
            this.node = node;
        }

        public NodeLayer outerLayer() {
            return outer;
        }
    }

    // The measure pass: the width of the last measure.
    public static final class MeasurePass {
        public int width;
    }
}
