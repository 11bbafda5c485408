/*
 * Opens one shared database file, tv.db, the first time get is called. createAllTables gives the
 * schema for all six tables, and their keys must match the binding in the insert and update
 * adapters.
 */
package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.App;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import o1.RoomDatabase;

/**
 * The app's database; table ids for the invalidation tracker follow the order of the names below.
 */
public final class AppDatabase extends RoomDatabase {

    /**
     * Guarded by the synchronized get, so concurrent first calls still build a single instance.
     */
    private static AppDatabase instance;

    public AppDatabase(Context context, String name, Executor executor, boolean multiInstance) {
        // Version 1. The names are listed in the order that gives each table its tracker id, so
        // History is first and AppConfig is last.
        super(context, name, 1, executor, multiInstance, "History", "Keep", "Live", "Site", "Track", "AppConfig");
    }

    public static synchronized AppDatabase get() {
        // Uses App.instance as the context, which App's constructor sets, so get must not run
        // before the application object exists. The executor runs one task at a time.
        if (instance == null) instance = new AppDatabase(App.instance, "tv.db", Executors.newSingleThreadExecutor(), false);
        return instance;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `History` (`key` TEXT NOT NULL PRIMARY KEY, `vodPic` TEXT, `vodName` TEXT, `vodFlag` TEXT, `vodRemarks` TEXT, `episodeUrl` TEXT, `revSort` INTEGER NOT NULL, `revPlay` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `opening` INTEGER NOT NULL, `ending` INTEGER NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `speed` REAL NOT NULL, `player` INTEGER NOT NULL, `scale` INTEGER NOT NULL, `cid` INTEGER NOT NULL)");
        // Keep and History use the item key as a text primary key, so there is one row per key.
        db.execSQL("CREATE TABLE `Keep` (`key` TEXT NOT NULL PRIMARY KEY, `siteName` TEXT, `vodName` TEXT, `vodPic` TEXT, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE `Live` (`name` TEXT NOT NULL PRIMARY KEY, `boot` INTEGER NOT NULL, `pass` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE `Site` (`key` TEXT NOT NULL PRIMARY KEY, `searchable` INTEGER, `changeable` INTEGER)");
        // Track and AppConfig use AUTOINCREMENT ids, so a row inserted with a NULL id gets a new
        // id that is never reused.
        db.execSQL("CREATE TABLE `Track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `group` INTEGER NOT NULL, `track` INTEGER NOT NULL, `player` INTEGER NOT NULL, `key` TEXT, `name` TEXT, `selected` INTEGER NOT NULL, `adaptive` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE `AppConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `time` INTEGER NOT NULL)");
    }
}
