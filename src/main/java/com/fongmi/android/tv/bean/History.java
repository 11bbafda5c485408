/*
 * One row of the History table. Its getters feed InsertAdapter mode 2, which binds them in the
 * table's column order.
 */
package com.fongmi.android.tv.bean;

public class History {
    /**
     * key is the table's non-null primary key. Inserting a key that is already stored is ignored,
     * not replaced.
     */
    public String key;
    public String vodPic;
    public String vodName;
    public String vodFlag;
    public String vodRemarks;
    public String episodeUrl;
    /**
     * revSort and revPlay are stored as 1 or 0 in INTEGER NOT NULL columns.
     */
    public boolean revSort;
    public boolean revPlay;
    public long createTime;
    public long opening;
    public long ending;
    public long position;
    public long duration;
    /**
     * speed is a float stored in a REAL column.
     */
    public float speed;
    public int player;
    public int scale;
    public int cid;

    public String getKey() {
        return key;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodFlag() {
        return vodFlag;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public boolean isRevSort() {
        return revSort;
    }

    public boolean isRevPlay() {
        return revPlay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getOpening() {
        return opening;
    }

    public long getEnding() {
        return ending;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public int getPlayer() {
        return player;
    }

    public int getScale() {
        return scale;
    }

    public int getCid() {
        return cid;
    }
}
