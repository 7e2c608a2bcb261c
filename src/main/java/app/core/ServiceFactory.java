/*
 * Supplies a new r70 on each get call, built from fifteen dependencies that are held as provider
 * objects. The constructor only stores the providers, so nothing is fetched until get runs. Each
 * get then reads every value again and keeps nothing between calls. Arguments are read left to
 * right in field order, and each result is cast to the type r70 expects.
 */
package app.core;

import java.util.concurrent.Executor;

import app.core.AF;
import app.core.GW;
import app.core.N41;
import app.core.NF;
import app.core.Na;
import app.core.Q1;
import app.core.SR;
import app.core.Yu0;
import app.core.ZJ0;
import app.core.a5;
import app.core.e20;
import app.core.ep;
import app.core.gI0;
import app.core.h70;
import app.core.j7;
import app.core.l71;
import app.core.p8;
import app.core.qg;
import app.core.r70;
import app.core.rT;
import app.core.rc;
import app.core.vT0;
import app.core.wF;
import app.core.x1;
import app.core.xF;
import app.core.yF;

public final class ServiceFactory implements SR {

    public final yF taskStore;
    public final xF configStore;
    public final wF labelStore;
    public final p8 calendarSource;
    public final gI0 prefsSource;
    public final xF userStore;
    public final wF syncStore;
    public final AF dbProvider;
    public final AF dispatcherProvider;
    public final j7 cacheProvider;
    public final e20 clockProvider;
    public final Yu0 contextProvider;
    public final rc networkProvider;
    public final Q1 logProvider;
    public final AF executorProvider;

    /**
     * Parameters follow r70's argument order in get. Swapping two of the same declared type, such
     * as the two xF stores, the two wF stores or any of the three AF providers, still compiles but
     * feeds the wrong value.
     */
    public ServiceFactory(final yF taskStore, final xF configStore, final wF labelStore, final p8 calendarSource, final gI0 prefsSource, final xF userStore, final wF syncStore, final AF dbProvider, final AF dispatcherProvider, final j7 cacheProvider, final e20 clockProvider, final Yu0 contextProvider, final rc networkProvider, final Q1 logProvider, final AF executorProvider) {
        this.taskStore = taskStore;
        this.configStore = configStore;
        this.labelStore = labelStore;
        this.calendarSource = calendarSource;
        this.prefsSource = prefsSource;
        this.userStore = userStore;
        this.syncStore = syncStore;
        this.dbProvider = dbProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.logProvider = logProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Fourteen providers are asked through get, but the log argument is read from
        // logProvider's field n, so it is whatever n holds at this moment. A provider returning
        // the wrong type fails here with a ClassCastException.
        return new r70((GW) this.taskStore.get(), (GW) this.configStore.get(), (ep) this.labelStore.get(), (N41) this.calendarSource.get(), (Na) this.prefsSource.get(), (a5) this.userStore.get(), (vT0) this.syncStore.get(), (h70) this.dbProvider.get(), (ZJ0) this.dispatcherProvider.get(), (qg) this.cacheProvider.get(), (l71) this.clockProvider.get(), (rT) this.contextProvider.get(), (NF) this.networkProvider.get(), (x1) this.logProvider.n, (Executor) this.executorProvider.get());
    }
}
