// Stand-in for Play services tasks: a task completion source.
package w6;

public class TaskCompletionSource {
}
