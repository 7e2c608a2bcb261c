@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.core

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Small shared helpers: coroutine launch with the default context and start, the focus timer,
 * asset text, snapshot int state, drawables.
 */
object CommonUtils {
    /** kotlinx's withContext(context, block). */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** TextStyle.resolveDefaults(style, layoutDirection) of [style] (heightInLines' GridCellSizeFunction). */
    @JvmStatic
    fun resolve(style: Listener3, direction: DelayUnit): Listener3 = Listener3.of(
        androidx.compose.ui.text.resolveDefaults(
            style.style,
            if (direction == DelayUnit.Rtl) androidx.compose.ui.unit.LayoutDirection.Rtl else androidx.compose.ui.unit.LayoutDirection.Ltr,
        ),
    )

    /** The package fragments [provider] holds for [fqName] (kotlin-reflect's packageFragments; ScopeSupplier). */
    @JvmStatic
    fun fragmentsOf(provider: FragmentProvider, fqName: QualifiedName): List<PackageFragment> = provider.fragments(fqName)

    /** Whether [provider] holds no fragment of [fqName] (kotlin-reflect's isEmpty; ScopeSupplier). */
    @JvmStatic
    fun isEmptyIn(provider: FragmentProvider, fqName: QualifiedName): Boolean = provider.isEmpty(fqName)

    /** The members of [scopes] as one scope named [debugName] (kotlin-reflect's ChainedMemberScope.create). */
    @JvmStatic
    fun createScope(debugName: String, scopes: List<MemberScope>): MemberScope = when (scopes.size) {
        0 -> EmptyScope.INSTANCE
        1 -> scopes[0]
        else -> ChainedScope(debugName, scopes)
    }

    /**
     * kotlinx.coroutines' systemProp(name, default, min, max): the system property read as a long, the
     * default when unset; a value outside min..max is an error.
     */
    @JvmStatic
    fun getLongSystemProperty(default: Long, min: Long, max: Long, name: String): Long {
        val text = System.getProperty(name) ?: return default
        val value = text.toLongOrNull()
            ?: throw IllegalStateException("System property '$name' has unrecognized value '$text'")
        if (value !in min..max) {
            throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$value'")
        }
        return value
    }

    /**
     * The gap the assistant panel puts before its first task card and after each card, called the
     * lowered way (changed flags, then the composer).
     */
    @JvmStatic
    fun PreviewLoading(changed: Int, composer: androidx.compose.runtime.Composer) {
        @Suppress("UNCHECKED_CAST")
        (cardGap as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    private val cardGap: @androidx.compose.runtime.Composable () -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    /** One task of the assistant's planned board: its title, a click on it runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TaskCard(task: pixie.ai.task.data.model.TaskEntity, modifier: Modifier, onClick: () -> Any?) {
        androidx.compose.material3.Text(text = task.title, modifier = modifier.clickable { onClick() })
    }

    /** The assistant's regenerate line under the planned tasks: [label] on a clickable [modifier]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun RetryBanner(label: String, modifier: Modifier) {
        androidx.compose.material3.Text(text = label, modifier = modifier)
    }

    /** A horizontal divider, thickness dp thick in the packed colour (the lowered menu cards' separator). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun divider(modifier: Modifier = Modifier, thickness: Float, color: Long) {
        androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, androidx.compose.ui.graphics.Color(color.toULong()))
    }

    /** The one focus timer of the app, built on first use (as SettingsSupplier id 26 builds it). */
    private val focusTimer: Lazy<FocusDefaults> = lazy { FocusDefaults() }

    @JvmStatic
    fun getLazyInstance(): FocusDefaults = focusTimer.value

    /**
     * launch(scope, context, start, block) where mask bit 1 leaves the context and bit 2 the start
     * at their defaults.
     */
    @JvmStatic
    fun launchCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, CoroutineStart.DEFAULT, block)
    }

    /** Same as [launchCoroutineWithDefaults]. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launchCoroutineWithDefaults(scope, context, block, mask)

    /** The whole text of an asset file (UTF-8). */
    @JvmStatic
    fun readAssetText(context: Context, path: String): String =
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }

    @JvmStatic
    fun createMutableIntState(value: Int): ParcelableSnapshotMutableIntState =
        ParcelableSnapshotMutableIntState(value)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) {
            throw NullPointerException(name)
        }
    }

    /** Logs the analytics event with the bundle as its parameters. */
    @JvmStatic
    fun trackEvent(params: android.os.Bundle?, name: String) = Analytics.logEvent(params, name)

    /** Same as [trackEvent]. */
    @JvmStatic
    fun logEvent(params: android.os.Bundle?, name: String) = Analytics.logEvent(params, name)

    /** A new random id for a stored row. */
    @JvmStatic
    fun generateId(): String = java.util.UUID.randomUUID().toString()

    /** kotlinx's withContext(context, block). */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Runs block on a connection of db (Room's performSuspending). */
    @JvmStatic
    suspend fun <R> performSuspending(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean
    ): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** Runs query on db and answers its cursor (Room's DBUtil.query, without copying). */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor =
        androidx.room.util.query(db, query, false)

    /** Dagger's Preconditions.checkNotNullFromComponent: a component's provision may not be null. */
    @JvmStatic
    fun checkComponentNotNull(value: Any?): Any =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}

/** A new random id for a stored row (CommonUtils.generateId). */
fun generateId(): String = CommonUtils.generateId()
