package pixie.clear.todo.ui.board

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import pixie.clear.todo.ui.home.HomeActivity

/** Shows the dialog or sheet of class target over the home screen, with args as its arguments. */
fun HomeActivity.popupFragment(target: Class<out DialogFragment>, args: Bundle?) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) return
    val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, target.name) as DialogFragment
    args?.let { fragment.arguments = it }
    fragment.show(supportFragmentManager, target.simpleName)
}
