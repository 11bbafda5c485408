// Stand-in for Material: badge placement on its anchor.
package a7;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class BadgeDrawable {
    public final Rect b = new Rect();

    public void updateBadgeCoordinates(View anchor, FrameLayout frame) {
        anchor.getDrawingRect(b);
        // Only fills b; Material also recomputes the badge bounds.
        if (frame != null) frame.offsetDescendantRectToMyCoords(anchor, b);
    }
}
