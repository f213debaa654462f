/*
 * Holds six amount strings in two groups of three, one prefixed hqb and one prefixed jb, each with
 * an allowed, a frozen and a total value. It is a plain bean: amounts stay as text, nothing is
 * parsed or formatted, and each getter returns null until its setter runs.
 */
package com.galvolia.user.ui.mode;

public class UserAccountMode {

    /**
     * Amounts stay in the text form they were given, so a value such as "12.50" keeps its digits
     * for display; callers must convert them before doing arithmetic.
     */
    private String hqbAllowAmount;
    private String hqbFrozenAmount;
    private String hqbTotalAmount;
    private String jbAllowAmount;
    private String jbFrozenAmount;
    private String jbTotalAmount;

    public String getHqbAllowAmount() {
        return hqbAllowAmount;
    }

    public String getHqbFrozenAmount() {
        return hqbFrozenAmount;
    }

    public String getHqbTotalAmount() {
        return hqbTotalAmount;
    }

    public String getJbAllowAmount() {
        return jbAllowAmount;
    }

    public String getJbFrozenAmount() {
        return jbFrozenAmount;
    }

    public String getJbTotalAmount() {
        return jbTotalAmount;
    }

    public void setHqbAllowAmount(String hqbAllowAmount) {
        this.hqbAllowAmount = hqbAllowAmount;
    }

    public void setHqbFrozenAmount(String hqbFrozenAmount) {
        this.hqbFrozenAmount = hqbFrozenAmount;
    }

    public void setHqbTotalAmount(String hqbTotalAmount) {
        this.hqbTotalAmount = hqbTotalAmount;
    }

    public void setJbAllowAmount(String jbAllowAmount) {
        this.jbAllowAmount = jbAllowAmount;
    }

    public void setJbFrozenAmount(String jbFrozenAmount) {
        this.jbFrozenAmount = jbFrozenAmount;
    }

    public void setJbTotalAmount(String jbTotalAmount) {
        this.jbTotalAmount = jbTotalAmount;
    }
}
