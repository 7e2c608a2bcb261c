/*
 * Wraps one string and returns it as is from toString.
 */
package app.core;

public final class NameWrapper {
    
    public final String value;
    
	public NameWrapper(final String value) {
        this.value = value;
    }
    
    @Override
	public final String toString() {
        return this.value;
    }
}
