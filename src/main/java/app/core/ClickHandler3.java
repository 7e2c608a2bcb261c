/*
 * A single click listener class serves several unrelated views. It picks its behaviour from the
 * action code given at construction and treats the stored target as the type that action expects.
 * The actions are: running a callback, sending a dialog button's message, cancelling a dialog on
 * outside touch, switching the target's s state between 1 and 2, selecting a navigation menu item,
 * opening an ad's click link, passing on a view's selection tag, and collapsing a toolbar's
 * expanded action view. A target that is cast to the wrong type fails only when the view is
 * clicked.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.internal.NavigationMenuItemView;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value outside 0 to 6 falls into the toolbar branch.
     */
    public final int action;
    public final Object target;

    public ClickHandler3(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        switch (this.action) {
            case 0:
                ((ActionTarget) this.target).execute();
                return;
            case 1:
                // The clicked view is checked against up to three button views in turn. The first
                // one that matches and has a non-null message gets a copy of that message sent, so
                // the stored message can be reused on later clicks.
                MessageHolder messageHolder = new MessageHolder(this.target);
                Message message = null;
                Message thirdMessage;
                if (view == messageHolder.firstView && (message = messageHolder.firstMessage) != null) {
                    message = Message.obtain(message);
                } else {
                    if (view == messageHolder.secondView && (message = messageHolder.secondMessage) != null) {
                        message = Message.obtain(message);
                    } else if (view == messageHolder.thirdView && (thirdMessage = messageHolder.thirdMessage) != null) {
                        message = Message.obtain(thirdMessage);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // After every click in this branch, even when no button matched, the holder's
                // handler gets a message with code 1 whose object is messageHolder.what.
                messageHolder.handler.obtainMessage(1, messageHolder.what).sendToTarget();
                return;
            case 2:
                CancelableDialog cancelableDialog = new CancelableDialog(this.target);
                // Only a dialog that is both cancelable and showing reacts; in every other case
                // the click does nothing.
                if (cancelableDialog.cancelable && cancelableDialog.isShowing()) {
                    // The close-on-touch-outside theme attribute is read once, defaulting to true
                    // when the theme does not set it, and is cached through attributesLoaded.
                    if (!cancelableDialog.attributesLoaded) {
                        TypedArray obtainStyledAttributes = cancelableDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        cancelableDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        cancelableDialog.attributesLoaded = true;
                    }
                    if (cancelableDialog.cancelOnTouchOutside) {
                        cancelableDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                com.google.android.material.datepicker.l lVar = new com.google.android.material.datepicker.l(this.target);
                // Only the values 1 and 2 of s lead to a call; any other value leaves the click
                // without effect.
                int i = lVar.s;
                if (i == 2) {
                    lVar.m(1);
                    return;
                } else {
                    if (i == 1) {
                        lVar.m(2);
                        return;
                    }
                    return;
                }
            case 4:
                NavigationMenuItemView view2 = (NavigationMenuItemView) view;
                NavigationPresenter menuHolder = (NavigationPresenter) this.target;
                NavigationMenuAdapter navigationMenuAdapter = menuHolder.adapter;
                if (navigationMenuAdapter != null) {
                    // isUpdating is raised before the item action and lowered afterwards, whether
                    // or not an item ends up checked.
                    navigationMenuAdapter.isUpdating = true;
                }
                MenuEntry itemData = MenuEntry.of(view2.getItemData());
                // An item becomes checked only when performItemAction returns true and the item
                // exists and is checkable. updateMenu runs only in that case.
                if (!menuHolder.menu.performItemAction(itemData, menuHolder, 0) || itemData == null || !itemData.isCheckable()) {
                    z = false;
                } else {
                    menuHolder.adapter.setCheckedItem(itemData);
                    z = true;
                }
                NavigationMenuAdapter navigationMenuAdapter2 = menuHolder.adapter;
                if (navigationMenuAdapter2 != null) {
                    navigationMenuAdapter2.isUpdating = false;
                }
                if (z) {
                    menuHolder.updateMenu();
                    return;
                }
                return;
            case 5:
                PoleAdView adController = (PoleAdView) this.target;
                AdListener adListener = adController.adListener;
                if (adListener != null) {
                    // The listener hears about the click before any link is opened. notifyClicked
                    // runs last, even when there is no click URL.
                    adListener.onAdClicked(adController);
                }
                if (!TextUtils.isEmpty(adController.adConfig.getClickUrl())) {
                    Context context = adController.context;
                    String str = adController.adConfig.getClickUrl();
                    adController.getClass();
                    // The {gpid}, {userid} and {adid} placeholders in the click URL are filled in,
                    // with a missing loader name becoming an empty string. Then "&utm_content="
                    // and the content value are added. Example: "?a={adid}" with ad id 7 and
                    // utmContent "home" becomes "?a=7&utm_content=home".
                    String str2 = new String(str.toCharArray());
                    String str3 = PoleAdView.loaderName;
                    if (str3 == null) {
                        str3 = "";
                    }
                    str2 = str2.replace("{gpid}", str3);
                    str2 = str2.replace("{userid}", RuntimeUtils.userId);
                    str2 = str2.replace("{adid}", adController.adConfig.getId());
                    String url = str2 + "&utm_content=" + adController.utmContent;
                    adController.getClass();
                    // A failure to start the viewing activity is caught and logged with the slot
                    // name, so notifyClicked still runs.
                    try {
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        CoroutineBuilders.logError("click handler error", adController.slotName);
                    }
                }
                adController.notifyClicked();
                return;
            case 6:
                // The view must carry an Integer tag under selection_type. A missing tag throws
                // when it is unboxed.
                int intValue = ((Integer) view.getTag(R.id.selection_type)).intValue();
                ((com.google.android.material.timepicker.m) this.target).a(intValue);
                return;
            default:
                // Collapses the toolbar's expanded action view if there is one; otherwise the
                // click does nothing.
                ToolbarMenu toolbarMenu = ToolbarMenu.of((Toolbar) this.target);
                MenuItemData menuItemData = toolbarMenu == null ? null : toolbarMenu.expandedItem;
                if (menuItemData != null) {
                    menuItemData.collapseActionView();
                    return;
                }
                return;
        }
    }
}
