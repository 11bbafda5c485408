/*
 * Keeps the play flag, measures the position from a SystemClock.elapsedRealtime mark taken in
 * play(), and keeps at most one selected track per track type.
 */
package media;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Track;

/**
 * The playing session: play state, position and the selected track of each type.
 */
public class PlayerSession {

    public final Map<Integer, Track> selected = new HashMap<>();
    public boolean playing;
    private long startedAt;

    public void play() {
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getPosition() {
        // The result is 0 while not playing; elapsedRealtime keeps counting during deep sleep.
        return playing ? SystemClock.elapsedRealtime() - startedAt : 0;
    }

    public void restore(Track track) {
        App.post(new TaskRunnable(this, track, 28));
    }

    public void handleTrack(Track track) {
        // A deselected track removes whatever track of its type is stored, even a different one.
        if (track.selected) selected.put(track.type, track);
        else selected.remove(track.type);
    }
}
