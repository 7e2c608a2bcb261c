/*
 * Decides whether a requested type gets an exclusion adapter. Non-enum, non-static classes that
 * are anonymous or local are excluded in both directions and wrapped in an ExclusionAdapter, and
 * every other type yields null. Before returning null, create requires both strategy lists to be
 * empty and throws on the first element it finds. DEFAULT is built with empty lists, and clone
 * gives a shallow copy that shares the same list objects.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassExclusionFactory implements ContextAdapterFactory, Cloneable {

   public List deserializationStrategies;
   public List serializationStrategies;
   public static final ClassExclusionFactory DEFAULT;
   /**
    * Bit 8 of getModifiers is the static modifier, so nested static classes and any enum are never
    * treated as anonymous or local here.
    */
   public static boolean isAnonymousOrLocal(Class typeClass) {
      return !Enum.class.isAssignableFrom(typeClass) && (typeClass.getModifiers() & 8) == 0 && (typeClass.isAnonymousClass() || typeClass.isLocalClass());
   }

   @Override
   public final Adapter create(Context typeAdapter, TypeToken type) {
      Class typeClass = type.rawType;
      boolean excludedClass = isAnonymousOrLocal(typeClass);
      int skipDeserialize = 0;
      boolean skipSerialize;
      if(!excludedClass) {
         // Runs only for types that are not excluded; a registered strategy makes ensureEmpty
         // throw instead of returning null.
         this.ensureEmpty(true);
         skipSerialize = false;
      } else {
         skipSerialize = true;
      }
      if(!excludedClass) {
         this.ensureEmpty(false);
      } else {
         skipDeserialize = 1;
      }

      // Both flags always equal excludedClass, so the result is null exactly when the class is not
      // anonymous or local.
      return !skipSerialize && skipDeserialize == 0?null:(new ExclusionAdapter(this, skipSerialize, typeAdapter, type));
   }

   // Fails if any exclusion strategy is registered for the given direction
   public final void ensureEmpty(boolean serialize) {
      Iterator iterator = (serialize?this.serializationStrategies:this.deserializationStrategies).iterator();
      if(iterator.hasNext()) {
         throw HashUtil.unexpectedElement(iterator);
      }
   }

   @Override
   public final Object clone() {
      try {
         return (ClassExclusionFactory)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

 static {
      // Both directions share one empty list, so DEFAULT never throws in ensureEmpty and returns
      // null for every non-excluded type.
      ClassExclusionFactory factory = new ClassExclusionFactory();
      factory.deserializationStrategies = Collections.emptyList();

      factory.serializationStrategies = factory.deserializationStrategies;
      DEFAULT = factory;
   }

}
