/*
 * Implements many small interfaces in one class. The int variant fixed at construction chooses
 * what get() builds and what toString() prints, while every other instance method behaves the same
 * for all variants. Several methods are no-ops or identity conversions, and both font methods
 * share one static typeface builder. Other static helpers choose a projection for an erased type
 * parameter, look up a localized title in stored JSON, and throw for null arguments on behalf of
 * equalConstructors.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.ui.text.font.FontWeight;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

import pixie.clear.todo.TodoApp;

public final class VariantHolder implements ComponentRegistry, InstanceSource, Provider, Reporter, Checker, ObservableTag, FontLoaderFactory, Describable, EventConsumer, StringCodec, CountSource {
    /**
     * Only 3 and 23 change get(), and only 0 and 0x19 change toString(); the values 21, 0x1c and 6
     * set by the other constructors fall to the default branch of both.
     */
    public final int variant;

    public VariantHolder(int i) {
        this.variant = i;
    }

    public VariantHolder(ConfigSource configSource) {
        this.variant = 21;
        String name = ConfigSource.NAME;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    public VariantHolder(AdSlotFilter handler) {
        this.variant = 0x1c;
    }

    public VariantHolder(SSLSession sSLSession) {
        this.variant = 6;
        sSLSession.getCipherSuite();
        Certificate[] localCertificates = sSLSession.getLocalCertificates();
        if (localCertificates != null) {
            Certificate certificate = localCertificates[0];
        }
        // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException; it is
        // logged at FINE with the peer host and not rethrown, so construction still succeeds.
        try {
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate certificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException ex) {
            AppLog.logger.log(Level.FINE, "Peer cert not available for peerHost=" + sSLSession.getPeerHost(), ex);
        }
    }

    /**
     * Always throws IllegalArgumentException naming the null parameter: index 1 reports 'b' and
     * any other index reports 'a', so the throw null that callers write after it is never reached.
     */
    public static void $$$reportNull$$$0(int argIndex) {
        Object[] objArr = new Object[0x03];
        switch (argIndex) {
            case 0x01:
                objArr[0x00] = "b";
                break;
            default:
                objArr[0x00] = "a";
                break;
        }
        objArr[0x01] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[0x02] = "equals";
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        IllegalArgumentException iae = new IllegalArgumentException(format);
        throw iae;
    }

    public static Projection erasedProjection(TypeParam typeParam, ErasureAttributes typeAttributes, TaskAndEventStore typeParameterUpperBoundEraser, TypeRef typeRef) {
        Checks.checkParameter(typeAttributes, "typeAttr");
        Checks.checkParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        // Unresolved attributes are replaced by a copy marked INFLEXIBLE before the usage is read.
        if (!typeAttributes.resolved) {
            typeAttributes = ErasureAttributes.copyWith(typeAttributes, FlexibilityKind.INFLEXIBLE, false, null, null, 0x3d);
        }
        switch (typeAttributes.usage.ordinal()) {
            case 0x00:
            case 0x01:
                // For usages 0 and 1, a parameter whose variance does not allow out positions
                // becomes an invariant projection of its built-ins' default upper bound.
                if (!typeParam.getVariance().allowsOut) {
                    ProjectionVariance variance = ProjectionVariance.INVARIANT;
                    DefaultType n = Descriptors.builtInsOf(typeParam).defaultUpperBound();
                    return new ProjectionImpl(n, variance);
                }
                List parameters = typeRef.getConstructor().getParameters();
                Checks.checkExpression(parameters, "getParameters(...)");
                // Otherwise the given type is projected as out when its constructor has
                // parameters, and a star projection is used when it has none.
                if (!((Collection) parameters).isEmpty()) {
                    ProjectionVariance variance = ProjectionVariance.OUT_VARIANCE;
                    return new ProjectionImpl(typeRef, variance);
                }
                return Projections.starProjection(typeParam, typeAttributes);
            case 0x02:
                // Usage 2 keeps the given type invariant, and any other ordinal throws
                // PlaceholderError.
                ProjectionVariance variance = ProjectionVariance.INVARIANT;
                return new ProjectionImpl(typeRef, variance);
            default:
                throw new PlaceholderError(9);
        }
    }

    public static Typeface createTypeface(String name, FontWeight fontStyle, int style) {
        // Typeface.DEFAULT is returned only for style 0, normal weight and a null or empty name;
        // every other case goes through the weight-aware Typeface.create.
        if (style == 0 && Checks.equal(fontStyle, FontWeight.Companion.getNormal()) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null name builds on DEFAULT and a non-null one on create(name, 0); only style 1 is
        // italic. Example: a null name, bold weight and style 1 give create(DEFAULT, bold's
        // weight, true).
        return Typeface.create(name == null ? Typeface.DEFAULT : Typeface.create(name, 0), fontStyle.getWeight(), style == 1);
    }

    // Reads the title for the given id from the stored localized JSON, falling back to the default string.
    public static String localizedTitle(String id) throws JSONException {
        SharedPreferences preferences = LocalePrefs.preferences;
        String title = "";
        Checks.checkParameter(id, "id");
        try {
            TodoApp app = TodoApp.instance;
            // The locale code comes from the pref_locale preference and must be non-null.
            String locale = DateUtils.localeCode(PreferenceStore.getString(AppContext.get(), "pref_locale", ""));
            Checks.checkNotNull(locale);
            String string = LocalePrefs.preferences.getString(locale, "");
            // When no JSON is stored for that locale, the focus_bgm_i18n_string preference is used
            // instead.
            if (string == null || string.isEmpty()) {
                string = PreferenceStore.getString(AppContext.get(), "focus_bgm_i18n_string", "");
                Checks.checkNotNull(string);
            }
            // An id missing from the JSON, or an entry without a title, yields an empty string.
            JSONObject object = new JSONObject(string).optJSONObject(id);
            if (object != null) {
                String value = object.optString("title", "");
                if (value != null) {
                    return value;
                }
            }
            return "";
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            TodoApp app = TodoApp.instance;
            String stored = StoredSettings.getString("focus_bgm_i18n_string", "");
            JSONObject object = new JSONObject(stored).optJSONObject(id);
            if (object != null) {
                String value = object.optString("title", "");
                if (value != null) {
                    title = value;
                }
            }
            return title;
        }
    }

    @Override
    public final DataFetcher2 build(ResolveContext context) {
        // Asks the context for a component keyed by Uri and AssetFileDescriptor and wraps it in a
        // ResourceFactory with 0.
        return new ResourceFactory(context.create(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public final boolean equalConstructors(TypeKey typeKey, TypeKey typeKey0) {
        // A null argument goes to $$$reportNull$$$0 with its index, 0 or 1, which throws;
        // otherwise the keys' own equals decides.
        if (typeKey == null) {
            VariantHolder.$$$reportNull$$$0(0);
            throw null;
        } else {
            if (typeKey0 == null) {
                VariantHolder.$$$reportNull$$$0(1);
                throw null;
            } else {
                return typeKey.equals(typeKey0);
            }
        }
    }

    /**
     * Both accept overloads ignore their argument.
     */
    @Override
    public final void accept(Object value) {
    }

    @Override
    public final void accept2(ErrorHandler errorHandler) {
    }

    /**
     * castToString and fromString form an identity codec; the cast throws ClassCastException for a
     * non-String.
     */
    @Override
    public final String castToString(Object obj) {
        return (String) obj;
    }

    @Override
    public final int getCount() {
        return 0x08;
    }

    @Override
    public final boolean shouldVisit(SortKey appendState2) {
        boolean z;
        // The result is false only when the key's state exists and is cleared, so a null state is
        // still visited.
        ClearingState taskImpl = appendState2.state();
        if (taskImpl != null && taskImpl.cleared) {
            z = true;
        } else {
            z = false;
        }
        return !z;
    }

    @Override
    public final Typeface createDefault(FontWeight fontStyle, int dynamicAccessor) {
        // With a null name, this yields Typeface.DEFAULT for style 0 at normal weight and a
        // DEFAULT-based typeface otherwise.
        return VariantHolder.createTypeface(null, fontStyle, dynamicAccessor);
    }

    @Override
    public final Object get() {
        // Each call builds a new object: variant 3 gives a ModeHandler, 23 a scheduling config,
        // and any other variant a DefaultHandler.
        switch (this.variant) {
            case 3:
                return new ModeHandler(1);
            case 23:
                {
                    SystemClockSource clock = new SystemClockSource();
                    HashMap map = new HashMap<>();
                    Priority priority = Priority.DEFAULT;
                    Set set = Collections.EMPTY_SET;
                    if (set == null) {
                        throw new NullPointerException("Null flags");
                    }
                    // Three priorities are configured, each with two long values and a flag set:
                    // DEFAULT with 30000 and 86400000 and no flags, HIGHEST with 1000 and
                    // 86400000, and VERY_LOW with 86400000 twice and only DEVICE_IDLE.
                    map.put(priority, new PriorityConfig(30000L, 86400000L, set));
                    Priority priority1 = Priority.HIGHEST;
                    if (set == null) {
                        throw new NullPointerException("Null flags");
                    }
                    map.put(priority1, new PriorityConfig(1000L, 86400000L, set));
                    Priority priority2 = Priority.VERY_LOW;
                    if (set == null) {
                        throw new NullPointerException("Null flags");
                    }
                    SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
                    Set set1 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (set1 == null) {
                        throw new NullPointerException("Null flags");
                    }
                    map.put(priority2, new PriorityConfig(86400000L, 86400000L, set1));
                    // Every Priority constant needs an entry, so a new constant without
                    // one fails here.
                    if (map.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    new HashMap<>();
                    return new SchedulingConfig(clock, map);
                }
            default:
                return new DefaultHandler();
        }
    }

    @Override
    public final Object fromString(String id) {
        return id;
    }

    @Override
    public final Typeface createNamed(LabeledValue labeled, FontWeight fontStyle, int dynamicAccessor) {
        // The label's key serves as the family name, so a null key behaves exactly like
        // createDefault.
        return VariantHolder.createTypeface(labeled.key, fontStyle, dynamicAccessor);
    }

    // Collapses repeated cycles of frames, keeping at most ten repetitions of each cycle.
    @Override
    public final StackTraceElement[] trimRecursion(StackTraceElement[] el) {
        // hashMap maps each frame to the last index where a scan step started on it;
        // stackTraceElementArr collects the kept frames, and count is how many it holds.
        HashMap hashMap = new HashMap<>();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[el.length];
        int repeats = 1;
        int count = 0;
        int last;
        for (int i = 0; i < el.length; i = last + 1) {
            StackTraceElement element = el[i];
            Integer previous = (Integer) hashMap.get(element);
            copy: {
                if (previous != null) {
                    int start = previous;
                    // A frame seen before at start suggests a cycle of length i - start, which is
                    // checked only when a whole cycle fits before the end.
                    int cycle = i - start;
                    if (i + cycle <= el.length) {
                        int k = 0;
                        while (true) {
                            // When every cycle frame matches, the block is copied while repeats is
                            // below 10, so the first pass plus nine copies survive and later
                            // copies are dropped; either way the scan jumps past the block.
                            if (k >= cycle) {
                                int length = i - previous.intValue();
                                if (repeats < 10) {
                                    System.arraycopy(el, i, stackTraceElementArr, count, length);
                                    count += length;
                                    repeats++;
                                }
                                length--;
                                last = length + i;
                                break copy;
                            }
                            if (!el[start + k].equals(el[i + k])) {
                                break;
                            }
                            k++;
                        }
                    }
                }
                // There is no repeat here, so this single frame is kept and the repeat count
                // restarts at 1.
                stackTraceElementArr[count] = el[i];
                count++;
                repeats = 1;
                last = i;
            }
            hashMap.put(element, i);
        }
        // Example: 25 back-to-back copies of frames A, B (50 frames) keep ten copies, which is 20
        // frames; when nothing was dropped, the input array itself is returned.
        StackTraceElement[] trimmedEl = new StackTraceElement[count];
        System.arraycopy(stackTraceElementArr, 0x00, trimmedEl, 0x00, count);
        if (count < el.length) {
            return trimmedEl;
        }
        return el;
    }

    @Override
    public final boolean intercepts(BaseSettableValue settableState2) {
        return false;
    }

    @Override
    public final void dispatchHit(SortKey appendState2, long timeout, ScheduleCallback requestScheduler, boolean postStep, boolean afterStep) {
        // Maps timeout to a position through the dispatcher held as the outer of the key's node
        // context, then hit-tests from the secondary source at that position with true and
        // afterStep.
        ExecContext processor = appendState2.nodes;
        Dispatcher dispatcher = (Dispatcher) processor.outer;
        HitSource source = Dispatcher.PRIMARY_SOURCE;
        long position = dispatcher.mapPosition(timeout);
        ((Dispatcher) processor.outer).hitTest(Dispatcher.SECONDARY_SOURCE, position, requestScheduler, true, afterStep);
    }

    @Override
    public final String toString() {
        // Only variants 0 and 0x19 have their own names; every other variant prints Object's
        // default form.
        switch (this.variant) {
            case 0x00:
                return "EmptyConsumer";
            case 0x19:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
