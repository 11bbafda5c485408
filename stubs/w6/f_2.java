// Stand-in for Play services tasks: success continuation (onSuccessTask).
package w6;

public interface f_2 {
    n_2 e(Object result) throws Exception;
}
