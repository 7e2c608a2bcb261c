package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import clear.todo.list.calendar.task.board.R;

/**
 * Binding of two small layouts: kind 1 is activity_guide_page (pager and progress bar), kind 2
 * is app_bar_common (app bar and its toolbar).
 */
public final class GuideBinding implements ViewBinding {
    public final ViewGroup root;
    public final View viewPager;
    public final View progressIndicator;
    public final View appBarLayout;
    public final Toolbar toolbar;
    public final int kind;

    public GuideBinding(ConstraintLayout root, ViewPager2 viewPager, LinearProgressIndicator progressIndicator, int kind) {
        this.root = root;
        this.viewPager = viewPager;
        this.progressIndicator = progressIndicator;
        this.appBarLayout = null;
        this.toolbar = null;
        this.kind = kind;
    }

    public GuideBinding(AppBarLayout root, Toolbar toolbar, int kind) {
        this.root = root;
        this.appBarLayout = root;
        this.toolbar = toolbar;
        // The about screen reads the app bar and toolbar through these two names.
        this.viewPager = root;
        this.progressIndicator = toolbar;
        this.kind = kind;
    }

    /** Binds an included app_bar_common. */
    public static GuideBinding bind(View view) {
        Toolbar toolbar = ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        return new GuideBinding((AppBarLayout) view, toolbar, 2);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
