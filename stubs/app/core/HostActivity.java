// Stands in for the activity that an anchored popup (AnchorPopup) is shown over, as the copies name it: the app's
// activities (BaseActivity) are.
package app.core;

import androidx.appcompat.app.AppCompatActivity;

public abstract class HostActivity extends AppCompatActivity {
}
