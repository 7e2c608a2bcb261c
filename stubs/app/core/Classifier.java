// The first commit's name for kotlin-reflect's ClassifierDescriptor as EmptyScope returns it. A marker: EmptyScope's
// MemberScope is not the real one (see MemberScope).
package app.core;

public interface Classifier {
}
