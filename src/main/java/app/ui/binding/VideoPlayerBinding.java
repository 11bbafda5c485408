/*
 * Collects the views of a video player layout under a RelativeLayout root. These include an
 * IjkVideoView and two media3 PlayerViews, a DanmakuView, many TextViews, six RecyclerView lists,
 * scroll and swipe-refresh containers, and three fields of binding types: ControlsBinding,
 * EpisodeBinding and OverlayBinding. The constructor takes every reference in field order and
 * stores each once, and getRoot returns the root. The class has no type tag and no static factory,
 * so whoever builds it must already hold every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrazo.ad.view.ADView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import common.EpisodeBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView txtLock;

    @NonNull
    public final ADView ad;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final LinearLayout pop;

    /**
     * Typed as a binding object rather than a View; whatever views it exposes are reached through
     * that object.
     */
    @NonNull
    public final ControlsBinding controlsLayout;

    @NonNull
    public final DanmakuView danmakuView;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final EpisodeBinding episodeLayout;

    /**
     * One of six RecyclerView fields, with castList, qualityList, actorList, sourceList and
     * extraList. They are only stored here, so adapters and layout managers must be set by the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView speedList;

    @NonNull
    public final RecyclerView castList;

    /**
     * An IjkVideoView kept alongside the two PlayerView fields, so this layout carries more than
     * one kind of video surface.
     */
    @NonNull
    public final IjkVideoView videoView;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView playerInfoText;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final RecyclerView qualityList;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RecyclerView actorList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView imgFullscreen;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ConstraintLayout control;

    @NonNull
    public final RecyclerView sourceList;

    @NonNull
    public final RecyclerView extraList;

    @NonNull
    public final NestedScrollView more;

    @NonNull
    public final TextView messageText;

    /**
     * danmuPlayerView and playerView are separate PlayerView references, so code driving playback
     * has to pick the intended one.
     */
    @NonNull
    public final PlayerView danmuPlayerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final OverlayBinding overlayLayout;

    /**
     * Takes thirty-three references in the same order as the fields, all marked non-null. Swapping
     * two arguments of the same type, such as two RecyclerViews or two TextViews, still compiles
     * but binds the wrong view.
     */
    public VideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtLock, @NonNull ADView ad,
                              @NonNull TextView sizeText, @NonNull LinearLayout pop,
                              @NonNull ControlsBinding controlsLayout, @NonNull DanmakuView danmakuView,
                              @NonNull TextView speedText, @NonNull EpisodeBinding episodeLayout,
                              @NonNull RecyclerView speedList, @NonNull RecyclerView castList,
                              @NonNull IjkVideoView videoView, @NonNull ImageView imgLock,
                              @NonNull TextView currentTime, @NonNull TextView titleText,
                              @NonNull TextView playerInfoText, @NonNull ProgressLayout progressLayout,
                              @NonNull RecyclerView qualityList, @NonNull TextView tipText,
                              @NonNull RecyclerView actorList, @NonNull TextView hintText,
                              @NonNull ImageView imgFullscreen, @NonNull RelativeLayout layoutTop,
                              @NonNull ConstraintLayout control, @NonNull RecyclerView sourceList,
                              @NonNull RecyclerView extraList, @NonNull NestedScrollView more,
                              @NonNull TextView messageText, @NonNull PlayerView danmuPlayerView,
                              @NonNull SwipeRefreshLayout refreshLayout, @NonNull PlayerView playerView,
                              @NonNull FrameLayout frameLayout, @NonNull OverlayBinding overlayLayout) {
        this.rootView = rootView;
        this.txtLock = txtLock;
        this.ad = ad;
        this.sizeText = sizeText;
        this.pop = pop;
        this.controlsLayout = controlsLayout;
        this.danmakuView = danmakuView;
        this.speedText = speedText;
        this.episodeLayout = episodeLayout;
        this.speedList = speedList;
        this.castList = castList;
        this.videoView = videoView;
        this.imgLock = imgLock;
        this.currentTime = currentTime;
        this.titleText = titleText;
        this.playerInfoText = playerInfoText;
        this.progressLayout = progressLayout;
        this.qualityList = qualityList;
        this.tipText = tipText;
        this.actorList = actorList;
        this.hintText = hintText;
        this.imgFullscreen = imgFullscreen;
        this.layoutTop = layoutTop;
        this.control = control;
        this.sourceList = sourceList;
        this.extraList = extraList;
        this.more = more;
        this.messageText = messageText;
        this.danmuPlayerView = danmuPlayerView;
        this.refreshLayout = refreshLayout;
        this.playerView = playerView;
        this.frameLayout = frameLayout;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root directly; this binding has one root class, so no switch
        // on a type is needed.
        return rootView;
    }
}
