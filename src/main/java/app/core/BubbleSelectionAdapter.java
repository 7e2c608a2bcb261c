package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The id picks the role: 28 runs the target function on a task's success (27: the review flow,
 * same); 13 is the feedback form's tag input callback, its owner the form.
 */
public final class BubbleSelectionAdapter implements OnSuccessListener<Object>, TagsChangedCallback {
    public final Object target;
    public final int id;

    public BubbleSelectionAdapter(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public Object getOwner() {
        return target;
    }
}
