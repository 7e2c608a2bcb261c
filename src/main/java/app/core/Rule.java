package app.core;

/** The key of a LinkedNode group. */
public interface Rule {
    /** kotlin-reflect's ReturnsCheck.ReturnsInt (compareTo's operator check). */
    kotlin.reflect.jvm.internal.impl.util.Check INSTANCE = kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsInt.INSTANCE;
}
