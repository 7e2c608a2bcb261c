/*
 * Serializable value holder that pairs a subject string with a list of tasks, and gives
 * field-by-field equality, hashing and a readable string form.
 */
package app.core;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class AiBoardData {
    /**
     * One slot per field, in declaration order. The subject needs no child serializer, so its slot
     * is null, while the tasks list gets one that is built lazily. PUBLICATION mode lets racing
     * threads each build it, but only one result is kept.
     */
    public static final Lazy[] childSerializers = {null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(1))};
    public String subject;
    public ArrayList tasks;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AiBoardData)) return false;
        AiBoardData other = (AiBoardData)object;
        String string2 = other.subject;
        if (!KotlinRuntime.areEqual(this.subject, string2)) return false;
        if (!KotlinRuntime.areEqual(this.tasks, other.tasks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0, so hashCode accepts nulls just as equals does.
        int n = this.subject == null ? 0 : this.subject.hashCode();
        return (n *= 31) + (this.tasks == null ? 0 : this.tasks.hashCode());
    }

    @Override
    public String toString() {
        return "AiBoardData(subject=" + this.subject + ", tasks=" + this.tasks + ")";
    }
}
