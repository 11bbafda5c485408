// Stand-in for the ad SDK's view: shows, as text, what an ad section names.
package com.jalrazo.ad.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.jalrazo.ad.bean.AAConfig

class ADView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun show(config: AAConfig) {
        text = "Ad ${config.url}\nshown ${config.show} s, skip after ${config.skip} s" +
            (config.click?.let { "\nopens $it" } ?: "")
    }
}
