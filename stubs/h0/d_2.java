// Stand-in for AndroidX core: the consumer of an off-thread result.
package h0;

public abstract class d_2 implements j0.a_2 {
    public abstract void b(Object result);
}
