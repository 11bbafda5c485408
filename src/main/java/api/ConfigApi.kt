package api

import com.jalrazo.ad.bean.PlayConfig
import config.Config
import retrofit2.http.GET
import retrofit2.http.Url

/** The config host's API. */
interface ConfigApi {
    /**
     * The caller passes the whole address, and the nullable return type lets an empty response
     * body come back as null.
     */
    @GET
    suspend fun getConfig(@Url url: String): PlayConfig?

    /** The movie source named by the start-up config: its sites and wallpaper. */
    @GET
    suspend fun getSource(@Url url: String): Config
}
