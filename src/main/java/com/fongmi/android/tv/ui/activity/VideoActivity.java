/*
 * Sets up the video screen by binding about thirty views from the layout into one
 * VideoPlayerBinding. It keeps the danmaku view out of sight until its callback fires. Loading
 * danmaku for a url is passed to a TaskRunnable posted on the main thread.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.core.TaskRunnable;
import app.ui.binding.ControlsBinding;
import app.ui.binding.OverlayBinding;
import app.ui.binding.VideoPlayerBinding;
import com.fongmi.android.tv.App;
import com.xvdizhi.mobile.R;
import common.EpisodeBinding;
import settings.DanmakuConfig;

/**
 * The video screen; danmaku show once loaded.
 */
public class VideoActivity extends Activity {

    /**
     * Created with the activity and public so that other code can read it.
     */
    public final DanmakuConfig danmakuConfig = new DanmakuConfig();
    public VideoPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // The views are passed by position, so the order here must match the VideoPlayerBinding
        // constructor. The controls, episode and overlay layouts are wrapped in their own bindings
        // first.
        binding = new VideoPlayerBinding(findViewById(R.id.root), findViewById(R.id.txtLock), findViewById(R.id.ad),
                findViewById(R.id.sizeText), findViewById(R.id.pop), new ControlsBinding(findViewById(R.id.controlsLayout)),
                findViewById(R.id.danmakuView), findViewById(R.id.speedText), new EpisodeBinding(findViewById(R.id.episodeLayout)),
                findViewById(R.id.speedList), findViewById(R.id.castList), findViewById(R.id.videoView), findViewById(R.id.imgLock),
                findViewById(R.id.currentTime), findViewById(R.id.titleText), findViewById(R.id.playerInfoText),
                findViewById(R.id.progressLayout), findViewById(R.id.qualityList), findViewById(R.id.tipText),
                findViewById(R.id.actorList), findViewById(R.id.hintText), findViewById(R.id.imgFullscreen),
                findViewById(R.id.layoutTop), findViewById(R.id.control), findViewById(R.id.sourceList),
                findViewById(R.id.extraList), findViewById(R.id.more), findViewById(R.id.messageText),
                findViewById(R.id.danmuPlayerView), findViewById(R.id.refreshLayout), findViewById(R.id.playerView),
                findViewById(R.id.frameLayout), new OverlayBinding(findViewById(R.id.overlayLayout)));
        // The danmaku view becomes visible only when its callback runs, which follows loading.
        binding.danmakuView.callback = () -> binding.danmakuView.setVisibility(View.VISIBLE);
    }

    public void loadDanmaku(String url) {
        // Posting makes the load start on the main thread, whichever thread calls this.
        App.post(new TaskRunnable(this, url, 22));
    }
}
