/*
 * Converts PayWallConfig to and from kotlinx.serialization's structured format with six named
 * elements. deserialize reads the elements either in one sequential pass or by index, recording
 * which ones arrived in a bitmask. It then passes that mask and the values to the PayWallConfig
 * constructor. serialize always writes the first three elements. It writes each of the three label
 * maps only when the format asks for defaults or the map differs from a default map built from the
 * current product ids and localized strings. Element serializers come from
 * PayWallConfig.serializers, except element 1, which uses the plain string serializer.
 */
package app.core;

import clear.todo.list.calendar.task.board.R;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.core.v90;

import pixie.clear.todo.TodoApp;

public final class PayWallConfigSerializer implements GeneratedSerializer {
    /**
     * This is the only instance; the constructor is private.
     */
    public static final PayWallConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PayWallConfigSerializer payWallConfigSerializer = new PayWallConfigSerializer();
        INSTANCE = payWallConfigSerializer;
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer as an argument.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pixie.clear.todo.billing.PayWallConfig", payWallConfigSerializer, 6);
        // The flag marks optional elements: plans, defaultPlan and planRecommendation are
        // required, and the three label maps may be missing.
        pluginGeneratedSerialDescriptor.addElement("plans", false);
        pluginGeneratedSerialDescriptor.addElement("defaultPlan", false);
        pluginGeneratedSerialDescriptor.addElement("planRecommendation", false);
        pluginGeneratedSerialDescriptor.addElement("billingPeriodText", true);
        pluginGeneratedSerialDescriptor.addElement("billingPeriodPerText", true);
        pluginGeneratedSerialDescriptor.addElement("billingPlanName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Array order must match the descriptor indices. This code never reads entry 1 of
     * PayWallConfig.serializers.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializers = PayWallConfig.serializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue()};
    }

    @Override
    public final PayWallConfig deserialize(Decoder decoder) {
        v90.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] serializers = PayWallConfig.serializers;

        List plans = null;
        String defaultPlan;
        Map planRecommendation;
        Map durationLabels;
        Map recurringLabels;
        Map lifetimeLabels;
        int seenMask;
        // The sequential path reads all six elements in order, so the mask is set to 63, which is
        // binary 111111.
        if (beginStructure.decodeSequentially()) {
            plans = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            defaultPlan = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            planRecommendation = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            durationLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            recurringLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
            lifetimeLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), null);
            seenMask = 63;
        } else {
            boolean readNext = true;
            seenMask = 0;
            defaultPlan = null;
            planRecommendation = null;
            durationLabels = null;
            recurringLabels = null;
            lifetimeLabels = null;
            while (readNext) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index
                // outside 0 to 5 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        readNext = false;
                        break;
                    case 0:
                        // The value read so far is passed in as the previous value, so a repeated
                        // element is decoded against it.
                        plans = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), plans);
                        // Element n sets bit 1 << n. For example, input holding only plans and
                        // defaultPlan leaves the mask at 3.
                        seenMask |= 1;
                        break;
                    case 1:
                        defaultPlan = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        planRecommendation = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), planRecommendation);
                        seenMask |= 4;
                        break;
                    case 3:
                        durationLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), durationLabels);
                        seenMask |= 8;
                        break;
                    case 4:
                        recurringLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), recurringLabels);
                        seenMask |= 16;
                        break;
                    case 5:
                        lifetimeLabels = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), lifetimeLabels);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is closed only after every element has been read.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Elements that never arrived are passed as null, and the mask shows which ones were
        // actually read.
        return new PayWallConfig(seenMask, plans, defaultPlan, planRecommendation, durationLabels, recurringLabels, lifetimeLabels);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Elements are written in index order, each with the serializer at the same position used by
     * deserialize.
     */
    public final void serialize(Encoder encoder, PayWallConfig payWallConfig) {
        v90.checkNotNullParameter(encoder, "encoder");
        v90.checkNotNullParameter(payWallConfig, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] serializers = PayWallConfig.serializers;
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), payWallConfig.plans);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, payWallConfig.defaultPlan);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), payWallConfig.planRecommendation);
        // When the format does not require defaults, the map is compared with a default map;
        // otherwise it is always written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        Map durationLabels = payWallConfig.durationLabels;
        if (!shouldEncodeElementDefault) {
            // Only written when it differs from the default labels
            ProductIdsCompanion.Companion.getClass();
            // The default is rebuilt on every call, keyed by the current product ids and using
            // localized strings. The comparison therefore depends on the active configuration and
            // locale.
            KeyValuePair[] defaults = new KeyValuePair[4];
            String weeklyId = ProductConfig.current().weeklyId;
            TodoApp app = TodoApp.instance;
            defaults[0] = new KeyValuePair(weeklyId, AppContext.context().getString(R.string.week));
            String monthlyId = ProductConfig.current().monthlyId;
            defaults[1] = new KeyValuePair(monthlyId, AppContext.context().getString(R.string.bill_month));
            String yearlyId = ProductConfig.current().yearlyId;
            defaults[2] = new KeyValuePair(yearlyId, AppContext.context().getString(R.string.bill_year));
            String lifetimeId = ProductConfig.current().lifetimeId;
            defaults[3] = new KeyValuePair(lifetimeId, AppContext.context().getString(R.string.purchase_once));
            // A map equal to the default is left out. Because the element is optional in the
            // descriptor, input without it is still accepted when decoding.
            if (!v90.areEqual(durationLabels, MapUtils.mapOfPairs(defaults))) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), durationLabels);
            }
        } else {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), durationLabels);
        }
        // Element 4 follows the same rule, with its own set of default strings.
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        Map recurringLabels = payWallConfig.recurringLabels;
        if (!shouldEncodeElementDefault2) {
            ProductIdsCompanion.Companion.getClass();
            KeyValuePair[] defaults = new KeyValuePair[4];
            String weeklyId = ProductConfig.current().weeklyId;
            TodoApp app = TodoApp.instance;
            defaults[0] = new KeyValuePair(weeklyId, AppContext.context().getString(R.string.bill_weekly));
            String monthlyId = ProductConfig.current().monthlyId;
            defaults[1] = new KeyValuePair(monthlyId, AppContext.context().getString(R.string.bill_monthly));
            String yearlyId = ProductConfig.current().yearlyId;
            defaults[2] = new KeyValuePair(yearlyId, AppContext.context().getString(R.string.bill_yearly));
            String lifetimeId = ProductConfig.current().lifetimeId;
            defaults[3] = new KeyValuePair(lifetimeId, AppContext.context().getString(R.string.purchase_once));
            if (!v90.areEqual(recurringLabels, MapUtils.mapOfPairs(defaults))) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), recurringLabels);
            }
        } else {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), recurringLabels);
        }
        // Element 5 follows the same rule, with a third set of default strings.
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        Map lifetimeLabels = payWallConfig.lifetimeLabels;
        if (!shouldEncodeElementDefault3) {
            ProductIdsCompanion.Companion.getClass();
            KeyValuePair[] defaults = new KeyValuePair[4];
            String weeklyId = ProductConfig.current().weeklyId;
            TodoApp app = TodoApp.instance;
            defaults[0] = new KeyValuePair(weeklyId, AppContext.context().getString(R.string.weekly));
            String monthlyId = ProductConfig.current().monthlyId;
            defaults[1] = new KeyValuePair(monthlyId, AppContext.context().getString(R.string.monthly));
            String yearlyId = ProductConfig.current().yearlyId;
            defaults[2] = new KeyValuePair(yearlyId, AppContext.context().getString(R.string.yearly));
            String lifetimeId = ProductConfig.current().lifetimeId;
            defaults[3] = new KeyValuePair(lifetimeId, AppContext.context().getString(R.string.lifetime_membership));
            if (!v90.areEqual(lifetimeLabels, MapUtils.mapOfPairs(defaults))) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(), lifetimeLabels);
            }
        } else {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(), lifetimeLabels);
        }
        // Ends the structure after all six elements have been considered, whether or not the last
        // three were written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * This untyped entry point casts to PayWallConfig, so any other type throws
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (PayWallConfig) obj);
    }

    /**
     * Delegates to the interface default, since PayWallConfig takes no type parameters.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    private PayWallConfigSerializer() {
    }
}
