// Stand-in for AppCompat: menu callback.
package l;

public interface m_2 {
    void i(o_2 menu);
}
