// Stand-in for the data-store library's store: updates its value with a suspend transform.
package v0

interface DataStore {
    suspend fun updateData(transform: MigrationTransform): Any?
}
