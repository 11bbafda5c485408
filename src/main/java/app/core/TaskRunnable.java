/*
 * One Runnable type used for many unrelated deferred actions. The kind selects the action, and
 * target and payload are cast to the types that action expects. A wrong pairing of kind and
 * objects throws ClassCastException only when run, not when built. Kinds 0 and 9 are
 * SerialExecutor steps that run a task and then start the next one. Any kind without its own case
 * goes to provideValue, which needs a ValueSlot target and a Value payload.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.LanDeviceList;
import android.text.TextUtils;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import base.ContextProvider;
import bus.EventHub;
import cache.CacheFragment;
import callback.LoadCallback;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;
import com.fongmi.android.tv.ui.adapter.SimpleAdapter;
import com.fongmi.quickjs.utils.Module;
import com.github.catvod.utils.Prefs;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.Notifier;
import com.kongzue.dialogx.interfaces.BaseDialog;
import config.Config;
import config.ErrorRunnable;
import config.ResultRunnable;
import app.start.ContentFragment;
import deferred.ValueSlot;
import drawing.DanmakuDriver;
import drawing.DrawTask;
import event.AppEvent;
import fragment.PlayerFragment;
import holder.ResultKt;
import invalidation.InvalidationTracker;
import invalidation.Session;
import media.Event;
import media.PlayerSession;
import media.TimelineSource;
import parser.DanmakuParser;
import server.Server;
import settings.DanmakuConfig;
import startup.AsyncHandlers;
import startup.DelayedInit;
import com.fongmi.android.tv.bean.Track;
import values.Value;
import values.ValueCallback;
import wallpaper.WallpaperLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction; selects the case taken in run.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Wraps a task for SerialExecutor modes other than 0, using kind 9.
     */
    public TaskRunnable(SerialExecutor executor, Runnable runnable) {
        kind = 9;
        payload = runnable;
        target = executor;
    }

    /**
     * Stores payload as the Value of the ValueSlot target and passes it to the callback that was
     * waiting in the slot.
     */
    private void provideValue() {
        ValueSlot slot = (ValueSlot) target;
        Value value = (Value) payload;
        ValueCallback callback;
        // Taking the callback and clearing it under the lock means a later reader sees the value,
        // not a stale callback. The check runs under the same lock, so of two racing calls only
        // the first takes the callback and the other is refused.
        synchronized (slot) {
            if (slot.value != ValueSlot.UNSET) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            callback = slot.callback;
            slot.callback = null;
            slot.value = value;
        }
        // Called outside the lock so the callback cannot deadlock against the slot; it is never
        // null here, as the slot starts with a no-op callback and only the first provide clears it.
        callback.onValue(value);
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                Module.write((File) target, (byte[]) payload);
                break;
            case 18: // move the keyword to the front of the history, keep at most 8
                CollectActivity activity = (CollectActivity) target;
                String keywords = (String) payload;
                HistoryAdapter historyAdapter = activity.keywordAdapter;
                List historyData = historyAdapter.items;
                // A keyword already present is moved, not duplicated. With history [a, b, c],
                // keyword c is removed from index 2 and reinserted at 0, giving [c, a, b], and the
                // whole range is reported changed.
                int indexOfKeyword = historyData.indexOf(keywords);
                if (indexOfKeyword == -1) {
                    historyData.add(0, keywords);
                    historyAdapter.notifyItemInserted(0);
                } else {
                    historyData.remove(indexOfKeyword);
                    historyData.add(0, keywords);
                    historyAdapter.notifyItemRangeChanged(0, historyData.size());
                }
                // An insert into a full list of 8 makes the size 9, so index 8, the oldest entry,
                // is dropped; moving a keyword never grows the list.
                if (historyData.size() > 8) {
                    historyData.remove(8);
                    historyAdapter.notifyItemRemoved(8);
                }
                ((CollectActivity) historyAdapter.listener).onKeywordCount(historyAdapter.getItemCount());
                // The updated list is saved through Prefs as JSON with "keyword", after the
                // adapter has been notified.
                Prefs.put(App.instance.gson.toJson(historyData), "keyword");
                break;
            case 19:
                ContentFragment contentFragment = (ContentFragment) target;
                // Replaces the whole list through setItems, whereas kinds 20 and 21 append to the
                // existing items and refresh the whole adapter.
                contentFragment.host.adapter.setItems((List) payload);
                break;
            case 20:
                ContentFragment contentFragmentA = (ContentFragment) target;
                SimpleAdapter adapterA = contentFragmentA.host.adapter;
                adapterA.items.addAll((List) payload);
                adapterA.notifyDataSetChanged();
                break;
            case 21:
                ContentFragment contentFragmentB = (ContentFragment) target;
                SimpleAdapter adapterB = contentFragmentB.host.adapter;
                adapterB.items.addAll((List) payload);
                adapterB.notifyDataSetChanged();
                break;
            case 22: // load danmaku into the view
                VideoActivity videoActivity = (VideoActivity) target;
                String url = (String) payload;
                DanmakuView danmakuView = videoActivity.binding.danmakuView;
                DanmakuParser danmakuParser = new DanmakuParser(url);
                DanmakuConfig danmakuConfig = videoActivity.danmakuConfig;
                // prepareDriver runs first, so driver exists before config, parser and callback
                // are assigned to it.
                danmakuView.prepareDriver();
                danmakuView.driver.config = danmakuConfig;
                DanmakuDriver driver = danmakuView.driver;
                driver.parser = danmakuParser;
                androidx.emoji2.text.ValueSink danmakuSource = danmakuParser.source;
                // The parser's source replaces the driver's only when the parser has one;
                // otherwise the driver keeps its current source.
                if (danmakuSource != null) {
                    driver.source = danmakuSource;
                }
                danmakuView.driver.callback = danmakuView.callback;
                DanmakuDriver preparedDriver = danmakuView.driver;
                // The flags are reset and a new DrawTask is built before the message is sent, so
                // the message is handled with this parser and fresh state.
                preparedDriver.quitFlag = false;
                preparedDriver.task = new DrawTask(preparedDriver);
                preparedDriver.readyFlag = false;
                preparedDriver.sendEmptyMessage(5);
                break;
            case 23:
                IOException exception = (IOException) payload;
                // Shows the IOException message as a toast, then closes the loading indicator.
                Notifier.showToast(exception.getMessage());
                Notifier.dismissLoading();
                break;
            case 24:
                LanDeviceList errorOwner = (LanDeviceList) target;
                Exception error = (Exception) payload;
                com.bumptech.glide.manager.ProgressDialogHolder manager = (com.bumptech.glide.manager.ProgressDialogHolder) errorOwner.d;
                Notifier.showToast(error.getMessage());
                // Any exception from dismissing the dialog is swallowed, so a failed dismiss does
                // not propagate out of run.
                try {
                    Object dialog = manager.dialog;
                    if (dialog != null) {
                        ((BaseDialog) dialog).dismiss();
                    }
                } catch (Exception dismissError) {
                }
                break;
            case 25:
                LoadCallback messageCallback = (LoadCallback) target;
                messageCallback.onMessage((String) payload);
                break;
            case 27:
                JobInfoSchedulerService schedulerService = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;
                // false tells the job scheduler that this job needs no reschedule.
                schedulerService.jobFinished(params, false);
                break;
            case 28:
                PlayerSession playerSession = (PlayerSession) target;
                Track track = (Track) payload;
                playerSession.handleTrack(track);
                break;
            case 17:
                CacheFragment cacheFragment = (CacheFragment) target;
                androidx.emoji2.text.ValueSink consumer = (androidx.emoji2.text.ValueSink) payload;
                // Passes the fragment's cache to the consumer held in payload.
                consumer.accept(cacheFragment.getCache());
                break;
            case 16: // add every host of the local subnet on port 9978
                LanDeviceList subnetOwner = (LanDeviceList) target;
                List subnets = (List) payload;
                // The LinkedHashSet keeps the given entries first, in their order, and drops any
                // scanned host that is already present.
                Set set = new LinkedHashSet(subnets);
                String local = Server.instance.getAddress(false);
                // prefix is the local address up to and including its last dot, so the loop adds
                // 255 candidates, host numbers 1 through 255, each with port 9978.
                String prefix = local.substring(0, local.lastIndexOf(".") + 1);
                for (int i = 1; i < 256; i++) {
                    set.add(prefix + i + ":9978");
                }
                subnetOwner.addDevices(new ArrayList<>(set));
                break;
            case 15:
                LanDeviceList addressOwner = (LanDeviceList) target;
                String address = (String) payload;
                // A single address is wrapped in a one-element list for addDevices.
                addressOwner.addDevices(Arrays.asList(address));
                break;
            case 14:
                Keep.merge((List) target, (List) payload);
                break;
            case 12:
                ((com.bumptech.glide.StringPreference) target).reportValue((LoadCallback) payload);
                break;
            case 13: // load and cache the wallpaper
                WallpaperLoader wallpaperLoader = (WallpaperLoader) target;
                LoadCallback loadCallback = (LoadCallback) payload;
                // config is read before the try, so the catch block can also fall back to its
                // wallpaper string.
                Config config = ResultKt.config;
                try {
                    // The file name is "wallpaper_" followed by 0, giving wallpaper_0 in the app's
                    // files directory.
                    File wall = new File(ContextProvider.get().getFilesDir(), "wallpaper_" + 0);
                    WallpaperLoader.write(wall);
                    // A missing or empty file after write falls back to the configured wallpaper
                    // string, or to "" when that string is null or empty. A non-empty file is
                    // recorded in Prefs and an AppEvent is posted instead.
                    if (!wall.exists() || wall.length() <= 0) {
                        String msg = TextUtils.isEmpty(config.wallpaper) ? "" : config.wallpaper;
                        wallpaperLoader.apply(AppConfig.create(2, msg));
                    } else {
                        Prefs.put(0, "wall");
                        EventHub.getDefault().post(new AppEvent(7));
                    }
                    // A null callback throws here, which sends control to the catch block before
                    // any result is posted.
                    Objects.requireNonNull(loadCallback);
                    App.post(new ResultRunnable(loadCallback, 5));
                    ((AppConfig) wallpaperLoader.config).update();
                } catch (Throwable throwable) {
                    // On any failure the error goes to the callback, and the same fallback used
                    // for an empty file is applied.
                    App.post(new ErrorRunnable(loadCallback, throwable, 3));
                    String msg = TextUtils.isEmpty(config.wallpaper) ? "" : config.wallpaper;
                    wallpaperLoader.apply(AppConfig.create(2, msg));
                    throwable.printStackTrace();
                }
                break;
            case 10:
                PlayerFragment playerFragment = (PlayerFragment) target;
                // Starts the player, then the playback task, then the fragment's started hook, in
                // that order.
                playerFragment.player.play();
                playerFragment.playbackTask.start();
                playerFragment.onPlaybackStarted();
                break;
            case 11:
                String errorMessage = (String) payload;
                Notifier.showToast(errorMessage);
                break;
            case 9:
                Runnable command = (Runnable) payload;
                SerialExecutor se = (SerialExecutor) target;
                try {
                    // The finally block calls runNext even when the task throws, so one failing
                    // task does not stall the SerialExecutor queue; kind 0 below does the same.
                    command.run();
                } finally {
                    se.runNext();
                }
                break;
            case 2:
                // Kinds 2 to 6 pass target and payload to a static helper of the matching media
                // class.
                SimpleBasePlayer sbp = (SimpleBasePlayer) target;
                Event event = (Event) payload;
                SimpleBasePlayer.updateStateAndInformListeners(sbp, event);
                break;
            case 3:
                NetworkTypeObserver nto = (NetworkTypeObserver) target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) payload;
                NetworkTypeObserver.notifyCurrentNetworkType(nto, listener);
                break;
            case 4:
                TimelineSource timeline = (TimelineSource) target;
                Event event2 = (Event) payload;
                Util.deliverEvent(timeline, event2);
                break;
            case 5:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String name = (String) payload;
                AudioRendererEventListener.EventDispatcher.notifyDecoderReleased(eventDispatcher, name);
                break;
            case 6:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                SphericalGLSurfaceView.replaceSurface(sphericalGLSurfaceView, surfaceTexture);
                break;
            case 7: // schedule delayed init
                Context context = (Context) payload;
                // Math.max(1000, 1) is 1000, so delay is 0 to 999 and DelayedInit runs 5000 to
                // 5999 ms after posting, on the main looper.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // On API level P and above the handler comes from AsyncHandlers.create; below
                // that, a plain Handler on the main looper is used.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedInit(context, 0), 5000 + delay);
                break;
            case 8:
                Session session = (Session) target;
                String[] tables = (String[]) payload;
                InvalidationTracker invalidationStore = session.invalidationTracker;
                String[] copy = Arrays.copyOf(tables, tables.length);
                synchronized (invalidationStore.observerMap) {
                    Iterator iterator = invalidationStore.observerMap.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        entry.getKey();
                        entry.getValue();
                    }
                }
                break;
            case 0:
                Runnable task = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) target;
                try {
                    task.run();
                } finally {
                    executor.runNext();
                }
                break;
            case 1:
                com.bumptech.glide.FontCallback fontCallback = (com.bumptech.glide.FontCallback) target;
                Typeface typeface = (Typeface) payload;
                fontCallback.onFontRetrieved(typeface);
                break;
            // Any kind not listed above, including kind 9 being absent, falls into provideValue and
            // needs a ValueSlot target.
            default:
                provideValue();
                break;
        }
    }
}
