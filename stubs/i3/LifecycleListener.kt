// Stand-in for the image library's lifecycle listener (start, stop, destroy).
package i3

interface LifecycleListener {
    fun onStart()

    fun onStop()

    fun onDestroy()
}
