// Stands in for ThemePickerDialogFragment under the name the board editor's lowered code builds it by (with the
// editor's themes, its theme, whether the board is new, the board and the editor's callback): the same gallery.
package app.core;

import java.util.List;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;

public final class ThemeGalleryFragment extends ThemePickerDialogFragment {
    public final boolean isNewBoard;
    public final Board board;
    public final SingleArgDispatch onThemeSelected;

    public ThemeGalleryFragment(List themes, BoardTheme currentTheme, boolean isNewBoard, Board board, SingleArgDispatch onThemeSelected) {
        super("board_edit", currentTheme, isNewBoard, board, onThemeSelected);
        this.isNewBoard = isNewBoard;
        this.board = board;
        this.onThemeSelected = onThemeSelected;
    }
}
