/*
 * Asks for a single runtime permission by handing each step of the contract to the library's
 * RequestPermission contract, so launching it with a permission name yields whether that
 * permission was granted.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Kind 1: asks for one runtime permission, the result is whether it was granted. */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission request = new ActivityResultContracts.RequestPermission();

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return request.createIntent(context, permission);
    }

    /**
     * When the permission is already held, the library gives an immediate granted result and no
     * system dialog is shown.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        return request.getSynchronousResult(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return request.parseResult(resultCode, intent);
    }
}
