// Stand-in for the DialogX library: an action on a shown dialog (0 show, 1 enter/exit animation holder).
package popup;

public class DialogAction {
    public final DialogImpl impl;

    public DialogAction(DialogImpl impl, int kind) {
        this.impl = impl;
    }
}
