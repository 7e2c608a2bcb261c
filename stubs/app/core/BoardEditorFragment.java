// Stands in for the board editor as the copies name it (no file holds it): the board it edits (none for a new one),
// the board's key, whether the board counts as new when set, and the theme picked for it.
package app.core;

import androidx.fragment.app.Fragment;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;

public final class BoardEditorFragment extends Fragment {
    public Board board;
    public String boardKey;
    public Boolean newBoardOverride;
    public BoardTheme selectedTheme;
}
