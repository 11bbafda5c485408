// Stand-in for a media3 player event / state update.
package media;

public class Event {
}
