/*
 * Declares a single operation that combines two long values into one long result.
 */
package ap;

public interface gA {
    long h(long first, long second);
}
