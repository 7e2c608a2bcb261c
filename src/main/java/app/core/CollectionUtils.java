package app.core;

import java.util.Arrays;
import java.util.List;

/** List helpers as Kotlin's listOf and lastIndex give them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** A fixed-size list of the elements. */
    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    /** Kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's listOf(vararg): the given elements as a list (ProviderLambda). */
    public static List listOfAll(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Kotlin's listOf(element): a one-element list (ProviderLambda). */
    public static List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's single(): the only element; throws when there is none or more than one (RangeSearchFunction). */
    public static Object single(Iterable iterable) {
        return kotlin.collections.CollectionsKt.single(iterable);
    }
}
