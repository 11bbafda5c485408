// Stand-in for the component runtime's one-shot deferred value: provide() once, callbacks wait for it.
package deferred;

import app.core.TaskRunnable;
import values.Value;
import values.ValueCallback;

public class ValueSlot {
    public static final Object UNSET = new Object();
    public volatile Object value = UNSET;
    public ValueCallback callback = value -> {
    };

    public void whenAvailable(ValueCallback next) {
        synchronized (this) {
            if (value == UNSET) {
                ValueCallback previous = callback;
                callback = v -> {
                    previous.onValue(v);
                    next.onValue(v);
                };
                return;
            }
        }
        next.onValue((Value) value);
    }

    public void provide(Value value) {
        new TaskRunnable(this, value, 29).run();
    }
}
