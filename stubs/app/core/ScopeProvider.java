// Stands in for kotlin-reflect's annotation argument visitors and the value list they fill (kotlin-reflect is not
// served), as the merged class ValueHolder implements them.
package app.core;

import java.util.List;

public interface ScopeProvider {
    void addValue(Object obj);

    DataFetcher2 addAnnotation(Emitter emitter);

    void addClassLiteral(ArrayTypeKey arrayTypeKey);

    void addEnum(ValueName name, NameRef entryName);

    void finish();

    MemberLookup findMember(ValueName name);

    List getValues();

    boolean isTrivial();
}
