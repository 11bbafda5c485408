// Stand-in for AppCompat: a menu with its callback.
package l;

public class o_2 {
    public m_2 e;
}
