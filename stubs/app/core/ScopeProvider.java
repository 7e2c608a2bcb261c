// The annotation argument visitors of kotlin-reflect's annotation loader and the value list they fill, as the merged
// class ValueHolder implements them. Not the real ones: those are private to kotlin-reflect's
// AbstractBinaryClassAnnotationLoader, and their names are the real final Name, where ValueHolder takes ValueName/NameRef.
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
