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
 * DAO for table "LOGIN_HISTROY".
*/
public class LoginHistroyDao extends AbstractDao<LoginHistroy, String> {

    public static final String TABLENAME = "LOGIN_HISTROY";

    /**
     * Properties of entity LoginHistroy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the cursor offsets in
         * readEntity, so changing one of them means changing all three.
         */
        public final static Property Account = new Property(0, String.class, "account", true, "ACCOUNT");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
        public final static Property LastLogin = new Property(2, boolean.class, "lastLogin", false, "LAST_LOGIN");
    }


    public LoginHistroyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_HISTROY\" (" + //
                "\"ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," + // 0: account
                "\"PASSWORD\" TEXT," + // 1: password
                "\"LAST_LOGIN\" INTEGER NOT NULL );"); // 2: lastLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_HISTROY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginHistroy entity) {
        // The statement is reused, so clearing comes first. Otherwise a null field that is skipped
        // would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        String account = entity.getAccount();
        // A null account leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
        // insert.
        if (account != null) {
            stmt.bindString(1, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
        // The boolean is stored as 1 or 0 in an INTEGER column; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(3, entity.getLastLogin() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginHistroy entity) {
        // Does the same as the DatabaseStatement overload for the raw SQLiteStatement path; both
        // must bind the same indexes in the same way.
        stmt.clearBindings();
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(1, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
        stmt.bindLong(3, entity.getLastLogin() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ACCOUNT column. offset is the index of this table's first column in the
        // cursor row, so offset 3 reads cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LoginHistroy readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. For example, with offset 0 PASSWORD
        // comes from column 1 and LAST_LOGIN from column 2. NULL text columns become null.
        LoginHistroy entity = new LoginHistroy( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // account
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // password
            cursor.getShort(offset + 2) != 0 // lastLogin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginHistroy entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same columns
        // that the constructor form reads.
        entity.setAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastLogin(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(LoginHistroy entity, long rowId) {
        // The key is the account string, not the SQLite rowId, so rowId is ignored and the entity
        // is left as it was.
        return entity.getAccount();
    }
    
    @Override
    public String getKey(LoginHistroy entity) {
        if(entity != null) {
            return entity.getAccount();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginHistroy entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument.
        return entity.getAccount() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, which tells the base DAO that instances may have fields set after they are
        // created.
        return true;
    }
    
}
