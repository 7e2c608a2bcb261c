/*
 * Loads one ad for a PoleAdView slot and hands it to the view. In mode 0 the task decodes an ad
 * list from remote config. It keeps the entries whose fields, minimum app version, include and
 * exclude slot tokens and snooze time fit the owner's slot name, then sorts them and keeps the
 * first. It preloads that ad's icon and image through Glide and blocks until they finish, then
 * posts the display step to the owner's main handler. When nothing is left it posts a mode-1 copy
 * of itself, which calls the listener's onFailed with "No Fill".
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class AdLoadTask implements Runnable {
    public final int mode;
    /**
     * View whose context, slot name, ad unit, handler and listener are read, and whose adConfig is
     * set.
     */
    public final PoleAdView owner;

    public AdLoadTask(PoleAdView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                PoleAdView owner = this.owner;
                // loaderName is static, so it is filled from the advertising-id reader only while
                // empty and is then shared by later tasks.
                if (TextUtils.isEmpty(PoleAdView.loaderName)) {
                    PoleAdView.loaderName = AdvertisingIdReader.read(owner.context);
                }
                // Starting empty means that a decode failure leaves no candidates and leads to the
                // no-fill path.
                List<PixieAdData> list = Collections.emptyList();
                // The "func" unit reads the "app_func_data" key and every other unit reads
                // "pixie_ad_data"; both are decoded as a JSON array of ad entries.
                if ("func".equals(owner.adUnit)) {
                    PixieAdData.Companion companion = PixieAdData.Companion;
                    try {
                        Json json = PixieAdData.json;
                        // Without an AdSlot instance no remote value is read, and empty text is
                        // decoded instead.
                        String data = AdSlot.instance != null ? RemoteConfig.getString("app_func_data") : "";
                        json.getSerializersModule();
                        list = (List<PixieAdData>) json.decodeFromString(new ArrayListSerializer(companion.serializer()), data);
                    } catch (Exception error) {
                        // Decode errors are reported under the "AdTask" tag and swallowed, so the
                        // list stays empty.
                        CoroutineBuilders.report(error, "AdTask");
                    }
                } else {
                    PixieAdData.Companion companion = PixieAdData.Companion;
                    try {
                        Json json = PixieAdData.json;
                        String data = AdSlot.instance != null ? RemoteConfig.getString("pixie_ad_data") : "";
                        json.getSerializersModule();
                        list = (List<PixieAdData>) json.decodeFromString(new ArrayListSerializer(companion.serializer()), data);
                    } catch (Exception e) {
                        CoroutineBuilders.report(e, "AdTask");
                    }
                }
                List<PixieAdData> filteredAds = new ArrayList<>();
                if (list != null && list.size() != 0) {
                    for (PixieAdData ad : list) {
                        Context context = owner.context;
                        // The slot name is the same for every ad, so a name with none of the three
                        // markers skips the whole list and ends in no fill.
                        String slotName = owner.slotName;
                        // only pop, slot and task placements show these ads
                        if (!StringUtils.contains(slotName, "pop", false) && !StringUtils.contains(slotName, "slot", false)
                                && !StringUtils.contains(slotName, "task", false)) {
                            continue;
                        }
                        String id = ad.getId();
                        // An empty id, icon, title, click URL or body drops the ad.
                        if (id.length() > 0 && ad.getIcon().length() > 0 && ad.getTitle().length() > 0 && ad.getClickUrl().length() > 0
                                && ad.getBody().length() > 0) {
                            long minVersionCode = ad.getVersion();
                            long versionCode;
                            try {
                                PackageInfo packageInfo = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), 0);
                                versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode;
                            } catch (Exception e) {
                                CoroutineBuilders.report(e, "AdTask");
                                // If the lookup fails the version counts as 0. Example: an ad
                                // needing version 120 is then skipped; on an install at 115 it is
                                // also skipped, and at 120 or above it is kept.
                                versionCode = 0L;
                            }
                            if (minVersionCode > versionCode) {
                                continue;
                            }
                            String includedSlots = ad.getIncludeSlots();
                            boolean included;
                            // Names holding "slot" are tested first, so "pop_slot_home" follows
                            // the slot rules: it is included by a "slot_*" token or by its exact
                            // name, never by "pop_*".
                            if (StringUtils.contains(slotName, "slot", false)) {
                                included = StringChecks.hasToken(includedSlots, "slot_*")
                                        || StringChecks.hasToken(includedSlots, slotName);
                            } else if (StringUtils.contains(slotName, "pop", false)) {
                                included = StringChecks.hasToken(includedSlots, "pop_*")
                                        || StringChecks.hasToken(includedSlots, slotName);
                            } else {
                                included = StringUtils.contains(slotName, "task", false)
                                        && (StringChecks.hasToken(includedSlots, "task_*")
                                                || StringChecks.hasToken(includedSlots, slotName));
                            }
                            // Exclusion uses the same wildcard-or-exact-name tokens on the exclude
                            // list, and it wins over inclusion below.
                            String excludedSlots = ad.getExcludeSlots();
                            boolean excluded;
                            if (StringUtils.contains(slotName, "slot", false)) {
                                excluded = StringChecks.hasToken(excludedSlots, "slot_*")
                                        || StringChecks.hasToken(excludedSlots, slotName);
                            } else if (StringUtils.contains(slotName, "pop", false)) {
                                excluded = StringChecks.hasToken(excludedSlots, "pop_*")
                                        || StringChecks.hasToken(excludedSlots, slotName);
                            } else {
                                excluded = StringUtils.contains(slotName, "task", false)
                                        && (StringChecks.hasToken(excludedSlots, "task_*")
                                                || StringChecks.hasToken(excludedSlots, slotName));
                            }
                            if (included && !excluded) {
                                // The key names a stored time in milliseconds until which this ad
                                // is hidden for this slot, for example "ignore_pop_home_a1". A
                                // missing key reads 0, which never hides the ad.
                                String ignoreKey = "ignore_" + slotName + "_" + id;
                                if (System.currentTimeMillis()
                                        < context.getSharedPreferences("pl_ad_pref", 0).getLong(ignoreKey, 0L)) {
                                    continue;
                                }
                                filteredAds.add(ad);
                            }
                        }
                    }
                    if (filteredAds.size() > 1) {
                        // Sorting runs only with two or more candidates; AdComparator decides
                        // which ad lands first.
                        Collections.sort(filteredAds, new AdComparator(owner, 1));
                    }
                    // Keeps at most the head: three candidates become one, and none stays empty.
                    filteredAds = filteredAds.subList(0, Math.min(1, filteredAds.size()));
                }
                if (filteredAds.isEmpty()) {
                    // The failure report is posted rather than called directly, so onFailed runs
                    // on the main handler's thread.
                    owner.mainHandler.post(new AdLoadTask(owner, 1));
                } else {
                    if (!TextUtils.isEmpty(null)) {
                        // never reached: TextUtils.isEmpty(null) is always true
                        owner.adConfig = null;
                        Iterator<PixieAdData> iterator = filteredAds.iterator();
                        if (iterator.hasNext()) {
                            String source = iterator.next().getPkg();
                            throw null;
                        }
                    } else {
                        owner.adConfig = filteredAds.get(0);
                    }
                    if (owner.adConfig == null) {
                        owner.mainHandler.post(new ViewRunnable(owner, 29));
                    } else {
                        // Adds one count per non-empty icon and one per non-empty image, matching
                        // the Glide requests submitted below; an ad with both gives 2.
                        int count = 0;
                        for (PixieAdData ad : filteredAds) {
                            if (!TextUtils.isEmpty(ad.getIcon())) {
                                count++;
                            }
                            if (!TextUtils.isEmpty(ad.getImage())) {
                                count++;
                            }
                        }
                        if (count != 0) {
                            // The latch starts at the request count, so it opens only after
                            // LatchListener has counted it down that many times.
                            CountDownLatch latch = new CountDownLatch(count);
                            LatchListener listener = new LatchListener(latch);
                            for (PixieAdData ad : filteredAds) {
                                boolean empty = TextUtils.isEmpty(ad.getIcon());
                                DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
                                if (!empty) {
                                    // submit() starts a load with no view target, so the result
                                    // only fills Glide's caches, here keeping every disk cache
                                    // form.
                                    Glide.with(owner.context).load(ad.getIcon()).diskCacheStrategy(strategy)
                                            .listener(listener).submit();
                                }
                                String image = ad.getImage();
                                if (!TextUtils.isEmpty(image)) {
                                    Glide.with(owner.context).load(image).diskCacheStrategy(strategy)
                                            .listener(listener).submit();
                                }
                            }
                            try {
                                // await has no timeout: this thread blocks until the count reaches
                                // zero or the thread is interrupted.
                                latch.await();
                            } catch (InterruptedException e) {
                                // An interrupt only prints the trace; display is still posted,
                                // whether or not the images finished loading.
                                e.printStackTrace();
                            }
                        }
                        owner.mainHandler.post(new SlotRunnable(9, owner, filteredAds, false));
                    }
                }
                // Runs after either the no-fill step or the display step has been posted.
                owner.finishLoad();
            }
            default -> {
                // With no listener attached the failure is not reported anywhere.
                AdListener listener = owner.adListener;
                if (listener != null) {
                    listener.onFailed("No Fill");
                }
            }
        }
    }
}
