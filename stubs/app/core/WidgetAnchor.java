// constraintlayout-core's ConstraintAnchor under the name ChainLayout uses: one side (left, top, right, bottom, baseline)
// of a ChainWidget; ConstraintWidget.connect(from, to, margin) joins its owner's anchor of that side to the target's.
package app.core;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class WidgetAnchor extends ConstraintAnchor {
    public WidgetAnchor(ConstraintWidget owner, ConstraintAnchor.Type type) {
        super(owner, type);
    }
}
