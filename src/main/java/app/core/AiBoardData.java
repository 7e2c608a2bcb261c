package app.core;

import java.util.ArrayList;

import kotlinx.serialization.Serializable;

@Serializable
public final class AiBoardData {
    /**
     * Entries line up with the properties: subject needs no serializer, and the tasks serializer
     * is built lazily on first use.
     */
    public static final LazyValue[] childSerializers = {null, LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(1))};
    public String subject;
    public ArrayList tasks;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AiBoardData)) return false;
        AiBoardData other = (AiBoardData)object;
        String string2 = other.subject;
        if (!NullChecks.areEqual(this.subject, string2)) return false;
        if (!NullChecks.areEqual(this.tasks, other.tasks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode needs both fields non-null, while equals accepts nulls.
        int n = this.subject.hashCode();
        return (n *= 31) + this.tasks.hashCode();
    }

    @Override
    public String toString() {
        return "AiBoardData(subject=" + this.subject + ", tasks=" + this.tasks + ")";
    }
}
