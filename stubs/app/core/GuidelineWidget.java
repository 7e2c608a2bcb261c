// Stands in for constraintlayout-core's Guideline as the copy of its ConstraintAnchor (ConstraintAnchor) tests for it.
package app.core;

public class GuidelineWidget extends LayoutWidget {
}
