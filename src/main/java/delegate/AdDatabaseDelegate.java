/*
 * Room open-helper delegate for one table. It creates and drops AdsModel, passes create and open
 * events to AdDatabase, removes FTS sync triggers before a migration, and checks the table on disk
 * against the expected columns. The version goes to the superclass, and kind is stored but not
 * read here.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quadevex.admobwithm.database.AdDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema of AdDatabase (version 1): the one AdsModel table, with the columns the AdsModel DAO
 * reads and writes. Opening and creating are passed on to the database.
 */
public final class AdDatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * Receives the create and open events so that AdDatabase's own callbacks run.
     */
    private final AdDatabase database;
    public final int kind;

    public AdDatabaseDelegate(AdDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every column, type and NOT NULL here must match the map in onValidateSchema. If one is
        // changed without the other, validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AdName` TEXT, `json_ad_ids` TEXT, `enable` INTEGER NOT NULL, `is_mediation` INTEGER NOT NULL, `enable_fan` INTEGER NOT NULL, `enable_admob` INTEGER NOT NULL, `enable_mintegral` INTEGER NOT NULL, `is_reload` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Room calls this during a destructive migration, and recreation then goes through
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `AdsModel`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step. It removes only FTS sync triggers, and none are created
        // for this schema.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // A table on disk of another shape fails validation, and Room refuses to open it.
        HashMap<String, Column> columns = new HashMap<>(9);
        // Column arguments are name, type, not-null, primary-key position and default. id is the
        // only column with a primary-key position, 1, and every other column has 0, which matches
        // the single-column key.
        columns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        columns.put("AdName", new Column("AdName", "TEXT", false, 0, null, 1));
        columns.put("json_ad_ids", new Column("json_ad_ids", "TEXT", false, 0, null, 1));
        columns.put("enable", new Column("enable", "INTEGER", true, 0, null, 1));
        columns.put("is_mediation", new Column("is_mediation", "INTEGER", true, 0, null, 1));
        columns.put("enable_fan", new Column("enable_fan", "INTEGER", true, 0, null, 1));
        columns.put("enable_admob", new Column("enable_admob", "INTEGER", true, 0, null, 1));
        columns.put("enable_mintegral", new Column("enable_mintegral", "INTEGER", true, 0, null, 1));
        columns.put("is_reload", new Column("is_reload", "INTEGER", true, 0, null, 1));
        TableInfo expected = new TableInfo("AdsModel", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "AdsModel");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "AdsModel.\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // On success the message is null, and Room opens the database.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
