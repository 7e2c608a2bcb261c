// Stands in for a shrunk name of the build: the class that emoji2's font-provider lookup extends (a kind, and the
// signatures of a package as the package manager gives them), and the board chooser's show step that the board
// screens call under it.
package app.core;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import pixie.ai.task.data.model.TaskEntity;

public class PackageInfoBase {
    public final int kind;

    public PackageInfoBase(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Shows the board chooser on fragmentManager: with a task it moves the task, with none it hands
     * the chosen board to onBoardSelected. The mask is the caller's defaults mask and changes nothing here.
     */
    public static void show(FragmentManager fragmentManager, TaskEntity task, Function1 onBoardSelected, DialogInterface.OnDismissListener dismissListener, int mask) {
        new BoardChooseDialog(task, onBoardSelected, dismissListener).show(fragmentManager, "BoardChooseDialog");
    }
}
