package app.core;

import pixie.ui.widgets.ratingbar.MaterialRatingBar;

/** Told when the user picks a rating on a MaterialRatingBar. */
public interface RatingChangeListener {
    void onRatingChanged(MaterialRatingBar ratingBar, float rating);
}
