package app.core;

/**
 * Holder of one cell of the board sheet's theme list. Its view is the root of the given theme
 * binding.
 */
public final class ThemeListViewHolder extends FlexibleItem {
    public final BoardAdapter adapter;
    public final ItemBoardThemeBinding binding;

    public ThemeListViewHolder(BoardAdapter adapter, ItemBoardThemeBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
