package app.core;

import android.view.View;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import pixie.clear.todo.ui.settings.AccountSettingActivity;

/**
 * With kind 0 this listener handles the login button. Any other kind forwards the tap to the
 * settings switch.
 */
public final class AccountMenuClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;
    public final int kind;

    public AccountMenuClickListener(AccountSettingActivity accountSettingActivity, int i) {
        this.kind = i;
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountSettingActivity accountSettingActivity = this.activity;
                GoogleDriveHelper googleDriveHelper = accountSettingActivity.googleDriveHelper;
                if (googleDriveHelper == null) {
                    // A missing binding is reported by name. The throw null keeps control from
                    // falling through.
                    RuntimeHelpers.throwUninitialized("googleDriveHelper");
                    throw null;
                }
                // When signed in, a logout popup menu opens, anchored on the login button. When
                // not signed in, the login flow starts instead.
                if (googleDriveHelper.isSignedIn()) {
                    AccountSettingBinding accountSettingBinding = accountSettingActivity.binding;
                    if (accountSettingBinding == null) {
                        RuntimeHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    MaterialButton btnLoginCenter = (MaterialButton) accountSettingBinding.loginButton;
                    PopupHolder popupHelper = new PopupHolder();
                    popupHelper.anchor = btnLoginCenter;
                    MenuModel menuModel = new MenuModel(accountSettingActivity);
                    popupHelper.menu = menuModel;
                    menuModel.callback = new ProductDetailsParamsBuilder(popupHelper);
                    PopupHelper popupMenu = new PopupHelper(R.attr.popupMenuStyle, accountSettingActivity, btnLoginCenter, menuModel, false);
                    popupHelper.popup = popupMenu;
                    // Gravity must be set before the menu is inflated and shown.
                    popupMenu.gravity = 0;
                    popupMenu.dismissListener = new PopupDismissListener(popupHelper, 1);
                    new AppMenuInflater(accountSettingActivity).inflate(R.menu.account_logout_menu, (MenuModel) popupHelper.menu);
                    // Item clicks go to AccountMenuItemListener with kind 0.
                    popupHelper.itemClickListener = new AccountMenuItemListener(accountSettingActivity, 0);
                    PopupHelper mPopup = (PopupHelper) popupHelper.popup;
                    // A popup that is already showing is left as is, so a repeated tap does not
                    // open a second one.
                    if (mPopup.isShowing()) {
                        return;
                    }
                    // show needs an anchor view. A popup without one fails here with an explicit
                    // message.
                    if (mPopup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    mPopup.show(0, 0, false, false);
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
                    ((MaterialSwitch) accountSettingBinding3.settingSwitch).performClick();
                    return;
                } else {
                    RuntimeHelpers.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
