/*
 * Holds the views of one inflated dialog or row layout. Three constructors take the views in
 * different orders and root types and record a viewType, which getRoot uses to pick the cast for
 * the root. bind looks up four required children of a ConstraintLayout root and builds a viewType
 * 1 binding, failing with the missing view's resource name when one is absent.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.button.MaterialButton;

public final class DialogBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final TextView titleText;
    public final View focusButton;
    public final View cancelButton;
    public final View saveButton;
    /** Same as focusButton: the check box of a sub-task row. */
    public final View checkBox;
    
	/**
	 * Argument order used by bind: focus, cancel, save, title; checkBox is set to the same view as
	 * focusButton.
	 */
	public DialogBinding(ConstraintLayout rootLayout, View focusButton, View cancelButton, Button saveButton, TextView titleText, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.focusButton = focusButton;
        this.checkBox = focusButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }
    
	/**
	 * Same fields as the constructor above, with the title taken before the save view; the caller
	 * chooses viewType.
	 */
	public DialogBinding(ConstraintLayout rootLayout, View focusButton, View cancelButton, TextView titleText, View saveButton, int viewType) {
        super();
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.focusButton = focusButton;
        this.checkBox = focusButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }
    
    /**
     * LinearLayout variant with viewType fixed at 4: randomButton fills titleText, buttonLight
     * fills focusButton and checkBox, animatedLogoView fills cancelButton, buttonDark fills
     * saveButton.
     */
    public DialogBinding(LinearLayout rootLayout, TextView randomButton, TextView buttonLight, ImageView animatedLogoView, TextView buttonDark) {
        super();
        this.viewType = 4;
        this.rootLayout = rootLayout;
        this.titleText = randomButton;
        this.focusButton = buttonLight;
        this.checkBox = buttonLight;
        this.cancelButton = animatedLogoView;
        this.saveButton = buttonDark;
    }
    
    @Override
	public final View getRoot() {
		// The first two constructors take a ConstraintLayout root, so they need viewType 0 to 3;
		// any other value reaches the LinearLayout cast and throws ClassCastException.
		switch (viewType) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
                return (ConstraintLayout) rootLayout;
            case 2:
                return (ConstraintLayout) rootLayout;
            case 3:
                return (ConstraintLayout) rootLayout;
            default:
                return (LinearLayout) rootLayout;
        }
	}
    
	public static DialogBinding bind(final View rootView) {
        // id always holds the last id looked up, so the exception below names the first view that
        // was missing.
        int id;
        id = R.id.btnFocus;
        final MaterialButton focusButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
        if (focusButton != null) {
            id = R.id.cancelBtn;
            final MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.saveBtn;
                final MaterialButton saveButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
                if (saveButton != null) {
                    id = R.id.titleText;
                    final TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // rootView has to be a ConstraintLayout; the cast throws otherwise.
                        return new DialogBinding((ConstraintLayout)rootView, focusButton, cancelButton, saveButton, titleText, 1);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    public final int viewType;
}
