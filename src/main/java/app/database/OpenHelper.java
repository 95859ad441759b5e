/*
 * Opens a SQLite database through an inner helper that is built lazily inside a LockedLazy, whose
 * factory is a SelectorAction given this helper. Nothing is created until getDatabase or
 * getWritableDatabase first reads the lazy value.
 */
package app.database;

import android.content.Context;

import app.actions.SelectorAction;
import app.lazy.LockedLazy;
import app.lazy.Uninitialized;
import app.proto.NetworkSetup;
import app.schema.DatabaseCallback;
import app.sqlite.DbOpenHelper;
import app.sqlite.SqlDatabase;

public final class OpenHelper implements DbOpenHelper {

   public final Context context;

   public final String name;

   public final DatabaseCallback callback;

   public final boolean inMemory;

   public final boolean enableWal;

   public final LockedLazy lazyDatabase;
   public boolean closed;

   public OpenHelper(
           Context context,
           String name,
           DatabaseCallback callback,
           boolean inMemory,
           boolean enableWal
   ) {
      // A null context or callback is rejected here, before any field is assigned.
      NetworkSetup.checkNotNull(context, "context");
      NetworkSetup.checkNotNull(callback, "callback");
      this.context = context;
      this.name = name;
      this.callback = callback;
      this.inMemory = inMemory;
      this.enableWal = enableWal;

      // Construction only records the factory; the inner helper is built on first access.
      this.lazyDatabase = new LockedLazy(
              new SelectorAction(this, 4)
      );
   }

   public final InnerOpenHelper getDatabase() {
      return (InnerOpenHelper) this.lazyDatabase.getValue();
   }

   // Closes the helper only if it has already been created.
   @Override
   public final void close() {
      // Comparing against the Uninitialized marker avoids calling getDatabase, which would build
      // the helper just to close it.
      if (this.lazyDatabase.value != Uninitialized.VALUE) {
         this.getDatabase().close();
      }
   }

   public final SqlDatabase getWritableDatabase() {
      // Passes true to the inner helper's getSupportDatabase.
      return this.getDatabase().getSupportDatabase(true);
   }

}
