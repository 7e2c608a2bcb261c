/*
 * Handles taps on cells of the board theme picker, with kind choosing the cell type. Kind 0
 * selects the tapped position directly and then posts a TaskRunner with the adapter on the tapped
 * cell's view. Any other kind treats position as counting after the preset themes. When more than
 * two themes exist and the last adapter cell is tapped, it opens the theme gallery dialog with the
 * current selection. In every other case it selects that shifted index and posts a SheetRunnable
 * on the list holder's view.
 */
package app.core;

import android.view.View;

import java.util.List;

import pixie.clear.todo.data.BoardTheme;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kind 0 expects item to be a LayoutWrapper and extra to be a BoardAdapter. Other kinds expect
     * item to be a BoardAdapter and extra to be a ThemeListViewHolder.
     */
    public final int kind;
    public final BoardHost host;
    public final int position;
    public final Object item;
    public final Object extra;

    public ClickHandler(BoardHost host, int position, Object item, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BoardHost boardCreateSheet = this.host;
                boardCreateSheet.setSelectedThemeIndex(this.position);
                FlexibleItem themeHolder = (LayoutWrapper) this.item;
                BoardAdapter adapter = (BoardAdapter) this.extra;
                themeHolder.itemView.post(new TaskRunner(15, adapter, boardCreateSheet));
                return;
            default:
                BoardHost sheet = this.host;
                boolean hasMoreThemes = sheet.getThemeList().size() > 2;
                int position = this.position;
                BoardAdapter boardAdapter = (BoardAdapter) this.item;
                List list = sheet.getPresetThemes();
                // Stored indices follow the presets: with 3 presets, position 1 becomes 4. The
                // gallery cell skips this step.
                if (!hasMoreThemes || position != boardAdapter.getItemCount() - 1) {
                    sheet.setSelectedThemeIndex(list.size() + position);
                }
                // The last cell opens the theme gallery
                if (sheet.getThemeList().size() > 2 && position == boardAdapter.getItemCount() - 1) {
                    BoardTheme boardTheme = null;
                    // Subtracting the preset count undoes that shift. A negative result means a
                    // preset is selected, so the gallery receives no theme.
                    int index = sheet.getSelectedThemeIndex() - list.size();
                    if (index > -1) {
                        boardTheme = (BoardTheme) sheet.getThemeList().get(index);
                    }
                    sheet.setSelectedTheme(boardTheme);
                    String themeName = null;
                    if (boardTheme != null) {
                        themeName = boardTheme.name;
                    }
                    if (themeName == null) {
                        themeName = "more";
                    }
                    // The source tag is board_edit_ followed by the theme name, or board_edit_more
                    // when no theme name is available.
                    String source = "board_edit_".concat(themeName);
                    BoardTheme selectedTheme = sheet.getSelectedTheme();
                    SheetCallback callback = new SheetCallback(sheet, 0);
                    new ThemePickerDialogFragment(source, selectedTheme, null, null, callback).show(sheet.requireActivity().getSupportFragmentManager(), "ThemeGalleryFragment");
                    return;
                }
                // Posting to the view's queue runs the update after the current click has
                // finished.
                FlexibleItem listHolder = (ThemeListViewHolder) this.extra;
                listHolder.itemView.post(new SheetRunnable(sheet, 15));
                return;
        }
    }
}
