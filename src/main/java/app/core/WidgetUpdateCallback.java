/*
 * Focus-state listener bound to one widget: both clearing and any state change redraw the widget
 * through provider.updateWidget, using the captured context, manager and appWidgetId.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.core.v90;
import pixie.clear.todo.ui.appwidget.FocusWidgetProvider;

public final class WidgetUpdateCallback implements FocusStateListener {
    public final Context context;
    public final FocusWidgetProvider provider;
    public final int appWidgetId;
    public final AppWidgetManager manager;

    public WidgetUpdateCallback(FocusWidgetProvider focusWidgetProvider, Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        this.provider = focusWidgetProvider;
        this.context = context;
        this.manager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final void onCleared() {
        int i = FocusWidgetProvider.DEFAULT_INT;
        this.provider.updateWidget(this.context, this.manager, this.appWidgetId);
    }

    /**
     * The new state is not passed on; only the captured widget id decides which widget is redrawn.
     */
    @Override
    public final void onStateChanged(FocusState focusState) {
        v90.u(focusState, "state");
        int i = FocusWidgetProvider.DEFAULT_INT;
        this.provider.updateWidget(this.context, this.manager, this.appWidgetId);
    }
}
