package com.fongmi.android.tv.bean;

// A saved track choice of a player for one item (key); id 0 means not saved yet.
public class Track {
    public int id;
    public int type;
    /**
     * The column name group must stay quoted in SQL, as GROUP is a keyword.
     */
    public int group;
    public int track;
    public int player;
    public String key;
    public String name;
    public boolean selected;
    public boolean adaptive;
}
