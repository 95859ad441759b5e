/*
 * Adapts a framework SQLiteStatement to the androidx SupportSQLiteStatement interface: argument
 * binding comes from FrameworkSQLiteProgram, and each execute or query call forwards to the stored
 * statement.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementWrapper extends FrameworkSQLiteProgram
        implements SupportSQLiteStatement {

   public final SQLiteStatement statement;

   public StatementWrapper(SQLiteStatement delegate) {
      super(delegate);
      // Kept typed as SQLiteStatement so the execute and simple-query methods can be reached.
      this.statement = delegate;
   }

   @Override
   public final long executeInsert() {
      return this.statement.executeInsert();
   }

   @Override
   public final int executeUpdateDelete() {
      return this.statement.executeUpdateDelete();
   }

   @Override
   public final void execute() {
      this.statement.execute();
   }

   @Override
   public final long simpleQueryForLong() {
      // The framework throws SQLiteDoneException when the query returns no rows.
      return this.statement.simpleQueryForLong();
   }

   @Override
   public final String simpleQueryForString() {
      return this.statement.simpleQueryForString();
   }
}
