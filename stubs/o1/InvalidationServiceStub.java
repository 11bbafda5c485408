// Stand-in for the Room database library: a holder class the service connection loads.
package o1;

public final class InvalidationServiceStub {
    public static int f;
}
