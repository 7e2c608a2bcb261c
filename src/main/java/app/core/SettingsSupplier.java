/*
 * Integer-keyed value factory. invoke switches on id and returns one of several things: a
 * constant, a fresh collection or serializer, a flag from the "pplanner" SharedPreferences, a
 * value derived from remote config, or a reflected SQLite method. Cases that construct an object
 * build a new one on every call. Ids outside 0 to 28 all fall to the card-off duration.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Lazy;

public final class SettingsSupplier implements Action2 {
    public final int id;

    public SettingsSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Long rampSeconds = null;
        long cardOffSeconds = 0;
        switch (this.id) {
            case 0:
                // Returns a boxed Integer 2.
                return 2;
            case 1:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 2:
                return AppContext.get();
            case 3:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                // An empty config string or any decoding failure yields a default
                // ProductIdsCompanion instead of throwing.
                String jsonString = RemoteConfig.getString("conf_billing_config");
                if (jsonString.length() != 0) {
                    try {
                        Json jsonFormat = Json.Default;
                        jsonFormat.getSerializersModule();
                        return (ProductIdsCompanion) jsonFormat.decodeFromString(ProductIdsCompanion.Companion.serializer(), jsonString);
                    } catch (Throwable th) {
                        return new ProductIdsCompanion();
                    }
                }
                return new ProductIdsCompanion();
            case 6:
                // Cases 6 to 8 read flags from private-mode preferences. The today and inbox flags
                // default to true, and overdue defaults to false.
                return AppContext.get().getSharedPreferences("pplanner", 0).getBoolean("is_board_today_showed", true);
            case 7:
                return AppContext.get().getSharedPreferences("pplanner", 0).getBoolean("is_board_inbox_showed", true);
            case 8:
                return AppContext.get().getSharedPreferences("pplanner", 0).getBoolean("is_board_overdue_showed", false);
            case 9:
                // Fixed values: 1000 ms initial delay, multiplier 2, step 1000 ms, and the default
                // slot.
                AdRequestConfig config = new AdRequestConfig();
                config.initialDelayMs = 1000L;
                config.multiplier = 2L;
                config.slot = AdSlot.DEFAULT;
                config.stepMs = 1000L;
                return config;
            case 10:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Returns a boxed Float 0.3.
                return Float.valueOf(0.3f);
            case 13:
                return new SnapshotStateList();
            case 14:
                Locale current = Locale.getDefault();
                return current;
            case 15:
                // Id 15 supplies null.
                return null;
            case 16:
                // The calendar config's default; CalendarSupport always provides its own config.
                return null;
            case 17:
                return new StateSnapshotMap();
            case 18:
                return Boolean.FALSE;
            case 19:
                return new SnapshotStateList();
            case 20:
                return DayOfWeek.SUNDAY;
            case 21:
                return new SnapshotStateList();
            case 22:
                // Mutable maps and lists here are new on each call, so callers never share them.
                return new LinkedHashMap();
            case 23:
                return new SnapshotStateMap();
            case 24:
                return new InAppMessageDisplay();
            case 25:
                // Only a positive remote value is used. A null, zero or negative value falls back
                // to 600 seconds: 120 gives 120, and -5 gives 600.
                Long remoteQs = RemoteConfig.getLong("display_push_ramp_sec");
                if (remoteQs != null && remoteQs.longValue() > 0) {
                    rampSeconds = Long.valueOf(remoteQs.longValue());
                }
                if (rampSeconds != null) {
                    return rampSeconds.longValue();
                }
                return 600L;
            case 26:
                return new FocusDefaults();
            case 27:
                try {
                    // getThreadSession is declared non-public on SQLiteDatabase, so it is made
                    // accessible. Any reflection failure yields null instead of an exception.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    m.setAccessible(true);
                    return m;
                } catch (Throwable e) {
                    return null;
                }
            case 28:
                try {
                    // Uses the lazily resolved thread-session getter and looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // its return type. A missing getter or a failed lookup gives null.
                    Method session = (Method) ((Lazy) SqliteReflection.threadSessionGetter).getValue();
                    if (session != null) {
                        Class threadSessionClass = session.getReturnType();
                        if (threadSessionClass != null) {
                            return threadSessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable e) {
                    return null;
                }
            default:
                // Every unmatched id, including negative ones, reads conf_func_card_off_sec. A
                // positive value wins, otherwise AdConfig.defaultCardOffSec is used, so a remote
                // value of 0 gives the default.
                Long remoteDuration = RemoteConfig.getLong("conf_func_card_off_sec");
                if (remoteDuration != null && remoteDuration.longValue() > 0) {
                    cardOffSeconds = remoteDuration.longValue();
                }
                if (cardOffSeconds > 0) {
                    return cardOffSeconds;
                }
                return ((Number) AdConfig.defaultCardOffSec.getValue()).longValue();
        }
    }
}
