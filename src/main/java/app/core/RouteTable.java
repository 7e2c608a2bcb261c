/*
 * Declares the table of operator-name rules that are checked against functions. Each Binding pairs
 * an operator name, a collection of names or a name regex with an array of Check values, and some
 * entries add a further rule object. listOf keeps the declared order.
 */
package app.core;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.util.AbstractModifierChecks;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class RouteTable extends AbstractModifierChecks {
    /**
     * get needs any receiver and 1 value parameter, while set needs 2 plus the last-parameter
     * rule. getValue and setValue need 2 and 3 parameters with no defaults or varargs, plus a
     * property type check, and provideDelegate uses the no-argument count check. Only equals
     * requires a member receiver, and inc and dec share one entry. The last entry matches
     * component names by regex through a constructor that takes null name fields and
     * OwnerRef.NONE.
     */
    public static final List routes = CollectionUtils.listOf(
            new Binding(ConstantsHolder.getOperator, new Check[]{Marker.ANY_RECEIVER, new ValueParameterCountCheck(1)}),
            new Binding(ConstantsHolder.setOperator, new Check[]{Marker.ANY_RECEIVER, new ValueParameterCountCheck(2)}, Type2.LAST_PARAMETER_RULE),
            new Binding(ConstantsHolder.getValueOperator, new Check[]{Marker.ANY_RECEIVER, Codec.NO_DEFAULT_OR_VARARG, new ValueParameterCountCheck(2), Codec.PROPERTY_TYPE}),
            new Binding(ConstantsHolder.setValueOperator, new Check[]{Marker.ANY_RECEIVER, Codec.NO_DEFAULT_OR_VARARG, new ValueParameterCountCheck(3), Codec.PROPERTY_TYPE}),
            new Binding(ConstantsHolder.provideDelegateOperator, new Check[]{Marker.ANY_RECEIVER, Codec.NO_DEFAULT_OR_VARARG, new ValueParameterCountCheck(), Codec.PROPERTY_TYPE}),
            new Binding(ConstantsHolder.invokeOperator, new Check[]{Marker.ANY_RECEIVER}),
            new Binding(ConstantsHolder.containsOperator, new Check[]{Marker.ANY_RECEIVER, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG, Limit.INSTANCE}),
            new Binding(ConstantsHolder.iteratorOperator, new Check[]{Marker.ANY_RECEIVER, Mode.NO_PARAMETERS}),
            new Binding(ConstantsHolder.nextOperator, new Check[]{Marker.ANY_RECEIVER, Mode.NO_PARAMETERS}),
            new Binding(ConstantsHolder.hasNextOperator, new Check[]{Marker.ANY_RECEIVER, Mode.NO_PARAMETERS, Limit.INSTANCE}),
            new Binding(ConstantsHolder.rangeToOperator, new Check[]{Marker.ANY_RECEIVER, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG}),
            new Binding(ConstantsHolder.rangeUntilOperator, new Check[]{Marker.ANY_RECEIVER, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG}),
            new Binding(ConstantsHolder.equalsOperator, new Check[]{Marker.MEMBER_RECEIVER}, Type2.EQUALS_RULE),
            new Binding(ConstantsHolder.compareToOperator, new Check[]{Marker.ANY_RECEIVER, Rule.INSTANCE, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG}),
            new Binding(ConstantsHolder.binaryOperators, new Check[]{Marker.ANY_RECEIVER, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG}),
            new Binding(ConstantsHolder.unaryOperators, new Check[]{Marker.ANY_RECEIVER, Mode.NO_PARAMETERS}),
            new Binding(CollectionUtils.listOf(ConstantsHolder.incOperator, ConstantsHolder.decOperator), new Check[]{Marker.ANY_RECEIVER}, Type2.INC_DEC_RULE),
            new Binding(ConstantsHolder.assignmentOperators, new Check[]{Marker.ANY_RECEIVER, Unit2.UNIT, Mode.SINGLE_PARAMETER, Codec.NO_DEFAULT_OR_VARARG}),
            new Binding(null, ConstantsHolder.componentRegex, null, OwnerRef.NONE, new Check[]{Marker.ANY_RECEIVER, Mode.NO_PARAMETERS}));
}
