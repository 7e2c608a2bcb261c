// Shrunk member names of served library classes that the merged lambda classes (MultiTypeHolder) use,
// each handing on to the real member.
package app.core

import android.os.ResultReceiver
import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarInternals
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissInternals
import java.util.concurrent.CopyOnWriteArrayList

/** Toolbar.mMenuView (null until the menu view exists) */
val Toolbar.b: ActionMenuView?
    get() = ToolbarInternals.menuView(this)

/** ActionMenuView.mPresenter (package-private type): the menu view stands for its presenter, null when it has none. */
val ActionMenuView?.F: ActionMenuView?
    get() = if (this != null && ToolbarInternals.hasPresenter(this)) this else null

/** ActionMenuPresenter.isOverflowMenuShowing(), through the menu view that asks its presenter. */
fun ActionMenuView.k(): Boolean = isOverflowMenuShowing

/** Toolbar.mMenuHostHelper */
val Toolbar.S: MenuHostHelper
    get() = ToolbarInternals.menuHostHelper(this)

/** MenuHostHelper.mMenuProviders */
@Suppress("UNCHECKED_CAST")
val MenuHostHelper.b: CopyOnWriteArrayList<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").let {
        it.isAccessible = true
        it.get(this) as CopyOnWriteArrayList<MenuProvider>
    }

/** Toolbar.mMenuBuilderCallback */
val Toolbar.d0: MenuBuilder.Callback?
    get() = ToolbarInternals.menuBuilderCallback(this)

/** MenuProvider.onPrepareMenu(menu), as MenuHostHelper.onPrepareMenu calls it for each provider. */
fun MenuProvider.onMenuChanged(menu: Menu) = onPrepareMenu(menu)

/** SwipeDismissBehavior.canSwipeDismissView(view) */
fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

/** SwipeDismissBehavior.swipeDirection */
val SwipeDismissBehavior<*>.q: Int
    get() = SwipeDismissInternals.swipeDirection(this)

/** SwipeDismissBehavior.listener */
val SwipeDismissBehavior<*>.n: SwipeDismissBehavior.OnDismissListener?
    get() = SwipeDismissInternals.listener(this)

/** ProxyBillingActivityV2's receiver for the alternative billing only dialog's result (private zzc). */
val ProxyBillingActivityV2.o: ResultReceiver?
    get() = ProxyBillingActivityV2::class.java.getDeclaredField("zzc").let {
        it.isAccessible = true
        it.get(this) as ResultReceiver?
    }

/** The shrunk build reached MenuHostHelper's providers through a holder; each provider is its own delegate. */
val MenuProvider.delegate: MenuProvider
    get() = this
