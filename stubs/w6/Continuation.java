// Stand-in for Play services tasks: continuation (continueWith / continueWithTask).
package w6;

public interface Continuation {
    Object h(g_2 task) throws Exception;
}
