// kotlin-reflect's Visibility under a shrunk name: a its rank among visibilities (null when not comparable).
package app.core;

public class DJ {
    public final Integer a;

    public DJ(Integer a) {
        this.a = a;
    }
}
