// Shrunk name of androidx.transition's FragmentTransitionSupport: s is replaceTargets(transition, old, new).
package app.core;

import android.view.View;
import androidx.transition.FragmentTransitionSupport;
import java.util.ArrayList;

public class zZ extends FragmentTransitionSupport {
    public final void s(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        replaceTargets(transition, oldTargets, newTargets);
    }
}
