package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentAccess;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class PopBackStackAction implements BackStackCallback {

    public final FragmentManager fragment;
    public final int popId;

    public PopBackStackAction(FragmentManager fragmentManager, int popId) {
        this.fragment = fragmentManager;
        this.popId = popId;
    }

    @Override
    public final boolean execute(ArrayList records, ArrayList isRecordPop) {
        FragmentManager fragmentManager = this.fragment;
        Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
        int id = this.popId;
        // Only a negative id consults the primary fragment's child manager. When that call returns
        // true, execute returns false and popBackStackState is never reached.
        if (primaryFragment != null && id < 0 && FragmentAccess.popBackStackImmediate(primaryFragment.getChildFragmentManager(), -1, 0)) {
            return false;
        }
        return FragmentAccess.popBackStackState(fragmentManager, records, isRecordPop, id, 1);
    }
}
