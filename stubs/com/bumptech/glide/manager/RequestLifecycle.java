// Stand-in for Glide's lifecycle: the set of listeners added to it (start/stop is not rebuilt).
package com.bumptech.glide.manager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RequestLifecycle {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
