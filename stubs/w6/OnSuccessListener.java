// Stand-in for Play services tasks: on-success listener.
package w6;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
