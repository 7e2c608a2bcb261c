// constraintlayout-core's BasicMeasure.Measurer under the name ChainLayout uses: measures a child widget for the
// behaviours and sizes in the request and writes the measured size and baseline back into it.
package app.core;

public interface ChildMeasurer {
    void measure(ChainWidget widget, ChildMeasure measure);
}
