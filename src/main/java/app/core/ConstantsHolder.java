/*
 * Static constants for other code to read: one shared ChainRecord, plus Name and Set<Name> values
 * and the component regex, all taken directly from kotlin-reflect's OperatorNameConventions. Every
 * field is static final and is fixed when the class initializes.
 */
package app.core;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions;
import kotlin.text.Regex;

/**
 * It is abstract only so that it cannot be instantiated; it has no instance members.
 */
public abstract class ConstantsHolder {
    /**
     * This is a single ChainRecord built with the argument 5, and every user of this field gets
     * the same instance.
     */
    public static final ChainRecord defaultPool = new ChainRecord(5);

    // kotlin-reflect's OperatorNameConventions, as the operator checks (RouteTable) name them.
    public static final Name getOperator = OperatorNameConventions.GET;
    public static final Name setOperator = OperatorNameConventions.SET;
    public static final Name getValueOperator = OperatorNameConventions.GET_VALUE;
    public static final Name setValueOperator = OperatorNameConventions.SET_VALUE;
    public static final Name provideDelegateOperator = OperatorNameConventions.PROVIDE_DELEGATE;
    public static final Name invokeOperator = OperatorNameConventions.INVOKE;
    public static final Name containsOperator = OperatorNameConventions.CONTAINS;
    public static final Name iteratorOperator = OperatorNameConventions.ITERATOR;
    public static final Name nextOperator = OperatorNameConventions.NEXT;
    public static final Name hasNextOperator = OperatorNameConventions.HAS_NEXT;
    public static final Name rangeToOperator = OperatorNameConventions.RANGE_TO;
    public static final Name rangeUntilOperator = OperatorNameConventions.RANGE_UNTIL;
    public static final Name equalsOperator = OperatorNameConventions.EQUALS;
    public static final Name compareToOperator = OperatorNameConventions.COMPARE_TO;
    /**
     * These three fields are sets of names, so they are checked by membership rather than compared
     * against one Name.
     */
    public static final Set<Name> binaryOperators = OperatorNameConventions.BINARY_OPERATION_NAMES;
    public static final Set<Name> unaryOperators = OperatorNameConventions.SIMPLE_UNARY_OPERATION_NAMES;
    public static final Name incOperator = OperatorNameConventions.INC;
    public static final Name decOperator = OperatorNameConventions.DEC;
    public static final Set<Name> assignmentOperators = OperatorNameConventions.ASSIGNMENT_OPERATIONS;
    /**
     * This is a Regex rather than a Name because componentN names vary in N and are matched by
     * pattern.
     */
    public static final Regex componentRegex = OperatorNameConventions.COMPONENT_REGEX;
}
