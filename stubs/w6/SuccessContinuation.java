// Stand-in for Play services tasks: success continuation (onSuccessTask).
package w6;

public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}
