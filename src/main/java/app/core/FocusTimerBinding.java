/*
 * Gives typed access to the views of the focus_timer layout: one final field per view, filled once
 * and never changed. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks each child up by id and passes them all to the private constructor, so bind is the one
 * place a binding is built. The root must be a LinearLayout, and getRoot returns it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Binding for focus_timer: the focus timer screen (ring, time, task, control and setting buttons). */
public final class FocusTimerBinding implements ViewBinding {
    /**
     * The layout's root itself, the one view not looked up by id; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final TextView boardTitle;
    public final TextView txtTimerName;
    public final TextView taskTitleTxt;
    public final CircularProgressIndicator circularProgress;
    public final TextView timerTxt;
    public final TextView txtPauseStatus;
    public final MaterialButton addTimeBtn;
    public final MaterialButton minusTimeBtn;
    public final MaterialButton upDownBtn;
    public final LinearLayout btnSettingGroup;
    public final MaterialButton startBtn;
    public final MaterialButton btnPrevious;
    public final MaterialButton btnNext;
    public final LinearLayout btnControlGroup;
    public final MaterialButton btnPlay;
    public final MaterialButton btnStop;
    public final MaterialButton btnMusic;


    /**
     * Private, so instances come only from bind; the arguments follow the order of the fields, and
     * swapping two of the same type would still compile.
     */
    private FocusTimerBinding(LinearLayout rootView, TextView boardTitle, TextView txtTimerName, TextView taskTitleTxt, CircularProgressIndicator circularProgress, TextView timerTxt, TextView txtPauseStatus, MaterialButton addTimeBtn, MaterialButton minusTimeBtn, MaterialButton upDownBtn, LinearLayout btnSettingGroup, MaterialButton startBtn, MaterialButton btnPrevious, MaterialButton btnNext, LinearLayout btnControlGroup, MaterialButton btnPlay, MaterialButton btnStop, MaterialButton btnMusic) {
        this.rootView = rootView;
        this.boardTitle = boardTitle;
        this.txtTimerName = txtTimerName;
        this.taskTitleTxt = taskTitleTxt;
        this.circularProgress = circularProgress;
        this.timerTxt = timerTxt;
        this.txtPauseStatus = txtPauseStatus;
        this.addTimeBtn = addTimeBtn;
        this.minusTimeBtn = minusTimeBtn;
        this.upDownBtn = upDownBtn;
        this.btnSettingGroup = btnSettingGroup;
        this.startBtn = startBtn;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        this.btnControlGroup = btnControlGroup;
        this.btnPlay = btnPlay;
        this.btnStop = btnStop;
        this.btnMusic = btnMusic;
    }

    /**
     * Declared as LinearLayout, narrower than ViewBinding's View, so callers get the root without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FocusTimerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FocusTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // parameters and the root itself, not the parent, comes back for bind; addView then
        // attaches it.
        View root = inflater.inflate(R.layout.focus_timer, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id anywhere under rootView; nothing checks the results, so a view
     * missing from the layout leaves its field null.
     */
    public static FocusTimerBinding bind(View rootView) {
        TextView boardTitle = ViewBindings.findChildViewById(rootView, R.id.boardTitle);
        TextView txtTimerName = ViewBindings.findChildViewById(rootView, R.id.txtTimerName);
        TextView taskTitleTxt = ViewBindings.findChildViewById(rootView, R.id.taskTitleTxt);
        CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, R.id.circularProgress);
        TextView timerTxt = ViewBindings.findChildViewById(rootView, R.id.timerTxt);
        TextView txtPauseStatus = ViewBindings.findChildViewById(rootView, R.id.txtPauseStatus);
        MaterialButton addTimeBtn = ViewBindings.findChildViewById(rootView, R.id.addTimeBtn);
        MaterialButton minusTimeBtn = ViewBindings.findChildViewById(rootView, R.id.minusTimeBtn);
        MaterialButton upDownBtn = ViewBindings.findChildViewById(rootView, R.id.upDownBtn);
        LinearLayout btnSettingGroup = ViewBindings.findChildViewById(rootView, R.id.btnSettingGroup);
        MaterialButton startBtn = ViewBindings.findChildViewById(rootView, R.id.startBtn);
        MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, R.id.btnPrevious);
        MaterialButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
        LinearLayout btnControlGroup = ViewBindings.findChildViewById(rootView, R.id.btnControlGroup);
        MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
        MaterialButton btnStop = ViewBindings.findChildViewById(rootView, R.id.btnStop);
        MaterialButton btnMusic = ViewBindings.findChildViewById(rootView, R.id.btnMusic);
        // The cast requires focus_timer's root to be a LinearLayout; any other root fails here
        // with ClassCastException.
        return new FocusTimerBinding((LinearLayout) rootView, boardTitle, txtTimerName, taskTitleTxt, circularProgress, timerTxt, txtPauseStatus, addTimeBtn, minusTimeBtn, upDownBtn, btnSettingGroup, startBtn, btnPrevious, btnNext, btnControlGroup, btnPlay, btnStop, btnMusic);
    }
}
