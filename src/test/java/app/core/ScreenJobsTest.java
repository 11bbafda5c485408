/*
 * Robolectric checks for screen-level code. The danmaku test loads a two-entry XML file into the
 * video activity's view and checks that the driver becomes ready with the parsed items, and that a
 * missing file keeps the earlier items. The bindings test checks generated view bindings,
 * including the failure when a required child is absent. The panel test wraps the window callback
 * in a proxy to record panel callbacks in order. Around that it checks batched menu invalidation,
 * sub-menu closing, the destroyed flag, and action modes shown inline or in a popup, including how
 * their window insets are handled.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.*;
import android.view.*;
import android.widget.*;

import app.ui.binding.*;
import com.fongmi.android.tv.ui.activity.*;
import com.xvdizhi.mobile.R;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.*;
import java.util.*;

import master.flame.danmaku.ui.widget.DanmakuView;
import menu.MenuData;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest extends CoreTestBase {

    @Test
    public void danmakuLoadsIntoTheView() throws Exception {
        VideoActivity activity = Robolectric.setupActivity(VideoActivity.class);
        assertSame(activity.findViewById(R.id.root), activity.binding.getRoot());
        File xml = File.createTempFile("danmaku", ".xml");
        Files.writeString(xml.toPath(), "<i><d p=\"1.5,1,25,16777215\">hello</d><d p=\"3,1,25,0\">world</d></i>");
        DanmakuView view = activity.binding.danmakuView;
        // The p attribute's first field is the time in seconds; the second entry's 3 is expected
        // back as 3000.
        activity.loadDanmaku(xml.toURI().toString());
        // One task is enough to apply the config and queue message 5, but not to mark the driver
        // ready or quit.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertSame(activity.danmakuConfig, view.driver.config);
        assertTrue(view.driver.hasMessages(5));
        assertFalse(view.driver.readyFlag || view.driver.quitFlag);
        // Running the rest of the queue must finish the load: ready, visible, two items.
        idle();
        assertTrue(view.driver.readyFlag);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2, view.driver.task.items.size());
        assertEquals("hello", view.driver.task.items.get(0).text);
        assertEquals(3000, view.driver.task.items.get(1).time);
        // A missing file leaves the driver ready with the two items already loaded.
        activity.loadDanmaku("file:/missing.xml");
        idle();
        assertTrue(view.driver.readyFlag);
        assertEquals(2, view.driver.task.items.size());
    }

    @Test
    public void bindings() {
        Context context = Robolectric.setupActivity(Activity.class);
        SubtitleDialogBinding binding = SubtitleDialogBinding.inflate(LayoutInflater.from(context));
        assertTrue(binding.getRoot() instanceof LinearLayout);
        assertSame(binding.slider, ((ViewGroup) binding.getRoot()).getChildAt(0));
        LayoutInflater empty = new LayoutInflater(context) {
            public LayoutInflater cloneInContext(Context c) { return this; }
            // Returns an empty layout, so the binding cannot find its slider child.
            public View inflate(int resource, ViewGroup root, boolean attach) { return new LinearLayout(context); }
        };
        NullPointerException e = assertThrows(NullPointerException.class, () -> SubtitleDialogBinding.inflate(empty));
        // The message names the missing view by its full resource name.
        assertEquals("Missing required view with ID: com.xvdizhi.mobile:id/slider", e.getMessage());
        ProgressBar bar = new ProgressBar(context);
        assertSame(bar, ProgressBarBinding.bind(bar).getRoot());
    }

    @Test
    public void panelHost() {
        CollectActivity activity = Robolectric.setupActivity(CollectActivity.class);
        PanelHost host = activity.panelHost;
        List<String> calls = new ArrayList<>();
        Window.Callback original = activity.getWindow().getCallback();
        // The proxy records each panel callback as method name plus feature id, then forwards
        // every call to the real callback so behaviour is unchanged.
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Window.Callback.class}, (p, m, a) -> {
            if (m.getName().matches("on(CreatePanelMenu|PanelClosed|MenuOpened)")) calls.add(m.getName() + a[0]);
            return m.invoke(original, a);
        }));
        host.invalidatePanelMenu(0);
        host.invalidatePanelMenu(108);
        // Both invalidations are batched rather than run at once: feature 0 sets bit 1 and feature
        // 108 sets bit 4096.
        assertEquals(1 | 4096, host.pendingFeatures);
        idle();
        // One idle pass recreates both panels in the order requested and clears the pending state.
        assertEquals(List.of("onCreatePanelMenu0", "onCreatePanelMenu108"), calls);
        assertFalse(host.invalidatePending);
        assertEquals(0, host.pendingFeatures);
        calls.clear();
        activity.openOptionsMenu();
        PanelState panel = host.panels[0];
        MenuData sub = (MenuData) panel.menu.addSubMenu("more");
        // Closing a sub-menu closes its parent panel as well.
        sub.close();
        assertFalse(panel.open);
        host.panels[108].menu.close();
        host.destroyed = true;
        host.panels[108].presenter.onOpenSubMenu(host.panels[108].menu);
        panel.presenter.onOpenSubMenu(panel.menu);
        // The full callback order for opening the options menu, the two closes and the two
        // sub-menu opens while destroyed is set.
        assertEquals(List.of("onCreatePanelMenu0", "onMenuOpened108", "onPanelClosed0", "onPanelClosed0", "onPanelClosed108", "onMenuOpened108"), calls);
        host.destroyed = false;
        host.startActionMode(false);
        PanelHost.ContextBar bar = host.contextView;
        // After the one second fade, the bar is fully opaque and the animator has been released.
        idleFor(1000);
        assertEquals(1f, bar.getAlpha(), 0f);
        assertNull(host.fadeAnimator);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build();
        // While the inline bar is shown, the sub-decor takes the top inset, returning 0 to its
        // caller and applying 50 as the bar's top padding.
        assertEquals(0, host.subDecor.dispatchApplyWindowInsets(insets).getSystemWindowInsetTop());
        assertEquals(50, bar.getPaddingTop());
        host.actionMode.onDestroyActionMode();
        idleFor(1000);
        assertEquals(View.GONE, bar.getVisibility());
        // Once the mode ends, insets pass through unchanged as the same instance.
        assertSame(insets, host.subDecor.dispatchApplyWindowInsets(insets));
        // The true variant shows the context view in a popup window, which must be dismissed when
        // the mode is destroyed.
        host.startActionMode(true);
        idleFor(1000);
        assertTrue(host.popup.isShowing());
        assertEquals(View.VISIBLE, host.contextView.getVisibility());
        assertEquals(1f, host.contextView.getAlpha(), 0f);
        host.actionMode.onDestroyActionMode();
        idleFor(1000);
        assertFalse(host.popup.isShowing());
        assertEquals(View.GONE, host.contextView.getVisibility());
    }
}
