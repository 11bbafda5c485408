/*
 * Holds the wallpaper config entry and starts a load on the background executor as TaskRunnable
 * kind 13. write fetches the wallpaper URL from the global config with Module.get and overwrites
 * the given file; a non-2xx status comes out as IOException.
 */
package wallpaper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.core.TaskRunnable;
import callback.LoadCallback;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.quickjs.utils.Module;
import holder.ResultKt;

/**
 * Downloads the configured wallpaper to a local file; config is the wallpaper entry in use.
 */
public final class WallpaperLoader {

    /**
     * Typed Object, but the constructor and apply only ever store AppConfig values.
     */
    public Object config;

    public WallpaperLoader(AppConfig config) {
        this.config = config;
    }

    public void load(LoadCallback callback) {
        App.execute(new TaskRunnable(this, callback, 13));
    }

    public static void write(File file) throws IOException {
        Files.write(file.toPath(), Module.get(ResultKt.config.wallpaper));
    }

    public void apply(AppConfig entry) {
        config = entry;
    }
}
