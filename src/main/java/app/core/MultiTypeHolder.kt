/*
 * One holder takes on many unrelated roles, chosen by an integer kind and an untyped target that
 * each method casts to the type it needs. The target can be a scatter multimap, a migration map, a
 * digest byte buffer, a toolbar, a swipe behavior, a context or view for permission and keyboard
 * helpers, or an ObserverAdapter whose downstream receives relayed results. The kind-only
 * constructor picks the target container, so callers must build the holder with the kind that
 * matches the methods they call later. A mismatch fails with ClassCastException at the first cast.
 * Only build branches on kind; every other method relies on the target's type alone.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.collection.MutableScatterSet

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.behavior.SwipeDismissBehavior

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONException
import org.json.JSONObject

// 统一不同类型的处理
open class MultiTypeHolder : ResultObserver, LoaderFactory, FetcherFactory, ResultCallback, MenuCallback, ViewCommand,
    KeyUpdater, InstanceSupplier {

    /**
     * Chooses the target container in the kind-only constructor and the loader in build.
     */
    val kind: Int
    /**
     * Every method shares this field and casts it to a different type; replaceNode is the only
     * method here that reassigns it after construction.
     */
    var target: Any? = null

    /**
     * typeCode is ignored, and target stays null until it is assigned.
     */
    constructor(kind: Int, typeCode: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gives a LinkedHashMap for addMigration, and 13 a ScatterStorage for add, remove
        // and removeScope. Kind 21 gives an 8-byte buffer that holds exactly one Long for update.
        // Any other kind gets a HashMap.
        when (kind) {
            12 -> target = LinkedHashMap<Any?, Any?>()
            13 -> target = ScatterStorage()
            21 -> target = ByteBuffer.allocate(8)
            else -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    constructor(typeface: Typeface) {
        // Holders built from a Typeface always have kind 8.
        this.kind = 8
        this.target = typeface
    }

    override fun build(tv: LoaderRegistry): ModelLoader {
        // Kind 11 expects target to be a Resources object; every other kind returns a
        // FactoryModelLoader that wraps this holder.
        return when (kind) {
            11 -> {
                val builder = DelegateLoaderFactory.INSTANCE
                ResourceModelLoader(target as Resources, builder)
            }
            else -> {
                FactoryModelLoader(this)
            }
        }
    }

    override fun onSubscribe(l: SubscriptionHandle) {
        HandleRefs.setOnce(target as ObserverAdapter, l)
    }

    /**
     * Handles the result of the billing proxy activity. It passes the billing response code and
     * the intent extras to the activity's receiver when one is set, and logs when the result code
     * is not RESULT_OK (-1) or the response code is not 0. The activity is finished in every case.
     */
    override fun onResult(o: Any?) {
        val activity = o as ActivityResult
        val adapter = target as ProxyBillingActivityV2
        val d: Intent? = activity.data
        val intExtra = zze.zzf(d, "ProxyBillingActivityV2").responseCode
        val componentActivityImplCov = adapter.o
        if (componentActivityImplCov != null) {
            componentActivityImplCov.send(intExtra, d?.extras)
        }
        val parcelable = activity.resultCode
        if (parcelable != -1 || intExtra != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode $parcelable and billing's responseCode: $intExtra")
        }
        adapter.finish()
    }

    /**
     * Multimap insert. A key with no entry stores o1 directly, and a second distinct value turns
     * the slot into a MutableScatterSet that holds both. Later values go into that set, and
     * re-adding the same single instance leaves the slot unchanged. Example: add(k, a) then add(k,
     * b) leaves k mapped to {a, b}.
     */
    fun add(o: Any?, o1: Any?) {
        val map = target as ScatterStorage
        val i = map.findInsertIndex(o)
        // 负索引表示键尚不存在
        val isNew = i < 0
        val entry = if (isNew) null else map.values[i]
        var newVal = o1
        if (entry != null) {
            if (entry is MutableScatterSet<*>) {
                (entry as MutableScatterSet<Any?>).add(o1)
                newVal = entry
            } else if (entry !== o1) {
                val add = MutableScatterSet<Any?>()
                add.add(entry)
                add.add(o1)
                newVal = add
            } else {
                newVal = entry
            }
        }
        if (isNew) {
            // inv() turns the negative insert index back into the free slot; for example, -4
            // becomes 3.
            val slot = i.inv()
            map.keys[slot] = o
            map.values[slot] = newVal
            return
        }
        map.values[i] = newVal
    }

    override fun onMenuModeChange(sq: MenuModel) {
        val toolbar = target as Toolbar
        val presenter = toolbar.b.F
        // Menu providers are told of the change only when there is no presenter or its k() returns
        // false; the d0 listener is told in every case.
        if (presenter == null || !presenter.k()) {
            for (provider in toolbar.S.b as CopyOnWriteArrayList<MenuItemProvider>) {
                (provider as MenuProviderHolder).delegate.onMenuChanged(sq)
            }
        }
        val d0 = toolbar.d0
        d0?.onMenuModeChange(sq)
    }

    /**
     * Groups migrations by start version, each in a TreeMap keyed by end version so they stay
     * sorted. A second migration with the same start and end logs a warning and replaces the
     * first.
     */
    fun addMigration(migration: DbMigration) {
        val map = target as LinkedHashMap<Any?, Any?>
        val key = migration.startVersion
        var orDefault = map[key]
        if (orDefault == null) {
            orDefault = TreeMap<Any?, Any?>()
            map[key] = orDefault
        }
        val treeMap = orDefault as TreeMap<Any?, Any?>
        val endVersion = migration.endVersion
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap[endVersion] + " with " + migration)
        }
        treeMap[endVersion] = migration
    }

    /**
     * When w(view) allows it, slides the view one full width sideways and makes it transparent
     * before notifying the dismiss listener. Direction q 0 in RTL (layoutDirection 1), or q 1 in
     * LTR, moves it left by its width; any other pair moves it right.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.w(view)
        var isRtl = 0
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = 1
            }
            val direction = behavior.q
            view.offsetLeftAndRight(if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width)
            view.alpha = 0.0f
            val listener = behavior.n
            listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Feeds the key bytes and then the Long's 8 big-endian bytes into the digest. The shared
     * buffer is locked and rewound to 0 so that each putLong rewrites the same 8 bytes instead of
     * overflowing the 8-byte buffer on the second call.
     */
    override fun update(bs: ByteArray, o: Any?, digest: MessageDigest) {
        val value = o as Long
        digest.update(bs)
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(value).array())
        }
    }

    /**
     * Builds a shared EmitterStream over the StreamSource in target, starts it immediately and
     * returns the started stream.
     */
    override fun get(): Any {
        val source = target as StreamSource
        val task = SourceTask(source, 24)
        val bufferSize = StreamDefaults.bufferSize
        Checks.verifyNotNull(3, "mode is null")
        val stream = EmitterStream(task, 0).share()
        stream.start()
        return stream
    }

    override fun onMenuItemSelected(sq: MenuModel, item: MenuItem): Boolean {
        val d0 = (target as Toolbar).d0
        // Always returns false, so no menu item selection is consumed here.
        return false
    }

    fun areNotificationsEnabled(): Boolean {
        return NotificationChecks.areEnabled(NotificationHelper(target as Context).manager)
    }

    /** The system switch for the app's notifications (same as areNotificationsEnabled). */
    fun isPermissionAllowed(): Boolean = areNotificationsEnabled()

    /** The runtime permission (same as hasNotificationPermission). */
    fun checkNotificationPermission(): Boolean = hasNotificationPermission()

    /**
     * Swaps in n only while the held node is still the exact instance the caller expected;
     * otherwise it throws ConcurrentModificationException, so a caller with a stale node cannot
     * overwrite a newer one.
     */
    fun replaceNode(pd2: LinkedNode, n: LinkedNode) {
        if ((target as LinkedNode) !== pd2) {
            throw ConcurrentModificationException()
        }
        target = n
    }

    fun hasNotificationPermission(): Boolean {
        // Below API 33 there is no runtime notification permission, so the method returns true;
        // from 33 on, POST_NOTIFICATIONS must be granted (0 is PERMISSION_GRANTED).
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextChecks.checkSelfPermission(target as Context, "android.permission.POST_NOTIFICATIONS") == 0
        }
        return true
    }

    fun hideKeyboard() {
        // A null target makes this a no-op; otherwise the input method is hidden for the view's
        // window token.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Shows the soft keyboard for the target view. */
    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            // Focus is taken before asking the input method to show, because showSoftInput acts on
            // the focused view.
            view.requestFocus()
            (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
        }
    }

    /** Hides the soft keyboard of the target view. */
    fun hideSoftInput() = hideKeyboard()

    fun noOp() {}

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        // A missing settings_version key throws JSONException. Only version 3 gets the V3
        // transform; any other value, such as 2, logs an error and falls back to
        // DefaultSettingsTransform.
        val transform = json.getInt("settings_version")
        val settingsTransform: SettingsTransform
        if (transform != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + transform + ". Using default settings values.", null)
            settingsTransform = DefaultSettingsTransform(20)
        } else {
            settingsTransform = SettingsV3Transform(22)
        }
        return settingsTransform.buildFromJson(target as TimeProvider, json)
    }

    /**
     * Reverses add. If the key holds a set, o1 is removed from it, and the key is dropped when the
     * set becomes empty. If the key holds a single value equal to o1, the key is dropped. It
     * returns false when the key is missing or o1 is not found.
     */
    fun remove(o: Any?, o1: Any?): Boolean {
        val map = target as ScatterStorage
        val index = map.get(o) ?: return false
        if (index is MutableScatterSet<*>) {
            val set = index as MutableScatterSet<Any?>
            val removed = set.remove(o1)
            if (removed && set.isEmpty()) {
                map.remove(o)
            }
            return removed
        }
        if (index == o1) {
            map.remove(o)
            return true
        }
        return false
    }

    override fun onComplete() {
        ((target as ObserverAdapter).downstream as ResultObserver).onComplete()
    }

    override fun onError(err: Throwable) {
        ((target as ObserverAdapter).downstream as ResultObserver).onError(err)
    }

    override fun onSuccess(o: Any?) {
        ((target as ObserverAdapter).downstream as ResultObserver).onSuccess(o)
    }

    /**
     * Removes o from every key in the storage, dropping keys whose set becomes empty or whose
     * single value is o.
     */
    fun removeScope(o: Any?) {
        val value = target as ScatterStorage
        val metadata = value.metadata
        // The metadata holds one Long per group of 8 slot bytes; counter is the index of the last
        // group to visit, and a negative value means there is nothing to scan.
        val counter = metadata.size - 2
        if (counter >= 0) {
            var i = 0
            while (true) {
                var value2 = metadata[i]
                // 该组中存在已占用的槽位
                if ((value2.inv() shl 7) and value2 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // j is 8 for every group before the last and 7 for the last one, where i
                    // equals counter. Example: with counter 2, groups 0 and 1 scan 8 slots and
                    // group 2 scans 7, which then ends the loop below.
                    val j = 8 - ((i - counter).inv() ushr 31)
                    for (k in 0 until j) {
                        // A control byte under 128 marks an occupied slot; shifting by 8 after
                        // each slot brings the next slot's byte into the low position.
                        if ((value2 and 0xffL) < 128L) {
                            val index3 = (i shl 3) + k
                            val key = value.keys[index3]
                            val value3 = value.values[index3]
                            val removed: Boolean
                            if (value3 is MutableScatterSet<*>) {
                                val set = value3 as MutableScatterSet<Any?>
                                set.remove(o)
                                removed = set.isEmpty()
                            } else {
                                // A single value is removed only when it is the same instance as
                                // o, whereas remove compares with equals.
                                removed = value3 === o
                            }
                            if (removed) {
                                value.removeValueAt(index3)
                            }
                        }
                        value2 = value2 shr 8
                    }
                    if (j != 8) {
                        return
                    }
                }
                if (i == counter) {
                    return
                }
                i++
            }
        }
    }

    override fun createFetcher(uri: Uri): UriFetcher {
        // The fetcher reads the uri through the ContentResolver held in target.
        return ContentFetcher(1, uri, target as ContentResolver)
    }

    fun showKeyboard() {
        val view = target as View? ?: return
        var v: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            v = view.rootView.findFocus()
        } else {
            view.requestFocus()
            v = view
        }
        if (v == null) {
            v = view.rootView.findViewById(android.R.id.content)
        }
        // The show request is posted only when the chosen view has window focus; otherwise nothing
        // happens.
        if (v != null && v.hasWindowFocus()) {
            v.post(ViewTask(v, 2))
        }
    }

    fun updateHandleState(f: TextLayoutInfo, l: Long, bs: Boolean, q: SelectionAdjustment) {
        // A selection that collapses to one point gets cursor handles; any wider range gets
        // selection handles.
        val handleState = if (SelectionRanges.isCollapsed(SelectionController.updateSelection(target as SelectionController, f, l, bs, false, q, false))) HandleState.Cursor else HandleState.Selection
        (target as SelectionController).setHandleState(handleState)
    }

    fun writeHeaders(dr: RequestHeaders, bs: ByteArray?) {
        Tracing.startTask()
        try {
            val stream = target as ClientStream
            // The path is "/" plus the full method name. With a payload, the call switches to GET
            // and appends the payload Base64-encoded as the query. Example: method a.B/C with
            // bytes gives "/a.B/C?" followed by the encoded bytes.
            var path = "/" + (stream.method.fullMethodName as String)
            if (bs != null) {
                stream.useGet = true
                path = path + "?" + Base64Codec.STANDARD.encode(bs)
            }
            // The transport state is marked ready under its own lock, using the headers and the
            // final path.
            synchronized(stream.transportState.lock) {
                TransportState.streamReady(stream.transportState, dr, path)
            }
        } catch (e: Throwable) {
            try {
                Tracing.NOOP.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracing.NOOP.javaClass
    }
}
