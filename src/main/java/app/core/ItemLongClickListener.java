package app.core;

/** Hears long presses on list entries; returns whether the press was consumed. */
public interface ItemLongClickListener {
    boolean onItemLongClick(int position);
}
