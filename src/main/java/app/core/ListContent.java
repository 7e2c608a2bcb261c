/*
 * Serializable chat content that wraps a list of content parts. Equality, hashing and the string
 * form all depend only on that list. The companion and the childSerializers array supply the
 * serialization setup for the single content property.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.reflect.KClass;

@Serializable
public final class ListContent implements ChatContent {
    public final List content;
    public static final ListContentCompanion Companion = new ListContentCompanion();
    /**
     * Holds one entry for the content property: an ArrayList serializer whose ContentPart elements
     * are resolved polymorphically between LeadingContentPart and TrailingContentPart.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(new SealedClassSerializer("com.aallam.openai.api.chat.ContentPart", ReflectionAccess.factory.classOf(ContentPart.class), new KClass[]{ReflectionAccess.factory.classOf(LeadingContentPart.class), ReflectionAccess.factory.classOf(TrailingContentPart.class)}, new KSerializer[]{LeadingContentPartSerializer.INSTANCE, TrailingContentPartSerializer.INSTANCE}, new Annotation[0]))};

    public ListContent(List list) {
        this.content = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((ListContent) obj).content);
    }

    @Override
    public final int hashCode() {
        // Calls content.hashCode directly, so a null list throws NullPointerException here.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ListContent(content=" + this.content + ')';
    }
}
