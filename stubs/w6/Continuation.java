// Stand-in for Play services tasks: continuation (continueWith / continueWithTask).
package w6;

public interface Continuation {
    Object then(Task task) throws Exception;
}
