package com.fongmi.android.tv.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.start.StartConfigFetcher
import com.bumptech.glide.PlayConfigHolder
import com.jalrazo.ad.view.ADView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Launcher: fetches the config, shows its start section, then opens [MainActivity]. */
class StartActivity : Activity() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.launch { StartConfigFetcher(this@StartActivity) { showStart() }.fetch() }
    }

    override fun onDestroy() {
        // Cancels a fetch still running when the activity goes.
        scope.cancel()
        super.onDestroy()
    }

    /** Shows the start section for its `show` seconds; a tap skips it once `skip` seconds have passed. */
    private fun showStart() {
        // Requires the fetch to have left a config with a start section.
        val start = PlayConfigHolder.j!!.start!!
        val view = ADView(this)
        view.show(start)
        setContentView(view)
        // Taps do nothing before skip seconds; for example skip 3 enables the tap after 3000 ms.
        view.postDelayed({ view.setOnClickListener { openMain() } }, start.skip * 1000L)
        view.postDelayed(::openMain, start.show * 1000L)
    }

    private fun openMain() {
        // Both the tap and the timeout land here; this check stops a second MainActivity.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
