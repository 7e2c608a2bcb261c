/*
 * A default-value factory whose branch is chosen by kind. Each invoke call returns one of three
 * things: a kotlinx serializer for string lists, int lists or string-to-string maps; a new
 * collection or holder; or a remote-config value with a built-in fallback. Numeric config entries
 * fall back when the fetched long is zero or negative. String entries fall back when their length
 * is zero. The boolean entry is returned exactly as read.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultValueSupplier implements Function0 {

    /**
     * Selects the branch in invoke; any value not listed, including negatives, goes to the default
     * branch.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Boxed to Integer because invoke returns Object.
                return Integer.MAX_VALUE;
            case 1:
                // Kinds 1 and 9 both give a list-of-string serializer; kinds 2 to 5 give the same
                // map serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 3:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 4:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 5:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 6:
                // Kind 6 supplies null, so callers of this kind must accept a missing value.
                return null;
            case 7:
                // Kinds 7 and 8 build a new container on every call, so callers never share one.
                return new ArrayList();
            case 8:
                return new PendingQueue(0);
            case 9:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 10:
                // A non-positive config value counts as unset. For example, 0 or -5 yields
                // 180000L, while 60000 is returned unchanged as a Long.
                long configValue = RemoteConfig.getLong("theme_previewing_timeout");
                Long positiveValue;
                positiveValue = configValue > 0L ? configValue : null;
                return positiveValue != null ? positiveValue : 180000L;
            case 11:
                // Same positive-or-fallback rule as above, with a fallback of 2.
                configValue = RemoteConfig.getLong("ai_board_input_trail_count");
                positiveValue = configValue > 0L ? configValue : null;
                return positiveValue != null ? positiveValue : 2L;
            case 12:
                configValue = RemoteConfig.getLong("ai_board_input_saved_count");
                positiveValue = configValue > 0L ? configValue : null;
                return positiveValue != null ? positiveValue : 1L;
            case 13:
                configValue = RemoteConfig.getLong("ai_board_templates_show_count");
                positiveValue = configValue > 0L ? configValue : null;
                return positiveValue != null ? positiveValue : 4L;
            case 14:
                // No fallback is applied; the value from RemoteConfig.getBoolean is returned
                // directly.
                return RemoteConfig.getBoolean("conf_disable_auto_dark");
            case 15:
                String strResult = RemoteConfig.getString("theme_endpoint");
                // Only a length of zero triggers the fallback; any non-empty value, including
                // whitespace, is returned unchanged.
                return strResult.length() == 0 ? "https://theme.example/clear-todo/" : strResult;
                case 16:
                    strResult = RemoteConfig.getString("theme_manifest_name");
                    return strResult.length() == 0 ? "theme_manifest_1180.json" : strResult;
                case 17:
                    strResult = RemoteConfig.getString("theme_i18n_prefix");
                    return strResult.length() == 0 ? "theme_i18n" : strResult;
                case 18:
                    strResult = RemoteConfig.getString("focus_bgm_manifest_name");
                    return strResult.length() == 0 ? "focus_bgm_manifest.json" : strResult;
                case 19:
                    strResult = RemoteConfig.getString("focus_bgm_i18n_prefix");
                    return strResult.length() == 0 ? "focus_bgm_i18n" : strResult;
                case 20:
                    strResult = RemoteConfig.getString("conf_welcome_land_page");
                    return strResult.length() == 0 ? "home" : strResult;
                case 21:
                    strResult = RemoteConfig.getString("show_purchase_version");
                    // The fallback is the text "2", not a number, so callers receive a String
                    // either way.
                    return strResult.length() == 0 ? "2" : strResult;
                case 22:
                    // Kinds 22 to 26 all return a new list-of-int serializer.
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                case 23:
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                case 24:
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                case 25:
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                case 26:
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                case 27:
                    // Kinds 27 and 28 each return a new EmptyHolder.
                    return new EmptyHolder();
                case 28:
                    return new EmptyHolder();

                // Any unlisted kind returns the shared bg1.a value.
                default:
                    Object localBr = ThemePickerComponents.groupedThemesLocal;
                    return bg1.a;
                }
            }
        }
