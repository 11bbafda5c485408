// Stand-in for the crash reporter's string predicate.
package x9

interface StringPredicate {
    fun test(value: String?): Boolean
}
