// Stand-in for Material: text appearance holding its font target.
package w9;

public class c_2 {
    public Object b;
}
