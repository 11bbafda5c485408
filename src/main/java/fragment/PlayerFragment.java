/*
 * A fragment whose whole view is one TextView showing the playback position. Ready and error
 * events are posted to the main thread as TaskRunnable kinds 10 and 11. Ticker redraws the elapsed
 * time from the PlayerSession and reschedules itself every second while the session is playing.
 */
package fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;
import media.PlayerSession;

/**
 * The player screen: starts playback when the player is ready and ticks the position.
 */
public class PlayerFragment extends Fragment {

    public final PlayerSession player = new PlayerSession();
    public final Ticker playbackTask = new Ticker();
    public TextView progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // progress is assigned only here, so Ticker and onPlaybackStarted need the view to exist
        // first.
        return progress = new TextView(getActivity());
    }

    public void onReady() {
        App.post(new TaskRunnable(this, null, 10));
    }

    public void onError(String message) {
        App.post(new TaskRunnable(null, message, 11));
    }

    public void onPlaybackStarted() {
        progress.setKeepScreenOn(true);
    }

    public final class Ticker implements Runnable {

        public void start() {
            // Dropping any pending tick first keeps repeated start calls from running two chains
            // of ticks at once.
            progress.removeCallbacks(this);
            run();
        }

        @Override
        public void run() {
            // The position is in milliseconds; dividing by 1000 gives seconds, so 65000 ms shows
            // as 01:05.
            progress.setText(DateUtils.formatElapsedTime(player.getPosition() / 1000));
            // Once playing is false the chain stops, and start is needed to begin it again.
            if (player.playing) progress.postDelayed(this, 1000);
        }
    }
}
