package app.config

/**
 * 配置源装载器 ConfigSourceLoader
 *
 * 作用：
 * - 将配置内的站点源列表交给 [loadSources] 按 [LoadRequest] 装载
 */
class ConfigSourceLoader(
    private val holder: ConfigHolder,
    private val request: LoadRequest
) {

    /**
     * 装载配置内的站点源
     *
     * 行为：
     * 1) 取出配置中的 sources 列表（holder.config.sources）
     * 2) 交给 [loadSources] 进行装载
     */
    suspend fun load() {
        // The list is passed unchanged; empty or duplicate entries are left to loadSources.
        loadSources(holder.config.sources, request)
    }
}
