package app.core

import android.view.MenuItem
import android.view.View
import pixie.clear.todo.ui.home.HomeActivity

/** Kind 3: a click on a bottom-bar item's own view (the focus button) selects that item. */
class MenuItemClickListener(val kind: Int, val activity: HomeActivity, val item: MenuItem) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 3) {
            activity.onBottomMenuItemSelected(item)
        }
    }
}
