// A shrunk named entry (oC) holding its name a, as SortComparator's last kind reads it.
package app.core;

public class nf implements oC {
    public final String a;

    public nf(String a) {
        this.a = a;
    }
}
