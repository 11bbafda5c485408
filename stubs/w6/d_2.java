// Stand-in for Play services tasks: on-failure listener.
package w6;

public interface d_2 {
    void l(Exception e);
}
