// Stand-in for media3 SphericalGLSurfaceView: a new SurfaceTexture becomes the output surface and listeners are told.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.core.TaskRunnable;

public class SphericalGLSurfaceView extends View {
    public final List<Consumer<Surface>> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture texture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Called on the GL thread when the renderer made a new texture. */
    public void onSurfaceTextureAvailable(SurfaceTexture texture) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, texture, 6));
    }

    public static void replaceSurface(SphericalGLSurfaceView view, SurfaceTexture texture) {
        SurfaceTexture oldTexture = view.texture;
        Surface oldSurface = view.surface;
        view.texture = texture;
        view.surface = new Surface(texture);
        for (Consumer<Surface> listener : view.listeners) listener.accept(view.surface);
        if (oldTexture != null) oldTexture.release();
        if (oldSurface != null) oldSurface.release();
    }
}
