// emoji2-views-helper's EmojiInputFilter (package-private there) under a shrunk name: an input filter of a TextView.
package app.core;

import android.text.InputFilter;

public abstract class TextInputFilter implements InputFilter {
}
