/*
 * Holds one url plus optional click text and integer type, show, skip values.
 */
package com.jalrazo.ad.bean

import androidx.annotation.Keep

@Keep
data class AAConfig(val url: String?, val click: String? = null, val type: Int = 0, val show: Int = 0, val skip: Int = 0)
