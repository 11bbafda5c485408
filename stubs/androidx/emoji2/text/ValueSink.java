// Stand-in for an obfuscated androidx helper: a sink that takes one value (a result or loaded data).
package androidx.emoji2.text;

public class ValueSink {
    public Object b;

    public void accept(Object value) {
        b = value;
    }
}
