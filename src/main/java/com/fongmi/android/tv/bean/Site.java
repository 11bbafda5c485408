package com.fongmi.android.tv.bean;

// searchable and changeable stay null (SQL NULL) until set.
public class Site {
    /**
     * The primary key; a row with a null key is not inserted.
     */
    public String key;
    public Integer searchable;
    public Integer changeable;

    public String getKey() {
        return key;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }
}
