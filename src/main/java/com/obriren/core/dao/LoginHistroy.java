/*
 * Holds one saved login as a row of LOGIN_HISTROY, keyed by account. LoginHistroyDao builds
 * instances through the three-argument constructor when it reads rows, and reads the getters when
 * it writes them. The entity itself does not keep lastLogin true on only one row.
 */
package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录账户历史：每个账户一行，lastLogin 标记最后登录的账户
 */
@Entity
public class LoginHistroy {

    /**
     * account is the primary key. The column is NOT NULL, so an entity with a null account cannot
     * be stored.
     */
    @Id
    private String account;
    private String password;
    private boolean lastLogin;

    public LoginHistroy(String account, String password, boolean lastLogin) {
        this.account = account;
        this.password = password;
        this.lastLogin = lastLogin;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getLastLogin() {
        return this.lastLogin;
    }

    public void setLastLogin(boolean lastLogin) {
        this.lastLogin = lastLogin;
    }
}
