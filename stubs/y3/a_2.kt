// Stand-in for the image library's resource transcoder interface.
package y3

interface a_2 {
    fun g(resource: o3.d0_2?, options: m3.k_2?): o3.d0_2?
}
