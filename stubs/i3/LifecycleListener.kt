// Stand-in for the image library's lifecycle listener (start, stop, destroy).
package i3

interface LifecycleListener {
    fun b()

    fun e()

    fun f()
}
