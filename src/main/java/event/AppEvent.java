package event;

/**
 * An app-wide event; type 7 = the wallpaper changed.
 */
public final class AppEvent {

    /**
     * Fixed at construction.
     */
    public final int type;

    public AppEvent(int type) {
        this.type = type;
    }
}
