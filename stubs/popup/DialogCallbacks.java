// Stand-in for the DialogX library: tip states of the wait dialog (NONE = back to progress).
package popup;

public enum DialogCallbacks {
    NONE, SUCCESS, WARNING, ERROR
}
