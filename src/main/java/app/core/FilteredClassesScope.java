/*
 * Narrows a wrapped scope to classes and type aliases. The function, classifier and variable name
 * sets pass straight through from the wrapped scope. Classifier lookup drops any result that is
 * neither a ClassInfo nor a TypeAliasInfo. Descriptor listing asks the wrapped scope only for
 * classifier kinds and keeps only ParameterizedClassifier elements.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class FilteredClassesScope extends ScopeBase {
   public final WorkerScope workerScope;

   public FilteredClassesScope(WorkerScope workerScope) {
      super();
      KotlinRuntime.checkNotNullParameter(workerScope, "workerScope");
      this.workerScope = workerScope;
   }

   @Override
   public final Set getFunctionNames() {
      return this.workerScope.getFunctionNames();
   }

   @Override
   public final ClassifierInfo getClassifier(Key name, LookupSite location) {
      KotlinRuntime.checkNotNullParameter(name, "name");
      KotlinRuntime.checkNotNullParameter(location, "location");
      ClassifierInfo classifier = this.workerScope.getClassifier(name, location);
      if (classifier != null) {
         ClassInfo classInfo;
         // A ClassInfo is returned first. Failing that, only a TypeAliasInfo passes, and every
         // other classifier kind gives null.
         if (classifier instanceof ClassInfo) {
            classInfo = (ClassInfo)classifier;
         } else {
            classInfo = null;
         }

         if (classInfo != null) {
            return classInfo;
         }

         if (classifier instanceof TypeAliasInfo) {
            return (TypeAliasInfo)classifier;
         }
      }

      return null;
   }

   @Override
   public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
      KotlinRuntime.checkNotNullParameter(kindFilter, "kindFilter");
      // Only the classifier bits of the caller's mask are kept. For example, a request for
      // functions alone ANDs to 0, and an empty list is returned without querying the wrapped
      // scope.
      int mask = KindFilter.CLASSIFIERS_MASK & kindFilter.mask;
      KindFilter filtered;
      if (mask == 0) {
         filtered = null;
      } else {
         filtered = new KindFilter(mask, kindFilter.excludes);
      }

      Object result;
      if (filtered == null) {
         result = EmptyList.INSTANCE;
      } else {
         Iterable descriptors = (Iterable)this.workerScope.getContributedDescriptors(filtered, nameFilter);
         ArrayList list = new ArrayList<>();

         // Each element is type-checked, so only ParameterizedClassifier entries reach the result.
         for (Object element : descriptors) {
            if (element instanceof ParameterizedClassifier) {
               list.add(element);
            }
         }
         result = list;
      }

      return (Collection)result;
   }

   @Override
   public final Set getClassifierNames() {
      return this.workerScope.getClassifierNames();
   }

   @Override
   public final Set getVariableNames() {
      return this.workerScope.getVariableNames();
   }

   @Override
   public final String toString() {
      return "Classes from " + this.workerScope;
   }
}
