// constraintlayout-core's LinearSystem as WidgetChain (its analyzer WidgetGroup) solves a chain with; variableValue is
// its getObjectVariableValue, read from the served anchor of the same side of the anchor's owner.
package app.core;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public class ConstraintSolver extends EquationSystem {
    public static int variableValue(ConstraintAnchor anchor) {
        SolverVariable variable = anchor.getOwner().getAnchor(anchor.getType()).getSolverVariable();
        return variable != null ? (int) (variable.computedValue + 0.5f) : 0;
    }
}
