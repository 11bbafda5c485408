// Own code: the LAN device list (devices, add, scan, addDevices). b, c, d also hold values for the measurement
// library (ToStringHelper's value chain, the rules engine's state in RulesEngine).
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;

public class LanDeviceList {
    public Object b;
    /** Value. */
    public Object c;
    /** Next holder. */
    public Object d;

    /** Peer devices ("http://host:port"), each once; d may hold the scan's progress dialog (a glide.manager.ProgressDialogHolder). */
    public final List<String> devices = new ArrayList<>();

    public void add(String address) {
        App.execute(new TaskRunnable(this, address, 15));
    }

    /**
     * A RuntimeException from the scan is caught on the executor thread and passed to App.post
     * with code 24 instead of propagating.
     */
    public void scan(List<String> subnets) {
        App.execute(() -> {
            try {
                new TaskRunnable(this, subnets, 16).run();
            } catch (RuntimeException e) {
                App.post(new TaskRunnable(this, e, 24));
            }
        });
    }

    /**
     * Keeps first-seen order and skips repeats, including repeats within one call.
     */
    public void addDevices(List<String> addresses) {
        for (String address : addresses) if (!devices.contains(address)) devices.add(address);
    }
}
