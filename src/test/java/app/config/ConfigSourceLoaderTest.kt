package app.config

import app.db.dao.SiteDao
import app.start.idleUntil
import callback.LoadCallback
import com.fongmi.android.tv.App
import com.fongmi.android.tv.bean.Site
import com.fongmi.android.tv.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConfigSourceLoaderTest {
    private fun site(key: String?) = Site().apply { this.key = key }

    private fun load(sources: List<Site>): String {
        holder.config.sources = sources
        var outcome = ""
        val request = LoadRequest(object : LoadCallback {
            override fun success() {
                outcome = "success"
            }

            override fun error(msg: String) {
                outcome = msg
            }
        })
        CoroutineScope(Dispatchers.Main).launch { ConfigSourceLoader(ConfigHolder(), request).load() }
        idleUntil { outcome.isNotEmpty() }
        return outcome
    }

    @Test
    fun installsEachKeyOnceWithSavedFlags() {
        SiteDao(AppDatabase.get()).save(site("cfg-a").apply { searchable = 0; changeable = 1 })
        val a = site("cfg-a")
        val b = site("cfg-b").apply { searchable = 1 }
        assertEquals("success", load(listOf(a, site("cfg-a"), site(null), b)))
        assertEquals(2, sites.size)
        assertSame(a, sites[0])
        assertSame(b, sites[1])
        assertEquals(listOf(0, 1, 1), listOf(a.searchable, a.changeable, b.searchable))
        assertNull(b.changeable)
        assertEquals("success", load(emptyList()))
        assertEquals(emptyList<Site>(), sites)
    }
}
