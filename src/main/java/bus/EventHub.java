/*
 * Keeps one process-wide list of subscribers. post calls each subscriber in turn, on the thread
 * that called post.
 */
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * App-wide event bus: posted events go to every registered subscriber.
 */
public final class EventHub {

    private static final EventHub hub = new EventHub();
    /**
     * A copy-on-write list lets subscribers register or unregister while post is looping. The loop
     * sees the list as it stood when it began.
     */
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static EventHub getDefault() {
        return hub;
    }

    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        // If one subscriber throws, the loop stops and later subscribers miss the event.
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
