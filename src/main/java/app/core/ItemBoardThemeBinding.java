/*
 * One binding class serves four layouts, told apart by layoutVariant (0 to 3), and each
 * constructor puts its widgets into the same generic slots firstView to fifthView, titleView and
 * rootView. bind checks the bookmark and checkbox layout inside an existing root and gives variant
 * 1. inflate inflates item_board_theme and gives variant 2. Both look up the required IDs in a
 * fixed order and throw a NullPointerException that names the first ID not found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemBoardThemeBinding implements ViewBinding {
    /**
     * Records which constructor filled the slots, so the meaning of each slot depends on it;
     * getRoot reads it to choose the top view.
     */
    public final int layoutVariant;
    public final View firstView;
    public final View secondView;
    public final View fifthView;
    public final TextView titleView;
    public final View thirdView;
    public final View fourthView;
    /**
     * The top ConstraintLayout in variants 1 to 3; in variant 0 it holds the inner card, and the
     * top view is firstView instead.
     */
    public final ConstraintLayout rootView;

    public ItemBoardThemeBinding(ConstraintLayout rootView, View bookmark1, View bookmark2, MaterialCheckBox checkbox1, MaterialCheckBox checkbox2, LinearLayout flagStyleLayout, TextView styleName) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.firstView = bookmark1;
        this.secondView = bookmark2;
        this.thirdView = checkbox1;
        this.fourthView = checkbox2;
        this.fifthView = flagStyleLayout;
        this.titleView = styleName;
    }

    /**
     * Variant 2, built by inflate; its slot mapping differs from variant 1, for example the board
     * layout goes to fourthView and the member icon to secondView.
     */
    public ItemBoardThemeBinding(ConstraintLayout rootView, ComposeView bgImg, ConstraintLayout boardLayout, ImageView iconMember, ImageView imgCheck, LinearProgressIndicator progressBar, TextView progressTxt) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.firstView = bgImg;
        this.fourthView = boardLayout;
        this.secondView = iconMember;
        this.thirdView = imgCheck;
        this.fifthView = progressBar;
        this.titleView = progressTxt;
    }

    /**
     * Variant 0 is the only one whose top view is a FrameLayout, and it keeps the card in
     * rootView, so callers must use getRoot rather than rootView to get the top view.
     */
    public ItemBoardThemeBinding(FrameLayout frameRoot, ImageView firstIcon, ConstraintLayout card, ImageView secondIcon, TextView message, MaterialButton firstButton, MaterialButton secondButton, TextView title) {
        this.layoutVariant = 0;
        this.firstView = frameRoot;
        this.secondView = firstIcon;
        this.rootView = card;
        this.thirdView = secondIcon;
        this.titleView = message;
        this.fourthView = firstButton;
        this.fifthView = secondButton;
    }

    /**
     * Variant 3: the radio button goes into firstView and the first icon into secondView, the
     * reverse of their parameter order.
     */
    public ItemBoardThemeBinding(ConstraintLayout rootView, ImageView firstIcon, MaterialRadioButton radioButton, MaterialButton button, ImageView secondIcon, CircularProgressIndicator progressIndicator, TextView title) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.secondView = firstIcon;
        this.firstView = radioButton;
        this.fourthView = button;
        this.thirdView = secondIcon;
        this.fifthView = progressIndicator;
        this.titleView = title;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            case 0: {
                // The cast holds because only the variant 0 constructor sets layoutVariant to 0,
                // and that constructor stores a FrameLayout in firstView.
                return (FrameLayout) firstView;
            }
            case 1: {
                return rootView;
            }
            case 2: {
                return rootView;
            }
            default: {
                return rootView;
            }
        }
    }

    public static ItemBoardThemeBinding bind(View rootView) {
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception names exactly that view's ID.
        int missingId = R.id.bookmark1;
        View bookmark1 = ViewFinder.find(rootView, R.id.bookmark1);
        if (bookmark1 != null) {
            missingId = R.id.bookmark2;
            View bookmark2 = ViewFinder.find(rootView, R.id.bookmark2);
            if (bookmark2 != null) {
                missingId = R.id.checkbox1;
                MaterialCheckBox checkbox1 = (MaterialCheckBox) ViewFinder.find(rootView, R.id.checkbox1);
                if (checkbox1 != null) {
                    missingId = R.id.checkbox2;
                    MaterialCheckBox checkbox2 = (MaterialCheckBox) ViewFinder.find(rootView, R.id.checkbox2);
                    if (checkbox2 != null) {
                        missingId = R.id.flagStyleLayout;
                        LinearLayout flagStyleLayout = (LinearLayout) ViewFinder.find(rootView, R.id.flagStyleLayout);
                        if (flagStyleLayout != null) {
                            missingId = R.id.styleName;
                            TextView styleName = (TextView) ViewFinder.find(rootView, R.id.styleName);
                            if (styleName != null) {
                                missingId = R.id.vipIcon;
                                // vipIcon must be present but is not stored; this check only makes
                                // sure the layout has it.
                                if ((ImageView) ViewFinder.find(rootView, R.id.vipIcon) != null) {
                                    // Casting the root assumes it is a ConstraintLayout; any other
                                    // view type raises a ClassCastException.
                                    return new ItemBoardThemeBinding((ConstraintLayout) rootView, bookmark1, bookmark2, checkbox1, checkbox2, flagStyleLayout, styleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the numeric ID into its resource
        // name for the message.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView.getResources().getResourceName(
                missingId
                              )));
    }

    public static ItemBoardThemeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot set to false, so parent only supplies layout parameters and
        // the view is not added to it.
        View rootView = inflater.inflate(R.layout.item_board_theme, parent, false);
        int missingId = R.id.bgImg;
        ComposeView bgImg = (ComposeView) ViewFinder.find(rootView, R.id.bgImg);
        if (bgImg != null) {
            missingId = R.id.boardLayout;
            ConstraintLayout boardLayout = (ConstraintLayout) ViewFinder.find(rootView, R.id.boardLayout);
            if (boardLayout != null) {
                missingId = R.id.iconMember;
                ImageView iconMember = (ImageView) ViewFinder.find(rootView, R.id.iconMember);
                if (iconMember != null) {
                    missingId = R.id.imgCheck;
                    ImageView imgCheck = (ImageView) ViewFinder.find(rootView, R.id.imgCheck);
                    if (imgCheck != null) {
                        missingId = R.id.progressBar;
                        LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewFinder.find(rootView, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.progressTxt;
                            TextView progressTxt = (TextView) ViewFinder.find(rootView, R.id.progressTxt);
                            if (progressTxt != null) {
                                missingId = R.id.subTitleText;
                                // subTitleText and titleText are both required, but neither is
                                // kept in the binding.
                                if ((TextView) ViewFinder.find(rootView, R.id.subTitleText) != null) {
                                    missingId = R.id.titleText;
                                    if ((TextView) ViewFinder.find(rootView, R.id.titleText) != null) {
                                        return new ItemBoardThemeBinding((ConstraintLayout) rootView, bgImg, boardLayout, iconMember, imgCheck, progressBar, progressTxt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView.getResources().getResourceName(
                missingId
                              )));
    }
}
