// Stands in for the shrunk build's fragment class "l": a Fragment.
package androidx.fragment.app;

public abstract class l extends Fragment {
}
