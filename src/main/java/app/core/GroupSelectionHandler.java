package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import pixie.clear.todo.data.BoardTheme;

/**
 * The theme gallery's selection: given a (category, theme) pair it records the theme, its
 * category and that category's themes in the gallery's states (provided to the content as
 * cardShapeLocal, titleLocal and themesLocal).
 */
public final class GroupSelectionHandler implements ThemeCallback {
    public final Map groups;
    public final MutableState previewState;
    public final MutableState titleState;
    public final MutableState themesState;

    public GroupSelectionHandler(Map groups, MutableState previewState, MutableState titleState, MutableState themesState) {
        this.groups = groups;
        this.previewState = previewState;
        this.titleState = titleState;
        this.themesState = themesState;
    }

    @Override
    public Object invoke(Object value) {
        KeyValuePair pair = (KeyValuePair) value;
        String category = (String) pair.key;
        this.previewState.setValue((BoardTheme) pair.value);
        this.titleState.setValue(category);
        Object themes = this.groups.get(category);
        if (themes != null) {
            this.themesState.setValue((List) themes);
        }
        return null;
    }
}
