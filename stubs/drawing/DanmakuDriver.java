// Stand-in for the danmaku library's draw handler: message 5 parses the source into the task, then it is ready; the start message (3) is dropped, as drawing is not rebuilt.
package drawing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.emoji2.text.ValueSink;

import parser.DanmakuParser;
import settings.DanmakuConfig;

public class DanmakuDriver extends Handler {
    public DanmakuConfig config;
    public DanmakuParser parser;
    public ValueSink source;
    public Runnable callback;
    public boolean quitFlag, readyFlag;
    public DrawTask task;

    public DanmakuDriver() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 5 || quitFlag) return;
        task.items = parser.parse(source);
        readyFlag = true;
        if (callback != null) callback.run();
    }
}
