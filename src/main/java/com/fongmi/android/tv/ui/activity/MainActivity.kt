/*
 * On creation, launches one coroutine that fetches the movie source named by the start-up config.
 * It then loads the site sources with this activity as the callback, and starts loading the
 * wallpaper. Site loading ends in success, which shows the site keys as page 1 of the list, or in
 * error, which shows a toast. When a wallpaper event arrives through EventHub, the stored file
 * becomes the window background.
 */
package com.fongmi.android.tv.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.config.ConfigHolder
import app.config.ConfigSourceLoader
import app.config.LoadRequest
import app.config.sites
import app.start.ContentFragment
import bus.EventHub
import callback.LoadCallback
import com.bumptech.glide.PlayConfigHolder
import com.fongmi.android.tv.App
import com.fongmi.android.tv.bean.AppConfig
import com.github.catvod.utils.Prefs
import com.google.android.gms.internal.measurement.Notifier
import com.xvdizhi.mobile.R
import config.ErrorRunnable
import event.AppEvent
import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tunnel.TunnelManager
import wallpaper.WallpaperLoader

/**
 * The main screen; when it opens it fetches the start-up config's movie source, installs its site
 * sources, shows them and loads its wallpaper, which it shows as its background once stored.
 */
class MainActivity : Activity(), LoadCallback {
    /**
     * The main-thread scope is cancelled in onDestroy, which stops the load if the screen closes
     * first.
     */
    private val scope = MainScope()
    private val content = ContentFragment()
    /**
     * Acts only on AppEvent values whose type is 7. The file name comes from the int "wall"
     * preference, default 0; for example, wall 3 reads filesDir/wallpaper_3. The event can be
     * posted from any thread, so the background is set on the UI thread.
     */
    private val wallpaper = Consumer<Any> { event ->
        if ((event as? AppEvent)?.type == 7) runOnUiThread {
            window.setBackgroundDrawable(Drawable.createFromPath(File(filesDir, "wallpaper_" + Prefs.get().getInt("wall", 0)).path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.search)!!.setOnClickListener { startActivity(Intent(this, CollectActivity::class.java)) }
        fragmentManager.beginTransaction().add(R.id.sites, content).commit()
        // Registered here and removed in onDestroy, so the hub stops calling this activity once it
        // is gone.
        EventHub.getDefault().register(wallpaper)
        scope.launch {
            try {
                // If there is no config or it has no movieSource, nothing is fetched and the
                // current config stays as it is.
                PlayConfigHolder.j?.movieSource?.let { holder.config = TunnelManager.instance.api().getSource(it) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that scope.cancel really ends the coroutine instead
                // of having it reported as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure is reported through error on the main thread, and the
                // coroutine stops, so sites and wallpaper are not loaded.
                App.post(ErrorRunnable(this@MainActivity, e, 3))
                return@launch
            }
            ConfigSourceLoader(ConfigHolder(), LoadRequest(this@MainActivity)).load()
            // AppConfig.create(2, url) reuses the saved type-2 row with the same url when one
            // exists, so repeat loads update that row.
            holder.config.wallpaper?.let { WallpaperLoader(AppConfig.create(2, it)).load(this@MainActivity) }
        }
    }

    override fun onDestroy() {
        EventHub.getDefault().unregister(wallpaper)
        scope.cancel()
        super.onDestroy()
    }

    /** Shows the installed sites, one row per key, as the first page. */
    override fun success() = content.onPage(1, sites.map { it.key })

    override fun error(msg: String) = Notifier.showToast(msg)
}
