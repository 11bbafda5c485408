package com.fongmi.android.tv.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import app.config.ConfigHolder
import app.config.ConfigSourceLoader
import app.config.LoadRequest
import callback.LoadCallback
import com.xvdizhi.mobile.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The main screen; it installs the config's site sources when it opens. */
class MainActivity : Activity(), LoadCallback {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        scope.launch { ConfigSourceLoader(ConfigHolder(), LoadRequest(this@MainActivity)).load() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun success() {}

    override fun error(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
