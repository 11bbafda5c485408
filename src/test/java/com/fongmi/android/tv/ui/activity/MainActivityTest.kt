/*
 * Tests MainActivity when the movie source comes from PlayConfigHolder.j. The cases are the sites
 * list, the stored wallpaper used as the window background, the error toast when the fetch fails,
 * and a keyword search through CollectActivity. open() points the tunnel endpoint at the
 * MockWebServer and sets the source before building the activity. tearDown resets those statics
 * and holder.config so one test's state does not reach the next.
 */
package com.fongmi.android.tv.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.start.idleUntil
import com.bumptech.glide.PlayConfigHolder
import com.fongmi.android.tv.App
import com.fongmi.android.tv.bean.AppConfig
import com.github.catvod.utils.Prefs
import com.jalrazo.ad.bean.PlayConfig
import com.xvdizhi.mobile.R
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tunnel.TunnelManager

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(TunnelManager.ENDPOINT)
        PlayConfigHolder.j = null
        holder.config = config.Config()
    }

    private fun open(source: String?): MainActivity {
        System.setProperty(TunnelManager.ENDPOINT, server.url("/").toString())
        PlayConfigHolder.j = PlayConfig(movieSource = source)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Returns the texts of the children of the first child under R.id.sites, one string per row.
     */
    private fun rows(main: MainActivity): List<String> {
        val list = main.findViewById<ViewGroup>(R.id.sites)!!.getChildAt(0) as ViewGroup
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun movieSourceSitesAreShownAndWallpaperStoredAsBackground() {
        val wallpaper = server.url("/wall.png").toString()
        val image = javaClass.getResource("/confighost/wallpaper.png")!!.readBytes()
        server.dispatcher = object : Dispatcher() {
            // The source lists a, b, a again and an entry without a key; every other path, the
            // wallpaper included, gets the image bytes.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/source.json" -> MockResponse().setBody("""{"wallpaper":"$wallpaper","sources":[{"key":"a"},{"key":"b"},{"key":"a"},{}]}""")
                else -> MockResponse().setBody(Buffer().write(image))
            }
        }
        val main = open("https://movies.example/source.json")
        val wall = File(main.filesDir, "wallpaper_0")
        // Waits until there are two rows, an AppConfig entry for the wallpaper URL and a bitmap
        // background.
        idleUntil { rows(main).size == 2 && AppConfig.create(2, wallpaper).id != 0 && main.window.decorView.background is BitmapDrawable }
        // The repeated a and the keyless entry are dropped, and the rows keep the order in which
        // each key first appears.
        assertEquals(listOf("a", "b"), rows(main))
        assertArrayEquals(image, wall.readBytes())
        val background = (main.window.decorView.background as BitmapDrawable).bitmap
        assertEquals(8 to 8, background.width to background.height)
        assertEquals(0, Prefs.get().getInt("wall", -1))
        // The request reached the mock server yet carries the source URL's host in its Host
        // header.
        assertEquals("movies.example", server.takeRequest().getHeader("Host"))
    }

    @Test
    fun failingMovieSourceShowsError() {
        server.enqueue(MockResponse().setResponseCode(404))
        val main = open("https://movies.example/source.json")
        idleUntil { ShadowToast.getLatestToast() != null }
        // A 404 shows the HTTP status as a toast and leaves the list empty.
        assertEquals("HTTP 404 Client Error", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), rows(main))
    }

    @Test
    fun keywordTypedIntoSearchScreenLandsInHistory() {
        val main = open(null)
        main.findViewById<TextView>(R.id.search)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        // The search click starts CollectActivity, which is built here from that intent; the
        // search IME action on the input submits the keyword.
        val collect = Robolectric.buildActivity(CollectActivity::class.java, next).setup().get()
        val input = collect.findViewById<EditText>(R.id.input)!!
        input.setText("tea")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { collect.keywordAdapter.items.firstOrNull() == "tea" }
        // The keyword is kept in the keyword pref inside quotes, and the keyword view gets
        // children.
        assertTrue(Prefs.get().getString("keyword", "")!!.contains("\"tea\""))
        assertNotEquals(0, collect.findViewById<ViewGroup>(R.id.keyword)!!.childCount)
    }
}
