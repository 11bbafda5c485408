// Stand-in for ijkplayer IjkVideoView (the video surface container).
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;

public class IjkVideoView extends android.widget.FrameLayout {
    /**
     * Only a FrameLayout here; ijkplayer's view also sets up its player and render view when
     * constructed.
     */
    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
