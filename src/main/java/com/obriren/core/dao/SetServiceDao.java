// Stands in for the DAO that greenDAO 3.3 generates from the entity, written in its form.
package com.obriren.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "SET_SERVICE".
*/
public class SetServiceDao extends AbstractDao<SetService, String> {

    public static final String TABLENAME = "SET_SERVICE";

    /**
     * Properties of entity SetService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the column order in createTable and the offsets that readEntity adds
         * to its starting offset. Reordering one without the others shifts every read.
         */
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property Host = new Property(1, String.class, "host", false, "HOST");
        public final static Property Port = new Property(2, String.class, "port", false, "PORT");
        public final static Property IsHttps = new Property(3, boolean.class, "isHttps", false, "IS_HTTPS");
        public final static Property IsDefault = new Property(4, boolean.class, "isDefault", false, "IS_DEFAULT");
    }


    public SetServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a call on an existing table does nothing; with false, it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SET_SERVICE\" (" + //
                "\"NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: name
                "\"HOST\" TEXT," + // 1: host
                "\"PORT\" TEXT," + // 2: port
                "\"IS_HTTPS\" INTEGER NOT NULL ," + // 3: isHttps
                "\"IS_DEFAULT\" INTEGER NOT NULL );"); // 4: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SET_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SetService entity) {
        // The statement is reused between rows, so clearing first makes each skipped null field
        // bind as NULL instead of keeping the prior row's value.
        stmt.clearBindings();
 
        String name = entity.getName();
        // A null name leaves parameter 1 as NULL, which the NOT NULL primary key rejects.
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
 
        // For example, host "srv", port null, isHttps true and isDefault false bind parameter 2 as
        // "srv", leave 3 as NULL, and bind 4 as 1 and 5 as 0.
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(3, port);
        }
        // The flags go into INTEGER NOT NULL columns as 1 or 0, so they are always bound, even for
        // a new entity.
        stmt.bindLong(4, entity.getIsHttps() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SetService entity) {
        // The raw SQLiteStatement path must bind exactly what the DatabaseStatement overload
        // binds, with the same indexes and the same null skipping.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(2, host);
        }
 
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(3, port);
        }
        stmt.bindLong(4, entity.getIsHttps() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the NAME column, at the index where this table's columns begin in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SetService readEntity(Cursor cursor, int offset) {
        // The columns are read at offset plus ordinal. With offset 2, NAME comes from column 2 and
        // IS_DEFAULT from column 6. NULL text becomes null, and any non-zero flag becomes true.
        SetService entity = new SetService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // host
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // port
            cursor.getShort(offset + 3) != 0, // isHttps
            cursor.getShort(offset + 4) != 0 // isDefault
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SetService entity, int offset) {
        // Refills an existing instance from the same five columns, overwriting its key too.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHost(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsHttps(cursor.getShort(offset + 3) != 0);
        entity.setIsDefault(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(SetService entity, long rowId) {
        // The key is the name string, so the SQLite rowId is not used and the entity keeps its
        // name.
        return entity.getName();
    }
    
    @Override
    public String getKey(SetService entity) {
        if(entity != null) {
            // Returns null for a null entity and otherwise the name, which may itself be null.
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SetService entity) {
        // Dereferences entity without a check, so the argument must not be null; a null name
        // counts as having no key.
        return entity.getName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
