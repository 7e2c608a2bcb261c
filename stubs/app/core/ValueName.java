// The first commit's name for kotlin-reflect's Name of an annotation argument, as ValueHolder's visitor methods take
// it. A marker: ValueHolder is a class merging several library roles and is never given the real final Name.
package app.core;

public interface ValueName {
}
