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
 * DAO for table "AROUTER_MODEL".
*/
public class ARouterModelDao extends AbstractDao<ARouterModel, Long> {

    public static final String TABLENAME = "AROUTER_MODEL";

    /**
     * Properties of entity ARouterModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. It matches the cursor offsets in readKey and
         * readEntity and, plus one, the statement indexes in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RouteName = new Property(1, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property RoutePurpose = new Property(4, String.class, "routePurpose", false, "ROUTE_PURPOSE");
    }


    public ARouterModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid. This is why
        // updateKeyAfterInsert can take the insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"AROUTER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROUTE_NAME\" TEXT," + // 1: routeName
                "\"MSG\" TEXT," + // 2: msg
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"ROUTE_PURPOSE\" TEXT);"); // 4: routePurpose
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AROUTER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ARouterModel entity) {
        // Bindings are cleared first because null fields are skipped below. Without this step, a
        // null field would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes are 1-based, so Properties column 0 binds at index 1.
            stmt.bindLong(1, id);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        // type is always bound, since the column is NOT NULL and the field is primitive.
        stmt.bindLong(4, entity.getType());
 
        String routePurpose = entity.getRoutePurpose();
        if (routePurpose != null) {
            stmt.bindString(5, routePurpose);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ARouterModel entity) {
        // Same binding as the Database overload, for callers that pass a raw SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        stmt.bindLong(4, entity.getType());
 
        String routePurpose = entity.getRoutePurpose();
        if (routePurpose != null) {
            stmt.bindString(5, routePurpose);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and a NULL id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ARouterModel readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL id becomes null rather than
        // 0.
        ARouterModel entity = new ARouterModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // routeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // routePurpose
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ARouterModel entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setRoutePurpose(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ARouterModel entity, long rowId) {
        // The new row id is written back, so the entity now has a key that later updates and
        // deletes can use to find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ARouterModel entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ARouterModel entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the in-place readEntity and updateKeyAfterInsert can change
        // them.
        return true;
    }
    
}
