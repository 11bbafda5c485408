// Stand-in for Play services tasks: on-success listener.
package w6;

public interface e_2 {
    void onSuccess(Object result);
}
