/*
 * Holds a key and two values seen for it, and builds the duplicate key error. For key a with
 * values 1 and 2, the message reads "Multiple entries with same key: a=1 and a=2".
 */
package app.core;

public final class TripleEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public TripleEntry(Object k, Object f, Object s) {
      this.key = k;
      this.firstValue = f;
      this.secondValue = s;
   }

   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.key;
      return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + this.firstValue + " and " + key + "=" + this.secondValue);
   }
}
