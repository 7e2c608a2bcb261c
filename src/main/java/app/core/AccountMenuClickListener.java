/*
 * Handles clicks on the account settings screen, with the constructor's kind choosing the action.
 * Kind 0 belongs to the login button. A signed-in user gets a logout popup menu whose item clicks
 * go to AccountMenuItemListener, while a signed-out user is passed to the activity's onLoginClick.
 * Any other kind forwards the click to the auto-sync switch. Each activity field a branch reads
 * (googleDriveHelper, binding) must be set before a click arrives, or the uninitialized helper
 * throws.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import pixie.clear.todo.ui.settings.AccountSettingActivity;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;
    public final int kind;

    public AccountMenuClickListener(AccountSettingActivity accountSettingActivity, int i) {
        this.kind = i;
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 takes the default branch, so kind 1 and kind 7 behave the same.
        switch (this.kind) {
            case 0:
                AccountSettingActivity accountSettingActivity = this.activity;
                GoogleDriveHelper googleDriveHelper = accountSettingActivity.googleDriveHelper;
                if (googleDriveHelper == null) {
                    RuntimeHelpers.throwUninitialized("googleDriveHelper");
                    throw null;
                }
                // Sign-in state is read at click time, so the same button switches between the
                // logout menu and the login flow without rebinding the listener.
                if (googleDriveHelper.isSignedIn()) {
                    AccountSettingBinding accountSettingBinding = accountSettingActivity.binding;
                    if (accountSettingBinding == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    MaterialButton btnLoginCenter = (MaterialButton) accountSettingBinding.loginButton;
                    // The popup is anchored on the login button with the app's popup menu
                    // style. show() opens it only when it is not showing already.
                    PopupMenu popupMenu = new PopupMenu(accountSettingActivity, btnLoginCenter, 0, R.attr.popupMenuStyle, 0);
                    popupMenu.inflate(R.menu.account_logout_menu);
                    popupMenu.setOnMenuItemClickListener(new AccountMenuItemListener(accountSettingActivity, 0));
                    popupMenu.show();
                    return;
                }
                AccountSettingBinding accountSettingBinding2 = accountSettingActivity.binding;
                if (accountSettingBinding2 == null) {
                    RuntimeHelpers.throwUninitialized("binding");
                    throw null;
                }
                accountSettingActivity.onLoginClick((MaterialButton) accountSettingBinding2.loginButton);
                return;
            default:
                AccountSettingBinding accountSettingBinding3 = this.activity.binding;
                if (accountSettingBinding3 != null) {
                    ((MaterialSwitch) accountSettingBinding3.autoSyncSwitch).performClick();
                    return;
                } else {
                    RuntimeHelpers.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
