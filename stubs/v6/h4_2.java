// Stand-in for the measurement library: a component scope (context and worker).
package v6;

public interface h4_2 {
    Object b();

    y3_2 k();
}
