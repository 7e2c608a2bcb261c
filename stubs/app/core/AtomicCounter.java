// Shrunk name of java.util.concurrent.atomic.AtomicInteger (an atomicfu field as compiled), as FlagHolder holds it.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
