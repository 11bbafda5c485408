package app.config

import com.fongmi.android.tv.App
import com.fongmi.android.tv.bean.Site
import com.fongmi.android.tv.db.AppDatabase
import config.ErrorRunnable
import config.ResultRunnable
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sqlite.SimpleQuery

/** The site list in use, as installed by [loadSources]. */
@Volatile
var sites: List<Site> = emptyList()
    private set

/**
 * Installs [sources] as the site list: sites without a key are skipped, the first site of each key
 * wins, and each takes its saved searchable/changeable flags from the Site table. The outcome is
 * posted to the request's callback.
 */
suspend fun loadSources(sources: List<Site>, request: LoadRequest) {
    try {
        // Assigned once after every lookup finishes, so readers never see a half-updated list; on
        // failure the previous list stays.
        sites = withContext(Dispatchers.IO) {
            val db = AppDatabase.get()
            sources.filter { !it.key.isNullOrEmpty() }.distinctBy { it.key }.onEach { site ->
                db.query(SimpleQuery("SELECT `searchable`, `changeable` FROM `Site` WHERE `key` = ?", site.key), null).use {
                    if (it.moveToFirst()) {
                        // A NULL column leaves the site's own value in place.
                        if (!it.isNull(0)) site.searchable = it.getInt(0)
                        if (!it.isNull(1)) site.changeable = it.getInt(1)
                    }
                }
            }
        }
        App.post(ResultRunnable(request.callback, 5))
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the caller rather than being reported as a load error.
        throw e
    } catch (e: Exception) {
        App.post(ErrorRunnable(request.callback, e, 3))
    }
}
