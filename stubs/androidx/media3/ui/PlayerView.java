// Stand-in for media3 PlayerView (the player surface container).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends android.widget.FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        // Inflates no child views, unlike media3's PlayerView.
        super(context, attrs);
    }
}
