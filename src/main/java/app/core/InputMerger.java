/*
 * Abstract merger that combines a list of inputs into one WorkInputData, with a prefixed log tag.
 */
package app.core;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String tag = LogTags.prefixed("InputMerger");

    public abstract WorkInputData merge(ArrayList arrayList);
}
