// Stand-in for the crash reporter's string predicate.
package x9

interface a0_2 {
    fun d(value: String?): Boolean
}
