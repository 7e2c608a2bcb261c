/*
 * Orders objects with one of seven comparison rules picked by an integer kind fixed at
 * construction, and the meaning of the shared delegate field depends on that kind. compare
 * switches on kind and casts the delegate and both arguments to the types that rule expects. Most
 * rules fall back to a tie-breaker when the first comparison returns zero.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.style.ParagraphStyle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** A comparator that selects one of several orderings by its kind. */
public final class SortComparator3 implements Comparator {

    /** Which comparison to perform. */
    public final int kind;

    /** Object the comparison delegates to. */
    public final Object delegate;

    /**
     * Create the comparator.
     *
     * @param delegate
     *            the wrapped comparator.
     */
    public SortComparator3(final Comparator delegate) {
        // Kind 0 means the delegate must be a Comparator and the compared items must be SortItem
        // instances.
        this.kind = 0;
        this.delegate = delegate;
    }

    public SortComparator3(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(final Object t1, final Object t2) {
        // A delegate or argument of the wrong type for the chosen kind fails with
        // ClassCastException at its cast.
        switch (this.kind) {
        case 0:
            int order0 = ((Comparator) this.delegate).compare(t1, t2);
            if (order0 == 0) {
                final SortKey k1 = ((SortItem) t1).key;
                final SortKey k2 = ((SortItem) t2).key;
                order0 = SortKey.COMPARATOR.compare(k1, k2);
            }
            return order0;
        // The delegate is another SortComparator3, and ties fall back to each item's index, so
        // equal items keep index order.
        case 1:
            int order = ((SortComparator3) this.delegate).compare(t1, t2);
            if (order == 0) {
                order = Comparisons.compareValues(((SortItem) t1).index, ((SortItem) t2).index);
            }
            return order;
        case 2:
            Function1<Object, Object> key = (Function1<Object, Object>) this.delegate;
            return Comparisons.compareValues(key.invoke((KotlinType) t1).toString(), key.invoke((KotlinType) t2).toString());
        case 3:
            final MaterialButton b1 = (MaterialButton) t1;
            final MaterialButton b2 = (MaterialButton) t2;
            // Boolean.compareTo puts false before true, so unchecked buttons sort first, then
            // unpressed ones, then by position within the group.
            int checked = Boolean.valueOf(b1.isChecked()).compareTo(b2.isChecked());
            if (checked == 0) {
                checked = Boolean.valueOf(b1.isPressed()).compareTo(b2.isPressed());
                if (checked == 0) {
                    final MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.delegate;
                    checked = Integer.valueOf(group.indexOfChild(b1)).compareTo(group.indexOfChild(b2));
                }
            }
            return checked;
        case 4:
            return Comparisons.compareValues(((SpannableStringBuilder) this.delegate).getSpanStart((ParagraphStyle) t1),
                    ((SpannableStringBuilder) this.delegate).getSpanStart((ParagraphStyle) t2));
        // Ties in rank are broken by class name; for example, ranks 3 and 1 give 2, which puts t1
        // after t2.
        case 5:
            final Ranker ranker = (Ranker) this.delegate;
            final int direction = ranker.rankOf(t1) - ranker.rankOf(t2);
            return direction == 0 ? t1.getClass().getName().compareTo(t2.getClass().getName()) : direction;
        // Any kind other than 0 through 5 uses this rule, and its arguments are expected to be
        // Strings.
        default:
            int order6 = ((KeyComparator) this.delegate).compare(t1, t2);
            if (order6 == 0) {
                final String store1 = (String) t1;
                final String store2 = (String) t2;
                order6 = Comparisons.compareValues(store1, store2);
            }
            return order6;
        }
    }
}
