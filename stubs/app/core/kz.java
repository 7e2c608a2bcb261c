// Shrunk name of constraintlayout-core's ConstraintWidget: the real widget under that name.
package app.core;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class kz extends ConstraintWidget {
}
