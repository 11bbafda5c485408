/*
 * One row of the Live table, keyed by name. Its getters feed InsertAdapter mode 4, which stores
 * boot and pass as 1 or 0.
 */
package com.fongmi.android.tv.bean;

public class Live {
    public String name;
    public boolean boot;
    public boolean pass;

    public String getName() {
        return name;
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isPass() {
        return pass;
    }
}
