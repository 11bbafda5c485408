// Stand-in for the data-store library's store: updates its value with a suspend transform.
package v0

interface DataStore {
    suspend fun a(transform: MigrationTransform): Any?
}
