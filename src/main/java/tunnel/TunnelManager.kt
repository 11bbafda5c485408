/*
 * Builds one Retrofit ConfigApi whose OkHttp client redirects every request to a single endpoint
 * and caches DNS answers per host. api() reads the endpoint again on each call. When the endpoint
 * changes, or no link is ready, it closes the old link, clears the API cache and stores a fresh
 * link.
 */
package tunnel

import android.util.LruCache
import api.ConfigApi
import java.io.Closeable
import java.net.InetAddress
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The connection to the config host. The JVM system property [ENDPOINT] ("tunnel.endpoint", e.g.
 * http://127.0.0.1:18080) sends every request to that address instead, keeping path and Host header.
 */
class TunnelManager {
    /**
     * Set true only after a Link is built; while it is false, api() rebuilds.
     */
    @Volatile
    var ready = false
    var link: Link? = null

    /** The built API per endpoint. */
    val primaryCache = LruCache<String, ConfigApi>(4)

    /** DNS answers per host name. */
    val secondaryCache = LruCache<String, List<InetAddress>>(32)

    @Synchronized
    fun api(): ConfigApi {
        val endpoint = System.getProperty(ENDPOINT) ?: BASE_URL
        // Reuse needs a cached API for this exact endpoint and a live link; switching the property
        // from one address to another misses the cache and falls through to a rebuild.
        primaryCache.get(endpoint)?.let { if (ready && link != null) return it }
        // The previous client is shut down and its pooled connections dropped before the new one
        // takes over.
        link?.close()
        primaryCache.evictAll()
        val next = Link(endpoint.toHttpUrl())
        link = next
        primaryCache.put(endpoint, next.api)
        ready = true
        return next.api
    }

    inner class Link(endpoint: okhttp3.HttpUrl) : Closeable {
        private val client = OkHttpClient.Builder()
            .dns(object : Dns {
                // Answers are kept until evicted, up to 32 host names. The cache sits on the
                // manager, so it outlives rebuilt links, because evictAll clears only
                // primaryCache.
                override fun lookup(hostname: String) =
                    secondaryCache.get(hostname) ?: Dns.SYSTEM.lookup(hostname).also { secondaryCache.put(hostname, it) }
            })
            .addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port).build()
                // The Host header keeps the host that was asked for, so the endpoint can still
                // tell which site the request meant.
                chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
            }
            .build()

        /**
         * The base URL is always the fixed host; the interceptor alone decides where requests
         * really go.
         */
        val api: ConfigApi = Retrofit.Builder().baseUrl(BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApi::class.java)

        override fun close() {
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
        }
    }

    companion object {
        const val ENDPOINT = "tunnel.endpoint"
        private const val BASE_URL = "https://api.config-host.example/"

        @JvmStatic
        val instance = TunnelManager()
    }
}
