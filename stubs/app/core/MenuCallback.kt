// Stands in for appcompat's MenuBuilder.Callback as the merged lambda classes implement it (over MenuModel).
package app.core

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(sq: MenuModel, item: MenuItem): Boolean

    fun onMenuModeChange(sq: MenuModel)
}
