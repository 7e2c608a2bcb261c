package app.core;

/**
 * The arguments of a query, kept until a statement is bound (ActionHandler kind 16). Slots are
 * 1-based: each array holds count + 1 entries, and types[i] says which array holds argument i
 * (1 null, 2 long, 3 double, 4 text, 5 blob).
 */
public final class QueryArguments {
    public final int count;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public QueryArguments(int count) {
        this.count = count;
        int size = count + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }
}
