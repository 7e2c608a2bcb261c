// Stands in for FragmentManager.OpGenerator (package-private there) under another name: adds the records of one
// back-stack operation, telling for each whether it pops; false when there is nothing to do.
package app.core;

import java.util.ArrayList;

public interface BackStackCallback {
    boolean execute(ArrayList records, ArrayList isRecordPop);
}
