// Stand-in for Guava: FutureCallback.
package l8;

public interface x_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
