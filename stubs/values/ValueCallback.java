// Stand-in for the component runtime's "value available" callback.
package values;

public interface ValueCallback {
    void onValue(Value value);
}
