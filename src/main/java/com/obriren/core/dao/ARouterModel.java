/*
 * greenDAO entity for one stored route: a route name, a message, an int type and a routePurpose,
 * plus a Long id that the database assigns. The four-argument constructor builds a row that is not
 * yet stored, leaving id null. The five-argument one rebuilds a row read back with its id.
 */
package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 路由表的一行：routeName 为路由名，type 0 打开activity、1 打开H5、2 提示信息，routePurpose 为跳转目标
 */
@Entity
public class ARouterModel {

    /**
     * Long rather than long, so null can mean "not yet inserted"; the DAO sets it to the new row
     * id after an insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String routeName;
    private String msg;
    /**
     * Primitive, so it is never null, matching the NOT NULL column it is stored in.
     */
    private int type;
    private String routePurpose;

    public ARouterModel(String routeName, String msg, int type, String routePurpose) {
        this.routeName = routeName;
        this.msg = msg;
        this.type = type;
        this.routePurpose = routePurpose;
    }

    public ARouterModel(Long id, String routeName, String msg, int type, String routePurpose) {
        this.id = id;
        this.routeName = routeName;
        this.msg = msg;
        this.type = type;
        this.routePurpose = routePurpose;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoutePurpose() {
        return this.routePurpose;
    }

    public void setRoutePurpose(String routePurpose) {
        this.routePurpose = routePurpose;
    }
}
