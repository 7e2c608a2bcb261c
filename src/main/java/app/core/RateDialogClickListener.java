/*
 * Handles clicks on a rating dialog, where action selects the behaviour. Action 1 reads the rating
 * bar. Any rating other than 5 shows a thank-you toast and logs a rate_dialog_go event with the
 * dialog's source and the rating. A rating of 5 posts TaskRunnable on the root view after 500 ms.
 * Action 0 and all other values just dismiss the dialog.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import clear.todo.list.calendar.task.board.R;

public final class RateDialogClickListener implements View.OnClickListener {
    public final RateDialogFragment dialog;
    /**
     * 1 submits the rating; 0 and any other value dismiss.
     */
    public final int action;

    public RateDialogClickListener(RateDialogFragment rateDialogFragment, int i) {
        this.action = i;
        this.dialog = rateDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // dismissAllowingStateLoss also works after the fragment's state has been saved,
                // where a plain dismiss would throw.
                this.dialog.dismissAllowingStateLoss();
                return;
            case 1:
                RateDialogFragment rateDialogFragment = this.dialog;
                RateDialogBinding binding = rateDialogFragment.binding;
                // binding is non-null only while the dialog's views exist; a click outside that
                // window fails here.
                if (binding == null) {
                    v90.l0("binding");
                    throw null;
                }
                int progress = binding.rateBar.getProgress();
                // Every rating other than 5, including 0, takes the feedback path.
                if (progress != 5) {
                    Context requireContext = rateDialogFragment.requireContext();
                    v90.t(requireContext, "requireContext(...)");
                    String string = rateDialogFragment.getString(R.string.thanks_for_support);
                    if (string != null) {
                        try {
                            // An empty string skips the toast. Toast errors are printed and
                            // swallowed, so the analytics event below is still logged.
                            if (string.length() != 0) {
                                Toast.makeText(requireContext, string, 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Pair[] pairs = new Pair[2];
                    String str = rateDialogFragment.source;
                    pairs[0] = new Pair("from", str);
                    // The result value is built by HashCodes.j from the rating and the Feedback_
                    // prefix.
                    pairs[1] = new Pair("result", HashCodes.j(progress, "Feedback_"));
                    v90.b0(MapsKt.mapOf(pairs), "rate_dialog_go");
                } else {
                    RateDialogBinding binding2 = rateDialogFragment.binding;
                    if (binding2 == null) {
                        v90.l0("binding");
                        throw null;
                    }
                    TaskRunnable taskRunnable = new TaskRunnable(rateDialogFragment, 1);
                    // The 500 ms delay runs TaskRunnable variant 1 on the root view's thread.
                    binding2.rootView.postDelayed(taskRunnable, 500L);
                }
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
