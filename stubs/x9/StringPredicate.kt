// Stand-in for the crash reporter's string predicate.
package x9

interface StringPredicate {
    fun d(value: String?): Boolean
}
