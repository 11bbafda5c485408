// Stand-in for the data-store library's migration transform: runs each wanted migration and collects its cleanup.
package v0

import kotlin.coroutines.Continuation

/** One data migration. */
interface Migration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()
}

class MigrationTransform(
    private val jobs: List<*>,
    private val cleanUps: MutableList<suspend () -> Any?>,
    completion: Continuation<*>?
) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (job in jobs) {
            job as Migration
            if (job.shouldMigrate(current)) {
                cleanUps.add { job.cleanUp() }
                current = job.migrate(current)
            }
        }
        return current
    }
}
