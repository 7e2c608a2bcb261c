package app.core;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import pixie.ai.task.data.model.TaskEntity;

/** Screen steps under the shrunk name their callers use. */
public class PackageInfoBase {
    /**
     * Shows the board chooser on fragmentManager: with a task it moves the task, with none it hands
     * the chosen board to onBoardSelected. The mask is the caller's defaults mask and changes nothing here.
     */
    public static void show(FragmentManager fragmentManager, TaskEntity task, Function1 onBoardSelected, DialogInterface.OnDismissListener dismissListener, int mask) {
        new BoardChooseDialog(task, onBoardSelected, dismissListener).show(fragmentManager, "BoardChooseDialog");
    }
}
