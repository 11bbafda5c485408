/*
 * Tests background and UI task plumbing under Robolectric, using CoreTestBase's log and looper
 * helpers. It covers serial and kind-based executors, search keyword history, paged content,
 * wallpaper download and saving, and error and message delivery as toasts and dialogs. It also
 * covers LAN device lists, favourites sync, cache size display, player progress and track restore,
 * and module download caching. Several tests use MockWebServer responses consumed in queue order,
 * so each load's expected result depends on how many requests ran before it.
 */
package app.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import android.support.v4.media.session.LanDeviceList;
import android.text.format.Formatter;
import android.view.*;

import com.bumptech.glide.manager.ProgressDialogHolder;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.xvdizhi.mobile.R;
import com.fongmi.quickjs.utils.Module;
import com.github.catvod.utils.Prefs;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import app.start.ContentFragment;
import bus.EventHub;
import cache.CacheFragment;
import event.AppEvent;
import fragment.PlayerFragment;
import holder.ResultKt;
import loading.LoadingDialog;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import popup.PopupDialog;
import sqlite.SimpleQuery;
import wallpaper.WallpaperLoader;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends CoreTestBase {

    @Test
    public void serialQueueAndExecutorKinds() throws Exception {
        // Both modes are checked with the same three tasks.
        for (int mode = 0; mode < 2; mode++) {
            SerialExecutor executor = new SerialExecutor(new TaskExecutor(0), mode);
            StringBuffer out = new StringBuffer();
            CountDownLatch done = new CountDownLatch(1);
            // The first task throws; later tasks must still run, in order, for out to read "123".
            executor.execute(() -> { out.append(1); throw new IllegalStateException("task fails"); });
            executor.execute(() -> out.append(2));
            executor.execute(() -> { out.append(3); done.countDown(); });
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertEquals("123", out.toString());
        }
        List<Integer> ran = new ArrayList<>();
        for (int kind = 1; kind < 4; kind++) { int k = kind; new TaskExecutor(kind).execute(() -> ran.add(k)); }
        // Kinds 2 and 3 have already run when execute returns, while kind 1 runs only after the
        // main looper idles.
        assertEquals(asList(2, 3), ran);
        idle();
        assertEquals(asList(2, 3, 1), ran);
    }

    @Test
    public void keywordHistory() {
        CollectActivity activity = Robolectric.setupActivity(CollectActivity.class);
        View list = activity.findViewById(R.id.keyword);
        assertEquals(View.GONE, list.getVisibility());
        // History lists the newest first, so "b", "a", "c" reads back as c, a, b.
        for (String k : asList("b", "a", "c")) activity.search(k);
        idle();
        assertEquals(asList("c", "a", "b"), activity.keywordAdapter.items);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Repeating "b" moves it to the front rather than adding a copy. The six new keywords then
        // push the list past eight, so the oldest, "a", drops off.
        activity.search("b");
        for (int i = 0; i < 6; i++) activity.search("k" + i);
        idle();
        assertEquals(asList("k5", "k4", "k3", "k2", "k1", "k0", "b", "c"), activity.keywordAdapter.items);
        // One child view per keyword shows that the list was rebound, not only the adapter data
        // changed.
        assertEquals(8, ((ViewGroup) list).getChildCount());
        // The history is saved under "keyword" as the Gson JSON of the displayed list.
        assertEquals(App.instance.gson.toJson(activity.keywordAdapter.items), Prefs.get().getString("keyword", null));
    }

    @Test
    public void contentPages() {
        ContentFragment fragment = new ContentFragment();
        open(fragment);
        // Page 1 replaces the contents, a later page appends, and onMore appends as well.
        fragment.onPage(1, asList("v1", "v2"));
        fragment.onPage(2, asList("v3"));
        fragment.onMore(asList("v4"));
        idle();
        assertEquals(asList("v1", "v2", "v3", "v4"), fragment.host.adapter.items);
        assertEquals(4, fragment.host.list.getChildCount());
        // Loading page 1 again discards everything shown before.
        fragment.onPage(1, asList("v9"));
        idle();
        assertEquals(asList("v9"), fragment.host.adapter.items);
    }

    @Test
    public void wallpaper() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are used in order: first load gets "img", second an empty body, third a 404.
        server.enqueue(new MockResponse().setBody("img"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setResponseCode(404));
        ResultKt.config.wallpaper = server.url("/w.jpg").toString();
        EventHub.getDefault().register(e -> log.add("event " + ((AppEvent) e).type));
        AppConfig entry = AppConfig.create(2, "old");
        WallpaperLoader loader = new WallpaperLoader(entry);
        loader.load(callback);
        drain();
        // The first load writes the body to wallpaper_0, stores index 0 under "wall", and sends
        // event type 7 before success.
        assertEquals("img", new String(Files.readAllBytes(new File(App.instance.getFilesDir(), "wallpaper_0").toPath())));
        assertEquals(0, Prefs.get().getInt("wall", -1));
        assertEquals(asList("event 7", "ok"), log);
        // A positive id shows that the config entry was saved to the database.
        assertTrue(entry.id > 0);
        // The empty-body load still succeeds, with no event, and points loader.config at the
        // current wallpaper URL.
        loader.load(callback);
        drain();
        assertEquals(ResultKt.config.wallpaper, ((AppConfig) loader.config).url);
        // Resetting to the original entry, the 404 is reported as "error HTTP 404".
        loader.config = entry;
        loader.load(callback);
        drain();
        assertEquals(asList("event 7", "ok", "ok", "error HTTP 404"), log);
        assertEquals(ResultKt.config.wallpaper, ((AppConfig) loader.config).url);
        server.shutdown();
    }

    @Test
    public void messages() throws Exception {
        PlayerFragment player = new PlayerFragment();
        Activity activity = open(player);
        player.onError("Network error");
        idle();
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        LoadingDialog.get().setShowing(true);
        // A 500 from the module fetch throws IOException, shows "HTTP 500" as a toast and hides
        // the loading dialog.
        assertThrows(IOException.class, () -> Module.fetch(server.url("/a.js").toString()));
        idle();
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());
        assertFalse(LoadingDialog.get().getShowing());
        server.shutdown();
        LanDeviceList owner = new LanDeviceList();
        ProgressDialogHolder manager = new ProgressDialogHolder();
        owner.d = manager;
        PopupDialog dialog = new PopupDialog();
        dialog.show(activity, "scan");
        manager.dialog = dialog;
        // Running with an exception dismisses the scan dialog after the 300 ms idle and toasts the
        // exception message.
        new TaskRunnable(owner, new Exception("Scan failed"), 24).run();
        idleFor(300);
        assertFalse(BaseDialog.runningDialogList.contains(dialog));
        assertEquals("Scan failed", ShadowToast.getTextOfLatestToast());
        // Even when dismiss throws, the error message must still be shown.
        manager.dialog = new PopupDialog() { public void dismiss() { throw new IllegalStateException(); } };
        new TaskRunnable(owner, new Exception("Again"), 24).run();
        idle();
        assertEquals("Again", ShadowToast.getTextOfLatestToast());
        com.bumptech.glide.StringPreference pref = new v6.MeasurementService(activity, Looper.getMainLooper()).prefs.clickId;
        pref.set("abc");
        // The stored preference value is passed to the callback as a message, followed by success.
        new TaskRunnable(pref, callback, 12).run();
        idle();
        assertEquals(asList("abc", "ok"), log);
    }

    @Test
    public void lanDevices() throws Exception {
        LanDeviceList owner = new LanDeviceList();
        owner.add("http://127.1.0.2:9978");
        // The same address added twice is kept once.
        owner.add("http://127.1.0.2:9978");
        drain();
        assertEquals(asList("http://127.1.0.2:9978"), owner.devices);
        owner = new LanDeviceList();
        owner.scan(asList("http://127.0.0.9:9978", "http://127.1.0.2:9978"));
        drain();
        assertEquals(256, owner.devices.size());
        assertEquals(asList("http://127.0.0.9:9978", "http://127.1.0.2:9978", "http://127.0.0.1:9978"), owner.devices.subList(0, 3));
        assertEquals("http://127.0.0.255:9978", owner.devices.get(255));
    }

    @Test
    public void favouritesCachePlayerAndModule() throws Exception {
        Keep k1 = keep("k1"), k2 = keep("k2");
        List<Keep> local = new ArrayList<>(asList(k1));
        // The synced list keeps the local k1 instance and appends the remote k2.
        Keep.sync(local, asList(keep("k1"), k2));
        drain();
        assertEquals(asList(k1, k2), local);
        try (android.database.Cursor c = AppDatabase.get().query(new SimpleQuery("SELECT `key` FROM Keep"), null)) {
            // After sync the Keep table holds one row.
            assertEquals(1, c.getCount());
        }
        Files.write(new File(App.instance.getCacheDir(), "c.bin").toPath(), new byte[5]);
        CacheFragment cache = new CacheFragment();
        PlayerFragment player = new PlayerFragment();
        Activity activity = open(cache, player);
        drain();
        // The cache fragment shows the formatted total of the one 5-byte file.
        assertEquals(Formatter.formatFileSize(activity, 5), cache.text.getText().toString());
        player.onReady();
        idle();
        assertTrue(player.player.playing);
        assertTrue(player.progress.getKeepScreenOn());
        // Two seconds of looper time advance the progress text to "00:02".
        idleFor(2000);
        assertEquals("00:02", player.progress.getText().toString());
        Track track = new Track();
        track.type = 1;
        track.name = "en";
        track.selected = true;
        player.player.restore(track);
        idle();
        // The restored track is stored as the selection for its type, 1.
        assertSame(track, player.player.selected.get(1));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("x"));
        String url = server.url("/m.js").toString();
        assertEquals("x", new String(Module.fetch(url)));
        drain();
        // The first fetch goes to the server and, once the background queue drains, is saved under
        // js/m.js in the cache directory.
        assertEquals("x", new String(Files.readAllBytes(new File(activity.getCacheDir(), "js/m.js").toPath())));
        assertEquals("x", new String(Module.fetch(url)));
        // The second fetch is served from that cached file, so the server sees only one request.
        assertEquals(1, server.getRequestCount());
        server.shutdown();
    }

    private static Keep keep(String key) {
        Keep keep = new Keep();
        keep.key = key;
        keep.type = 1;
        return keep;
    }
}
