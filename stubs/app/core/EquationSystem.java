// constraintlayout-core's LinearSystem (the solver a widget adds its equations to) under the name ChainLayout uses.
package app.core;

import androidx.constraintlayout.core.LinearSystem;

public class EquationSystem extends LinearSystem {
}
