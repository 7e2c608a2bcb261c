/*
 * Serializable record of an item with a name, two URLs, two local resource ids, free and selected
 * flags, a title and an expected md5. The mask constructor takes each field from its argument only
 * when that field's bit is set, and uses a default otherwise. The shorter constructor leaves the
 * URLs empty and md5 null. isDownloaded finds the cache file named from bgmUrl and compares its
 * MD5 digest string with md5. equals, hashCode and toString cover all nine fields.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import kotlinx.serialization.Serializable;

@Serializable
public final class RemoteFocusBgm {
    public static final RemoteFocusBgmCompanion Companion = new RemoteFocusBgmCompanion();
    public final Boolean free;
    public final String iconUrl;
    public final String bgmUrl;
    public Integer localBgmRId;
    public String title;
    public final String md5;
    public Integer localIconRId;
    public Boolean isSelected;
    public final String name;

    /**
     * Each set bit of mask means the matching argument is present. Bits 1, 2, 4, 8, 16, 32, 64,
     * 128 and 256 map to name, bgmUrl, iconUrl, localIconRId, localBgmRId, free, title, isSelected
     * and md5. Missing strings become "", missing ids and md5 become null, free defaults to TRUE
     * and isSelected to FALSE. For example, mask 3 keeps name and bgmUrl, and iconUrl becomes "".
     */
    public RemoteFocusBgm(int mask, String str, String str2, String str3, Integer num, Integer num2, Boolean bool, String str4, Boolean bool2, String str5) {
        Integer num3;
        Boolean bool3;
        Boolean bool4;
        String str6;
        String str7;
        String str8;
        if ((mask & 1) == 0) {
            str7 = "";
        } else {
            str7 = str;
        }
        if ((mask & 2) == 0) {
            str6 = "";
        } else {
            str6 = str2;
        }
        if ((mask & 4) == 0) {
            str3 = "";
        }
        if ((mask & 8) == 0) {
            num3 = null;
        } else {
            num3 = num;
        }
        if ((mask & 16) == 0) {
            num2 = null;
        }
        if ((mask & 32) == 0) {
            bool3 = Boolean.TRUE;
        } else {
            bool3 = bool;
        }
        if ((mask & 64) == 0) {
            str4 = "";
        }
        if ((mask & 128) == 0) {
            bool4 = Boolean.FALSE;
        } else {
            bool4 = bool2;
        }
        if ((mask & 256) == 0) {
            str8 = null;
        } else {
            str8 = str5;
        }
        this.name = str7;
        this.bgmUrl = str6;
        this.iconUrl = str3;
        this.localIconRId = num3;
        this.localBgmRId = num2;
        this.free = bool3;
        this.title = str4;
        this.isSelected = bool4;
        this.md5 = str8;
    }

    /**
     * Here a set bit replaces its argument with the default: bit 1 sets name to "", bits 8 and 16
     * set the ids to null, and bit 64 sets title to "". bgmUrl and iconUrl are empty, md5 is null,
     * free is TRUE and isSelected is FALSE. For example, mask 8 keeps name, localBgmRId and title,
     * and clears localIconRId.
     */
    public RemoteFocusBgm(String str, Integer num, Integer num2, String str2, int mask) {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        String str3 = (mask & 1) != 0 ? "" : str;
        Integer num3 = (mask & 8) != 0 ? null : num;
        Integer num4 = (mask & 16) != 0 ? null : num2;
        String str4 = (mask & 64) != 0 ? "" : str2;
        this.name = str3;
        this.bgmUrl = "";
        this.iconUrl = "";
        this.localIconRId = num3;
        this.localBgmRId = num4;
        this.free = bool;
        this.title = str4;
        this.isSelected = bool2;
        this.md5 = null;
    }

    // True when a local resource is set, or the cached download exists and matches the expected MD5.
    public final boolean isDownloaded(Context context) {
        try {
            boolean z;
            Checks.checkParameterNotNull(context, "context");
            // Only a null localIconRId leads to the cache check; any non-null id returns true at
            // once.
            if (this.localIconRId == null) {
                // The file name comes from bgmUrl through toFileName, with a null URL treated as
                // "". The file lives in the fetcher context's cache directory, which is created if
                // it is absent.
                JsonFetcher w = JsonFetcher.Companion.getInstance(context);
                String str = this.bgmUrl;
                if (str == null) {
                    str = "";
                }
                String fileName = ArrayIterableFactory.toFileName(str);
                Context context2 = (Context) w.context;
                File file = new File(context2.getCacheDir(), fileName);
                if (!context2.getCacheDir().exists()) {
                    context2.getCacheDir().mkdirs();
                }

                if (!file.exists()) {
                    z = false;
                } else {
                    // A null md5 accepts any existing file. Otherwise the file is hashed in
                    // 1024-byte chunks, and the digest, joined into a string by joinBytes, must
                    // equal md5.
                    String str2 = this.md5;
                    if (str2 != null) {
                        String str3;
                        if (file.exists()) {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            FileInputStream fileInputStream = new FileInputStream(file);
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int read = fileInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                instance.update(bArr, 0, read);
                            }
                            fileInputStream.close();
                            byte[] digest = instance.digest();
                            Checks.checkValueNotNull(digest, "digest(...)");
                            str3 = ArrayUtils.joinBytes(digest, new MultiAction(10));
                        } else {
                            str3 = null;
                        }
                        z = Checks.areEqual(str3, str2);
                    } else {
                        z = true;
                    }
                }
                if (!z) {
                    return false;
                }
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two instances are equal only when all nine fields match by Checks.areEqual; these are the
     * same fields that hashCode combines.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFocusBgm)) {
            return false;
        }
        RemoteFocusBgm remoteFocusBgm = (RemoteFocusBgm) obj;
        return Checks.areEqual(this.name, remoteFocusBgm.name) && Checks.areEqual(this.bgmUrl, remoteFocusBgm.bgmUrl) && Checks.areEqual(this.iconUrl, remoteFocusBgm.iconUrl) && Checks.areEqual(this.localIconRId, remoteFocusBgm.localIconRId) && Checks.areEqual(this.localBgmRId, remoteFocusBgm.localBgmRId) && Checks.areEqual(this.free, remoteFocusBgm.free) && Checks.areEqual(this.title, remoteFocusBgm.title) && Checks.areEqual(this.isSelected, remoteFocusBgm.isSelected) && Checks.areEqual(this.md5, remoteFocusBgm.md5);
    }

    /**
     * Starts from the hash of name and folds in the other fields in equals order with a factor of
     * 31, each null field counting as 0.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        String str = this.bgmUrl;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.iconUrl;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.localIconRId;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.localBgmRId;
        int iHashCode5 = (iHashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.free;
        int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.title;
        int iHashCode7 = (iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool2 = this.isSelected;
        int iHashCode8 = (iHashCode7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str4 = this.md5;
        return iHashCode8 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Lists every field in a fixed order. The md5 value and the closing parenthesis are appended
     * by StringHelper.appendAndClose.
     */
    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.bgmUrl;
        String str3 = this.iconUrl;
        Integer num = this.localIconRId;
        Integer num2 = this.localBgmRId;
        String str4 = this.title;
        Boolean bool = this.isSelected;
        String str5 = this.md5;
        StringBuilder sb = new StringBuilder("RemoteFocusBGM(name=");
        sb.append(str);
        sb.append(", bgmUrl=");
        sb.append(str2);
        sb.append(", iconUrl=");
        sb.append(str3);
        sb.append(", localIconRId=");
        sb.append(num);
        sb.append(", localBgmRId=");
        sb.append(num2);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", title=");
        sb.append(str4);
        sb.append(", isSelected=");
        sb.append(bool);
        sb.append(", md5=");
        return StringHelper.appendAndClose(sb, str5, ")");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
