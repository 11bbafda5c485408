// Stand-in for media3 AudioRendererEventListener: its dispatcher posts events to the listener's handler.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import app.core.TaskRunnable;

public interface AudioRendererEventListener {
    void onAudioDecoderReleased(String decoderName);

    final class EventDispatcher {
        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void decoderReleased(String decoderName) {
            // Posts even with a null handler, which media3 skips by checking handler first.
            handler.post(new TaskRunnable(this, decoderName, 5));
        }

        public static void notifyDecoderReleased(EventDispatcher dispatcher, String decoderName) {
            dispatcher.listener.onAudioDecoderReleased(decoderName);
        }
    }
}
