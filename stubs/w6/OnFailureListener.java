// Stand-in for Play services tasks: on-failure listener.
package w6;

public interface OnFailureListener {
    void onFailure(Exception e);
}
