// Stand-in for a media3 media source that reports timeline events to its listener on a handler.
package media;

import android.os.Handler;

import java.util.function.Consumer;

import app.core.TaskRunnable;

public class TimelineSource {
    public Consumer<Event> listener;

    public void dispatch(Handler handler, Event event) {
        handler.post(new TaskRunnable(this, event, 4));
    }
}
