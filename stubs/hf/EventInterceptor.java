// Stand-in for the measurement library: an event interceptor.
package hf;

public interface EventInterceptor {
}
