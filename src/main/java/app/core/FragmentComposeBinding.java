/*
 * Holds typed references to the views of one inflated screen so callers need no repeated lookups.
 * A layoutKind number records which screen layout the binding describes, and each constructor
 * fills the shared fields plus the fields meant for that kind. The static inflate builds only kind
 * 3 from R.layout.fragment_compose, and getRoot casts the stored root to the container class that
 * matches the kind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.button.MaterialButton;

import pixie.clear.todo.ui.widget.BubbledEditText;

public final class FragmentComposeBinding implements ViewBinding {
    /**
     * Kinds 0 to 2 expect a CoordinatorLayout root, kind 3 a ConstraintLayout, and any other value
     * a LinearLayout; getRoot relies on this pairing.
     */
    public final int layoutKind;
    public final ViewGroup root;
    /**
     * Typed as Object because the first constructor stores a TextView here and the second stores a
     * GuideBinding.
     */
    public final Object backButton;
    public final View composeView;
    public final View fragmentTitle;
    /** Kinds 1 and 2: the included app bar (same as backButton). */
    public final GuideBinding appBar;
    /** Kind 1, the feedback form: its submit button and text input (same as fragmentTitle and composeView). */
    public final View btSubmit;
    public final BubbledEditText inputText;
    /** Same as inputText. */
    public final BubbledEditText tagInput;
    /** Kind 2, the web page: its web view and progress bar (same as composeView and fragmentTitle). */
    public final View webview;
    public final View progressBar;

    /**
     * Used for kinds whose views are a back button, a compose view and a title; every
     * kind-specific field is left null.
     */
    public FragmentComposeBinding(ViewGroup root, TextView backButton, View composeView, TextView fragmentTitle, int layoutKind) {
        this.layoutKind = layoutKind;
        this.root = root;
        this.backButton = backButton;
        this.composeView = composeView;
        this.fragmentTitle = fragmentTitle;
        this.appBar = null;
        this.btSubmit = null;
        this.inputText = null;
        this.tagInput = null;
        this.webview = null;
        this.progressBar = null;
    }
    /**
     * For kind 1, fragmentTitle becomes btSubmit and composeView becomes inputText only if it is a
     * BubbledEditText. For kind 2, composeView becomes webview and fragmentTitle becomes
     * progressBar. Any other kind leaves these fields null.
     */
    public FragmentComposeBinding(CoordinatorLayout root, GuideBinding backButton, View fragmentTitle, View composeView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.root = root;
        this.backButton = backButton;
        this.fragmentTitle = fragmentTitle;
        this.composeView = composeView;
        this.appBar = backButton;
        this.btSubmit = layoutKind == 1 ? fragmentTitle : null;
        this.inputText = layoutKind == 1 && composeView instanceof BubbledEditText ? (BubbledEditText) composeView : null;
        this.tagInput = this.inputText;
        this.webview = layoutKind == 2 ? composeView : null;
        this.progressBar = layoutKind == 2 ? fragmentTitle : null;
    }

    public static FragmentComposeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_compose, parent, false);

        // id is updated before each lookup, so if a lookup fails the exception names that view.
        // For example, a missing compose view leaves id at R.id.compose_view.
        int id = R.id.backBtn;
        MaterialButton backButton = (MaterialButton) ViewFinder.findChildViewById(root, R.id.backBtn);
        if (backButton != null) {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(root, R.id.compose_view);
            if (composeView != null) {
                id = R.id.fragmentTitle;
                TextView fragmentTitle = (TextView) ViewFinder.findChildViewById(root, R.id.fragmentTitle);
                if (fragmentTitle != null) {
                    // The cast requires the layout's root to be a ConstraintLayout, which matches
                    // the cast in case 3 of getRoot.
                    return new FragmentComposeBinding((ConstraintLayout) root, backButton, composeView, fragmentTitle, 3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // A root whose class does not match its kind fails here with a ClassCastException.
        switch (layoutKind) {
            case 0:
                return (CoordinatorLayout) root;
            case 1:
                return (CoordinatorLayout) root;
            case 2:
                return (CoordinatorLayout) root;
            case 3:
                return (ConstraintLayout) root;

            default:
                return (LinearLayout) root;
        }
    }
}
