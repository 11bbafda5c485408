package api

import com.jalrazo.ad.bean.PlayConfig
import retrofit2.http.GET
import retrofit2.http.Url

/** The config host's API. */
interface ConfigApi {
    @GET
    suspend fun getConfig(@Url url: String): PlayConfig?
}
