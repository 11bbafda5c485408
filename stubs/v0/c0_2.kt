// Stand-in for the data-store library's store: updates its value with a suspend transform.
package v0

interface c0_2 {
    suspend fun a(transform: f_2): Any?
}
