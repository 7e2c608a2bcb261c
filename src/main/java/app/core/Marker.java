package app.core;

/**
 * Declares no methods; LambdaWrapper stores its block under this type.
 */
public interface Marker {
    /** kotlin-reflect's MemberKindCheck: a member or extension, or a member only (the operator checks'). */
    kotlin.reflect.jvm.internal.impl.util.Check ANY_RECEIVER = kotlin.reflect.jvm.internal.impl.util.MemberKindCheck.MemberOrExtension.INSTANCE;
    kotlin.reflect.jvm.internal.impl.util.Check MEMBER_RECEIVER = kotlin.reflect.jvm.internal.impl.util.MemberKindCheck.Member.INSTANCE;
}
