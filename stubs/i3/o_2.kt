// Stand-in for the image library's lifecycle listener (start, stop, destroy).
package i3

interface o_2 {
    fun b()

    fun e()

    fun f()
}
