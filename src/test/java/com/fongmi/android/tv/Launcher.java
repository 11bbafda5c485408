package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.activity.StartActivity;
import com.google.gson.GsonBuilder;

import confighost.ConfigServer;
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
import tunnel.TunnelManager;

/**
 * Starts the app in its host: the config-server stand-in on 127.0.0.1 serving config.json, the
 * tunnel pointed at it, then StartActivity until MainActivity opens. Prints each screen and the
 * stored config.
 */
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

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

    @RunWith(RobolectricTestRunner.class)
    @Config(application = App.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            Path folder = Paths.get(Launcher.class.getResource("/confighost/config.json").toURI()).getParent();
            try (ConfigServer server = new ConfigServer(folder)) {
                System.setProperty(TunnelManager.ENDPOINT, server.url());
                System.out.println("Config host stand-in at " + server.url() + " serving " + folder.resolve("config.json"));
                Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
                ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
                String shown = "";
                Intent next = null;
                for (int i = 0; i < 3000 && next == null; i++) {
                    looper.idle();
                    String now = screen(start);
                    if (!now.equals(shown)) System.out.print("== StartActivity shows:\n" + (shown = now));
                    next = shadowOf(start).getNextStartedActivity();
                    if (next != null) break;
                    if (c_2.j != null) looper.idleFor(Duration.ofSeconds(1));
                    else looper.poll(10);
                }
                if (next == null) throw new AssertionError("MainActivity was not started");
                Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                System.out.print("== " + next.getComponent().getShortClassName() + " shows:\n" + screen(main));
                System.out.println("== Stored config (c_2.j):\n" + new GsonBuilder().setPrettyPrinting().create().toJson(c_2.j));
                shadowOf(App.measurement.j.h.getLooper()).idle();
                System.out.println("== Stored install time: " + Instant.ofEpochMilli(App.instance.getSharedPreferences("measurement_engine", 0).getLong("installed_at", 0))
                        + ", first open: " + Instant.ofEpochMilli(App.measurement.h.e.a()));
            }
        }
    }
}
