// Stand-in for a component-runtime value handed to a one-shot slot.
package values;

public interface Value {
}
