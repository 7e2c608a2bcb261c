/*
 * A general-purpose holder that pairs an int count with an untyped payload. The meaning of the
 * pair depends on which constructor or method is used. As a dialog parameter set, it becomes a
 * dialog through buildDialog. As a growing long array, it acts as a small set through add,
 * contains and removeAt. Other uses are an lt0 collection for addEntry, a bottom-sheet behavior
 * whose state f sets, and a compress format with a quality for g. Each method casts payload to the
 * type it expects, so using a holder built for one role in another throws ClassCastException. A
 * shared, lazily created instance is available through getInstance.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class FlexibleHolder implements qP0, b2 {
    /**
     * Depending on the role, this is the number of live slots, the dialog theme id, the
     * bottom-sheet state or the compression quality.
     */
    public int count;
    public Object payload;
    public FlexibleHolder(int count,Object payload){
        this.count=count;
        this.payload=payload;
    }
    public FlexibleHolder(Context context){
        // The id returned by I4.f(0, context) is passed on, and the next constructor resolves it
        // again.
        this(context, I4.f(0, context));
    }
    public FlexibleHolder(Context context,int themeResId){
        // Dialog role. The E4 parameters are built on a context themed with the resolved id, while
        // count keeps the themeResId exactly as passed in.
        this.payload=new E4(new ContextThemeWrapper(context, I4.f(themeResId, context)));
        this.count =themeResId;
    }
    public FlexibleHolder(Object payload,int count){
        this.payload=payload;
        this.count =count;
    }
    /**
     * Requires the dialog role (payload must be an E4). Each parameter that is set is copied onto
     * the dialog's controller r, and each text also goes onto its view if that view already
     * exists.
     */
    public I4 buildDialog() {
        E4 params = (E4) this.payload;
        I4 dialog = new I4(params.a, this.count);
        H4 controller = dialog.r;
        View customView = params.e;
        // A custom view replaces the title and icon; those two are applied only when no custom
        // view is set.
        if (customView != null) {
            controller.w = customView;
        } else {
            CharSequence title = params.d;
            if (title != null) {
                controller.d = title;
                TextView titleViewObj = controller.u;
                if (titleViewObj != null) {
                    titleViewObj.setText(title);
                }
            }

            Drawable icon = params.c;
            if (icon != null) {
                controller.s = icon;
                ImageView iconViewObj = controller.t;
                if (iconViewObj != null) {
                    // Visibility 0 is View.VISIBLE, so the icon view is shown before the drawable
                    // is set.
                    iconViewObj.setVisibility(0);
                    controller.t.setImageDrawable(icon);
                }
            }
        }

        CharSequence message = params.f;
        if (message != null) {
            controller.e = message;
            TextView messageViewObj = controller.v;
            if (messageViewObj != null) {
                messageViewObj.setText(message);
            }
        }

        CharSequence positiveText = params.g;
        if (positiveText != null) {
            // The positive text goes into slot -1 with params.h as its listener; the text read as
            // negative goes into slot -3 with no listener.
            controller.c(-1, positiveText, params.h);
        }

        CharSequence negativeText = params.i;
        if (negativeText != null) {
            controller.c(-3, negativeText, null);
        }

        // The list view is inflated and configured only when params.k is set.
        if (params.k != null) {
            int listLayout = controller.A;
            ListView listViewObj0 = (ListView) params.b.inflate(listLayout, null);
            int checkedLayout;
            // params.n selects layout B plus choice mode 1; otherwise layout C is used.
            if (params.n) {
                checkedLayout = controller.B;
            } else {
                checkedLayout = controller.C;
            }

            Object items = params.k;
            ListAdapter adapter = items == null ? new G4(params.a, checkedLayout, android.R.id.text1, null) : (ListAdapter) items;
            controller.x = adapter;
            controller.y = params.o;
            if (params.l != null) {
                // Item clicks are wired only when params.l is set; D4 receives both the params and
                // the controller.
                listViewObj0.setOnItemClickListener(new D4(params, controller));
            }

            if (params.n) {
                listViewObj0.setChoiceMode(1);
            }

            controller.f = listViewObj0;
        }

        ViewGroup parent = params.m;
        if (parent != null) {
            controller.g = parent;
            // Installing a parent view also sets controller flag h to false.
            controller.h = false;
        }

        // Cancelation is always enabled and the cancel and dismiss listeners are cleared; only the
        // key listener from params carries over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.j;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }
    /**
     * Synchronized lazy creation. The first caller stores a holder with count 0 and a null
     * payload, and later callers get that same object.
     */
    public static synchronized FlexibleHolder getInstance() {
        FlexibleHolder current = FlexibleHolder.instance;
        if (current == null) {
            FlexibleHolder created = new FlexibleHolder();
            created.count = 0;
            FlexibleHolder.instance = created;
            return created;
        }
        return current;
    }
    public static FlexibleHolder instance;

    /**
     * Checks only that payload is non-null; the kind-9 preset and the no-argument constructor
     * leave it null.
     */
    public boolean hasData() {
        return payload!=null;
    }

    /**
     * Preset roles. Kind 7 gives count 300 with a new lt0 for addEntry. Kind 9 gives count 255
     * with no payload. Any other kind gives JPEG format with quality 100 for g.
     */
    public FlexibleHolder(int kind){
        switch (kind){
            case 7:
                this.count=300;
                lt0 currentobj = x80.a;
                this.payload=new lt0();
                break;
            case 9:
                this.count=255;
                this.payload=null;
                break;
            default:
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.payload=format;
                this.count=100;
                break;
        }
    }
    /**
     * Set role: payload must be a long[] whose first count slots are live. Duplicates are ignored
     * by a linear contains scan. When the array is full, it grows to the larger of count+1 and
     * twice its length. For example, length 4 with count 4 grows to 8, and length 0 grows to 1.
     */
    public void add(long value) {
        if (!this.contains(value)) {
            if (this.count >= ((long[]) this.payload).length) {
                long[] ws = Arrays.copyOf((long[]) this.payload, Math.max(this.count + 1, ((long[]) this.payload).length * 2));
                v90.t(ws, "copyOf(this, newSize)");
                this.payload = ws;
            }

            ((long[]) this.payload)[(int) this.count] = value;
            if (this.count >= this.count) {
                count++;
            }
        }
    }
    /**
     * Requires the kind-7 role. The value is wrapped in a Qe0 with QN.c, passed to lt0.i at index
     * i, and that same Qe0 is returned.
     */
    public Qe0 addEntry(Float f, int i) {
        Qe0 b =new Qe0(f,QN.c);
        ((lt0) payload).i( i, b);
        return b;
    }
    /**
     * Scans only the first count slots, so leftovers beyond count after removeAt are never
     * matched.
     */
    public boolean contains(long value) {
        boolean bl = false;
        for (int i = 0; i < this.count; i++) {
            if (((long[]) this.payload)[i] != value) continue;
            bl = true;
            break;
        }
        return bl;
    }
    /**
     * Bottom-sheet role: count is applied as the behavior's state, and the call always reports
     * true.
     */
    @Override
    public boolean f(View view) {
        ((BottomSheetBehavior)payload).setState(count);
        return true;
    }
    /**
     * Compress role. The bitmap is written into memory with the stored format and count as the
     * quality (100 in the default preset). c() is then called on the source resource, and the
     * bytes are returned wrapped in q9.
     */
    @Override
    public eP0 g(eP0 resource, kz0 options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, count, stream);
        resource.c();
        return new q9(stream.toByteArray());
    }
    /**
     * Indices at or beyond count are ignored. For example, [5,7,9] with count 3 and i=0 becomes
     * [7,9,9] with count 2; the last slot keeps a copy that contains never reads.
     */
    public void removeAt(int i) {
        if (i < this.count) {
            int last = this.count - 1;
            // shift the following values one slot to the left
            for (; i < last; i++) {
                ((long[]) this.payload)[i] = ((long[]) this.payload)[i + 1];
            }
            this.count--;
        }
    }

    public FlexibleHolder() {}
}
