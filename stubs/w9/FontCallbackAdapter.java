// Stand-in for Material: text appearance holding its font target.
package w9;

public class FontCallbackAdapter {
    public Object fontCallback;
}
