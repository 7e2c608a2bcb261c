// A shrunk shared name of Compose ui; here only the draw-cache default ScaleDelegate starts from (Compose ui's
// EmptyBuildDrawCacheParams: density 1, font scale 1). owners.tsv gives the name to G4, whose files no longer use it.
// Also kotlin-reflect's Annotations.Companion under this shrunk name: EMPTY is its empty annotations.
package app.core;

import androidx.compose.ui.unit.DensityKt;

public final class BoardTaskMapper {
    public static final ScaleSource DEFAULT = () -> DensityKt.Density(1.0f, 1.0f);
    // Retrofit's BuiltInConverters.ToStringConverter.INSTANCE under this name: FieldValueWriter keeps it as its converter.
    public static final BoardTaskMapper INSTANCE = new BoardTaskMapper();
    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations EMPTY =
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();

    private BoardTaskMapper() {
    }

    /** The calendar's month header: the title of the month shown (CalendarSupport.RenderMonthHeader). */
    public void renderCalendar(boolean compact, java.time.YearMonth month, StateFlowHolder monthState, CalendarState weekState, androidx.compose.runtime.Composer composer, int changed) {
        CalendarContentLambdaKt.MonthTitle(month, composer, 0);
    }
}
