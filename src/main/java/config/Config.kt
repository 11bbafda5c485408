package config

import com.fongmi.android.tv.bean.Site

/** The app's config: wallpaper and site-source list. */
class Config {
    @JvmField
    var wallpaper: String? = null

    @JvmField
    var sources: List<Site> = emptyList()
}
