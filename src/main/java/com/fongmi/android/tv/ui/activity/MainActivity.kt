package com.fongmi.android.tv.ui.activity

import android.app.Activity
import android.os.Bundle
import com.xvdizhi.mobile.R

/** The main screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
