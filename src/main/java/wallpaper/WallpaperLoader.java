package wallpaper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.core.TaskRunnable;
import callback.LoadCallback;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.AppConfig;
import holder.ResultKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the configured wallpaper to a local file; config is the wallpaper entry in use.
 */
public final class WallpaperLoader {

    private static final OkHttpClient client = new OkHttpClient();

    public Object config;

    public WallpaperLoader(AppConfig config) {
        this.config = config;
    }

    public void load(LoadCallback callback) {
        App.execute(new TaskRunnable(this, callback, 13));
    }

    public static void write(File file) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(ResultKt.config.wallpaper).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            Files.write(file.toPath(), response.body().bytes());
        }
    }

    public void apply(AppConfig entry) {
        config = entry;
    }
}
