// Stand-in for AndroidX core: a result consumer.
package j0;

public interface ResultConsumer {
}
