// Stand-in for Play services tasks: on-complete listener.
package w6;

public interface OnCompleteListener {
    void onComplete(Task task);
}
