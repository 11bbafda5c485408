// Stand-in for ViewPager2's FragmentStateAdapter: fragments of removed items are dropped after a grace period.
package androidx.viewpager2.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FragmentStateAdapter {
    /** In the grace period. */
    public boolean isInGracePeriod;
    public final Map<Long, Object> fragments = new HashMap<>();
    public final Set<Long> items = new HashSet<>();

    /** The item set changed: unused fragments go after 10 s. */
    public void itemsChanged() {
        if (isInGracePeriod) return;
        isInGracePeriod = true;
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.TargetActionRunnable(12, this), 10000);
    }

    /** Drops the fragments whose items are gone (the grace period has ended). */
    public void gcFragments() {
        fragments.keySet().retainAll(items);
    }
}
