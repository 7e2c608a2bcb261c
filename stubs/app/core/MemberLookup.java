// Stands in for kotlin-reflect's annotation argument visitor that findMember hands out (kotlin-reflect is not served).
package app.core;

public interface MemberLookup {
}
