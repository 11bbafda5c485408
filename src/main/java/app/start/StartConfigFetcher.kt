/*
 * Fetches the remote play configuration at startup, retries once after resetting the tunnel state,
 * and then sends the activity one of two ways. On a first failure it shows a loading dialog,
 * closes and drops the link, and evicts both caches before asking again. The dialog is dismissed
 * whether or not it was shown. A missing config or missing start section logs an event and opens
 * the main screen; otherwise onDone runs on the main dispatcher.
 */
package app.start

import android.content.Intent
import api.ConfigApi
import com.jalrazo.ad.bean.PlayConfig
import com.fongmi.android.tv.ui.activity.MainActivity
import com.fongmi.android.tv.ui.activity.StartActivity
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingDialog
import stats.EventLogger
import tunnel.TunnelManager

private const val CONFIG_URL = "https://api.config-host.example/config.json"

/**
 * [StartActivity] 的“拉取配置并判断有效性”辅助类。
 *
 * 逻辑要点：
 * 1) 通过 [TunnelManager] 提供的 [ConfigApi] 拉取远端 config.json。
 * 2) 如果拉取失败，显示加载提示，重置隧道连接与缓存，再重新拉取一次。
 * 3) 拿到配置后：
 *    - 没有启动配置：记录 getConfigFail 事件并进入 MainActivity
 *    - 有启动配置：在主线程执行 onDone
 */
class StartConfigFetcher(
    private val activity: StartActivity,
    private val onDone: suspend () -> Unit
) {

    /**
     * 拉取配置入口。
     * 注意：
     * - 失败路径内部会自动重置连接并重新拉取一次配置。
     */

    internal suspend fun fetch() {
        // Kept as var so the retry can replace it; an exception is printed and treated like a null
        // response.
        var playConfig: PlayConfig? =
            try {
                TunnelManager.instance.api().getConfig(CONFIG_URL)
            } catch (th: Exception) {
                th.printStackTrace()
                null
            }
        if (playConfig == null) {
            val dialog = LoadingDialog.get()
            dialog.message = "重新拉取视频信息..."
            dialog.show()
            // 重置隧道连接和缓存后再试一次
            val manager = TunnelManager.instance
            manager.ready = false
            manager.link?.close()
            manager.link = null
            manager.primaryCache.evictAll()
            manager.secondaryCache.evictAll()
            playConfig =
                try {
                    TunnelManager.instance.api().getConfig(CONFIG_URL)
                } catch (exA: Exception) {
                    exA.printStackTrace()
                    null
                }
        }
        val dialog = LoadingDialog.get()
        // Set here, while dismissal is posted to the main thread because fetch is not assumed to
        // run there.
        dialog.showing = false
        BaseDialog.runOnMain { dialog.dismiss() }
        com.bumptech.glide.PlayConfigHolder.j = playConfig
        // The safe call sends both cases down the fallback path: no config after the retry, or a
        // config without start.
        if (playConfig?.start == null) {
            EventLogger.log("getConfigFail", null)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            withContext(Dispatchers.Main) {
                onDone()
            }
        }
    }

}
