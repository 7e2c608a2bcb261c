/*
 * Layout params that pass both integers straight to the wV0 constructor.
 */
package app.core;

import app.core.wV0;

public final class GridLayoutParams extends wV0 {
    public GridLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
