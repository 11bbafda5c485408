/*
 * A plain main() runs the nested Robolectric test Run through JUnitCore, prints the trace of each
 * failure to stderr and exits with 0 on success or 1 otherwise. Run serves copies of the config
 * fixtures from a temporary folder and drives StartActivity until it starts another activity. It
 * then builds MainActivity from that intent and waits for it to settle before printing. texts,
 * screen and background turn the view tree into printable text and return the window's bitmap.
 */
package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.PlayConfigHolder;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.activity.StartActivity;
import com.google.gson.GsonBuilder;

import confighost.ConfigServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import tunnel.TunnelManager;

/**
 * Starts the app in its host: the config-server stand-in on 127.0.0.1 serving config.json, the
 * tunnel pointed at it, then StartActivity until MainActivity opens. Prints each screen and the
 * stored config, then the main screen once its sites are shown, whether the wallpaper was stored and
 * the background it shows.
 */
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Walks the tree depth first and writes the text of each TextView, including subclasses such
     * as EditText and Button, on its own line indented by two spaces; line breaks inside a text
     * are re-indented so the whole text stays under one entry.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append("  ").append(((TextView) view).getText().toString().replace("\n", "\n  ")).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.findViewById(android.R.id.content), out);
        return out.toString();
    }

    /** The window background's image, or null when it shows none. */
    static Bitmap background(Activity activity) {
        Drawable drawable = activity.getWindow().getDecorView().getBackground();
        // Only a BitmapDrawable counts, so a color or any other kind of drawable also gives null.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = App.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            Path given = Paths.get(Launcher.class.getResource("/confighost/config.json").toURI()).getParent();
            // The fixtures are copied into a temporary folder so that the api.json rewrite below
            // never touches the resource files.
            Path folder = Files.createTempDirectory("confighost");
            try (ConfigServer server = new ConfigServer(folder)) {
                for (String name : new String[]{"config.json", "api.json", "wallpaper.png"}) Files.copy(given.resolve(name), folder.resolve(name));
                // The ${host} placeholder is filled with the URL that the running server reports.
                Files.writeString(folder.resolve("api.json"), Files.readString(folder.resolve("api.json")).replace("${host}", server.url()));
                System.setProperty(TunnelManager.ENDPOINT, server.url());
                System.out.println("Config host stand-in at " + server.url() + " serving " + folder.resolve("config.json"));
                Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
                ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
                String shown = "";
                Intent next = null;
                // Runs at most 3000 rounds and prints the screen only when its text has changed.
                // Once PlayConfigHolder.j is non-null, each round advances looper time by one
                // second so timed start screens move on; until then each round polls 10 ms for
                // outside work.
                for (int i = 0; i < 3000 && next == null; i++) {
                    looper.idle();
                    String now = screen(start);
                    if (!now.equals(shown)) System.out.print("== StartActivity shows:\n" + (shown = now));
                    // getNextStartedActivity also removes the intent it returns, so it is read
                    // only once per round.
                    next = shadowOf(start).getNextStartedActivity();
                    if (next != null) break;
                    if (PlayConfigHolder.j != null) looper.idleFor(Duration.ofSeconds(1));
                    else looper.poll(10);
                }
                if (next == null) throw new AssertionError("MainActivity was not started");
                // MainActivity is built from the captured intent, so whatever StartActivity put
                // into it reaches the new screen.
                Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                File wall = new File(main.getFilesDir(), "wallpaper_0");
                // Stops once the window shows a bitmap and screen() splits into more than two
                // lines (split drops the trailing empty piece, so three lines or more), once a
                // toast appears, or after 3000 rounds.
                for (int i = 0; i < 3000 && !(background(main) != null && screen(main).split("\n").length > 2) && ShadowToast.getLatestToast() == null; i++) {
                    looper.idle();
                    looper.poll(10);
                }
                System.out.print("== " + next.getComponent().getShortClassName() + " shows:\n" + screen(main));
                if (ShadowToast.getLatestToast() != null) System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
                System.out.println("== Wallpaper " + (wall.exists() ? "stored: " + wall + " (" + wall.length() + " bytes)" : "not stored"));
                Bitmap image = background(main);
                System.out.println("== Background: " + (image == null ? "none" : "image " + image.getWidth() + "x" + image.getHeight()));
                System.out.println("== Stored config (PlayConfigHolder.j):\n" + new GsonBuilder().setPrettyPrinting().create().toJson(PlayConfigHolder.j));
                // Drains the looper of App.measurement.measurementWorker.h so pending work there
                // finishes before the stored times are read; an unset install time prints as epoch
                // zero.
                shadowOf(App.measurement.measurementWorker.h.getLooper()).idle();
                System.out.println("== Stored install time: " + Instant.ofEpochMilli(App.instance.getSharedPreferences("measurement_engine", 0).getLong("installed_at", 0))
                        + ", first open: " + Instant.ofEpochMilli(App.measurement.prefs.firstOpenTime.get()));
            }
        }
    }
}
