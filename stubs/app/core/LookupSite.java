// kotlin-reflect's LookupLocation (where a lookup comes from) under the name FilteredClassesScope gives it; the scope passes it on.
package app.core;

public interface LookupSite {
}
