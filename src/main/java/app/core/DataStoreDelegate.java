/*
 * Builds one DataStoreInstance for each delegate, lazily, on the first read, using double-checked
 * locking. getValue returns the cached volatile instance when it is already set. Otherwise, under
 * the lock, it creates the instance once from the application context, the migrations produced for
 * that context, a file factory, the handler and the scope. Reads after that never take the lock.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DataStoreDelegate {
   /**
    * Volatile, so that a thread which sees it non-null outside the lock also sees the fully built
    * instance.
    */
   public volatile DataStoreInstance instance;
   public final String name;
   public final StoreHandler handler;
   public final Function1 produceMigrations;
   public final CoroutineScope2 scope;
   public final Object lock;

   public DataStoreDelegate(String name, StoreHandler handler, Function1 produceMigrations, CoroutineScope2 scope) {
      KotlinRuntime.checkNotNullParameter(name, "name");
      this.name = name;
      this.handler = handler;
      this.produceMigrations = produceMigrations;
      this.scope = scope;
      this.lock = new Object();
   }

   public final Object getValue(PropertyRef property, Object thisRef) {
      Context context = (Context)thisRef;
      KotlinRuntime.checkNotNullParameter(context, "thisRef");
      KotlinRuntime.checkNotNullParameter(property, "property");
      DataStoreInstance current = this.instance;
      if (current == null) {
         DataStoreInstance created;
         synchronized (this.lock) {
            // This is checked again under the lock because another thread may have built the
            // instance between the unlocked read and entering synchronized. Without the second
            // check, two stores could be created.
            if (this.instance == null) {
               // The store is built from the application context, not the context passed in by the
               // caller.
               Context applicationContext = context.getApplicationContext();
               StoreHandler handler = this.handler;
               Function1 produceMigrations = this.produceMigrations;
               KotlinRuntime.checkNotNullExpressionValue(applicationContext, "applicationContext");
               List migrations = (List)produceMigrations.invoke(applicationContext);
               CoroutineScope2 scope = this.scope;
               FactoryLambda fileFactory = new FactoryLambda(17, applicationContext, this);
               KotlinRuntime.checkNotNullParameter(migrations, "migrations");
               FactoryLambda fileProducer = fileFactory;
               // The migrations are wrapped in a one-element list of initializers that is handed
               // to the core.
               List initializers = KotlinRuntime.listOf(new CollectListSuspend(migrations, null));
               DataStoreCore core = new DataStoreCore(fileProducer, initializers, handler, scope);
               this.instance = new DataStoreInstance(core);
            }

            created = this.instance;
            KotlinRuntime.checkNotNull(created);
         }

         return created;
      } else {
         return current;
      }
   }
}
