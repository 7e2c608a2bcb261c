// Stands in for Play Billing's logging helpers (zzcg) under a shrunk name: the events are the served library's
// protos; level is the level its failures are logged at (zze.zzm, a warning).
package app.core;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzkb;
import com.google.android.gms.internal.play_billing.zzkd;

public final class BillingLogs {
    public static final int level = Log.WARN;

    private BillingLogs() {
    }

    /** The event that the operation op went through. */
    public static zzkd createOkEvent(int op) {
        zzkb builder = zzkd.zzc();
        builder.zzn(op);
        return (zzkd) builder.zzf();
    }
}
