// Shrunk name of appcompat's AlertController.CheckedItemAdapter: an ArrayAdapter of the dialog's items whose ids are
// their positions.
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public class G4 extends ArrayAdapter<CharSequence> {
    public G4(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
