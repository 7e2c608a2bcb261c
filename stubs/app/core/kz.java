// Shrunk name of constraintlayout-core's ConstraintWidget: the real widget under that name (through ChainWidget, which ChainLayout names).
package app.core;

public class kz extends ChainWidget {
}
