package com.fongmi.quickjs.utils;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import app.core.TaskRunnable;
import base.ContextProvider;
import com.fongmi.android.tv.App;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads JS modules by url and keeps a copy in the cache directory.
 */
public final class Module {

    private static final OkHttpClient client = new OkHttpClient();

    /** A failed fetch is shown to the user and closes the loading dialog. */
    public static byte[] fetch(String url) throws IOException {
        // Only the last path segment names the cache file, so "a/x.js" and "b/x.js" share the file
        // js/x.js.
        File file = new File(ContextProvider.get().getCacheDir(), "js/" + Uri.parse(url).getLastPathSegment());
        // A cached file is returned without any network request.
        if (file.exists()) return Files.readAllBytes(file.toPath());
        try {
            byte[] bytes = get(url);
            App.execute(new TaskRunnable(file, bytes, 26));
            return bytes;
        } catch (IOException e) {
            App.post(new TaskRunnable(null, e, 23));
            // Rethrown after the failure is posted, so the caller still sees it.
            throw e;
        }
    }

    /** The body of a GET; a status other than 2xx is an IOException "HTTP code". */
    public static byte[] get(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // The body is read before try-with-resources closes the response.
            return response.body().bytes();
        }
    }

    public static void write(File file, byte[] bytes) {
        // Creates the js directory on the first write.
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            // Wrapped as unchecked so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
