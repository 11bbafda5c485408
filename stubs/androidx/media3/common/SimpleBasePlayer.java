// Stand-in for media3 SimpleBasePlayer: state updates are posted to the application thread, applied, then listeners told.
package androidx.media3.common;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.core.TaskRunnable;
import media.Event;

public class SimpleBasePlayer {
    public final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();
    public Event state;

    public void post(Event event) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, event, 2));
    }

    public static void updateStateAndInformListeners(SimpleBasePlayer player, Event event) {
        player.state = event;
        for (Consumer<Event> listener : player.listeners) listener.accept(event);
    }
}
