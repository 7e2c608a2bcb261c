/*
 * A two-argument function whose behaviour depends on which constructor built it. The two-argument
 * constructor, which ignores its int, gives mode 0. Mode 0 renders the list's content through a
 * composer and returns the unit value. The one-argument constructor gives mode 1. Mode 1 searches
 * a character sequence, from a start index, for the earliest position where any delimiter string
 * begins. It returns that position paired with the matched delimiter's length, or null when
 * nothing matches.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RangeSearchFunction implements BinaryFunction {
    public final int mode;
    public final List delimiters;

    public RangeSearchFunction(List list) {
        this.mode = 1;
        this.delimiters = list;
    }

    public RangeSearchFunction(List list, int i) {
        this.mode = 0;
        this.delimiters = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int flags = RuntimeUtils.changedFlags(1);
                ExitBoardDialogFragment.listContent(this.delimiters, composer, flags);
                return UnitValue.INSTANCE;
            default:
                CharSequence charSequence = (CharSequence) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // A null sequence is rejected before any search starts.
                RuntimeUtils.checkParameterNotNull(charSequence, "$this$DelimitedRangesSequence");
                Collection delimiterCollection = (Collection) this.delimiters;
                KeyValuePair pairFirst = null;
                // With exactly one delimiter the search is a single indexOf from the start index.
                // Example: delimiters [","] in "a,b" from 0 give (1, 1).
                if (delimiterCollection.size() == 1) {
                    String str = (String) CollectionUtils.single((Iterable) delimiterCollection);
                    int iR0 = ConditionUtils.indexOf(charSequence, str, iIntValue, 4);
                    if (iR0 >= 0) {
                        pairFirst = new KeyValuePair(Integer.valueOf(iR0), str);
                    }
                } else {
                    // A negative start is clamped to 0. The scan then walks positions from the
                    // start up to the range's last bound, moving by its step.
                    iIntValue = iIntValue < 0 ? 0 : iIntValue;
                    BaseNode2 baseNode2 = new BaseNode2(iIntValue, charSequence.length(), 1);
                    if (charSequence instanceof String) {
                        int step = baseNode2.step;
                        int last = baseNode2.last;
                        // When the start already lies beyond last in the step's direction, no
                        // position is checked and the result is null.
                        if ((step > 0 && iIntValue <= last) || (step < 0 && last <= iIntValue)) {
                            while (true) {
                                String str;
                                // At each position the delimiters are tried in list order and the
                                // first match wins, even if a later, longer one also matches
                                // there. Example: ["a", "ab"] on "xab" from 0 gives (1, 1).
                                Iterator it = ((Iterable) delimiterCollection).iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        str = null;
                                        break;
                                    }
                                    str = (String) it.next();
                                    if (StringRegions.regionMatches(0, iIntValue, str.length(), str, (String) charSequence, false)) {
                                        break;
                                    }
                                }
                                if (str != null) {
                                    pairFirst = new KeyValuePair(Integer.valueOf(iIntValue), str);
                                    break;
                                }
                                // Checking against last before stepping ends the loop at the final
                                // position instead of stepping past it.
                                if (iIntValue == last) {
                                    break;
                                }
                                iIntValue += step;
                            }
                        }
                    } else {
                        int step2 = baseNode2.step;
                        int last2 = baseNode2.last;
                        // Same scan as the String branch, but for other CharSequence types, using
                        // the generic region comparison.
                        if ((step2 > 0 && iIntValue <= last2) || (step2 < 0 && last2 <= iIntValue)) {
                            while (true) {
                                String str;
                                Iterator it2 = ((Iterable) delimiterCollection).iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        str = null;
                                        break;
                                    }
                                    str = (String) it2.next();
                                    if (ConditionUtils.regionMatches(str, 0, charSequence, iIntValue, str.length(), false)) {
                                        break;
                                    }
                                }
                                if (str != null) {
                                    pairFirst = new KeyValuePair(Integer.valueOf(iIntValue), str);
                                    break;
                                }
                                if (iIntValue == last2) {
                                    break;
                                }
                                iIntValue += step2;
                            }
                        }
                    }
                }
                if (pairFirst == null) {
                    return null;
                }
                // The matched delimiter is replaced by its length, so the caller receives (start
                // index, match length).
                return new KeyValuePair(pairFirst.first, Integer.valueOf(((String) pairFirst.second).length()));
        }
    }
}
