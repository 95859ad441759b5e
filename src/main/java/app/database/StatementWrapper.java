package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.room.t_2;

import app.sqlite.SqlStatement;

public final class StatementWrapper extends t_2
        implements SqlStatement {

   public final SQLiteStatement statement;

   public StatementWrapper(SQLiteStatement delegate) {
      super(delegate);
      // A typed reference is kept so the insert and update calls below reach SQLiteStatement
      // directly.
      this.statement = delegate;
   }

   @Override
   public final long executeInsert() {
      // Returns the new row ID, or -1 when no row was inserted.
      return this.statement.executeInsert();
   }

   @Override
   public final int executeUpdateDelete() {
      // Returns the number of rows changed.
      return this.statement.executeUpdateDelete();
   }
}
