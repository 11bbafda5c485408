// Stand-in for AndroidX core: the consumer of an off-thread result.
package h0;

public abstract class ReplyCallback implements j0.ResultConsumer {
    public abstract void accept(Object result);
}
