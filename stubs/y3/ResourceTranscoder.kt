// Stand-in for the image library's resource transcoder interface.
package y3

interface ResourceTranscoder {
    fun transcode(resource: o3.Resource?, options: m3.Options?): o3.Resource?
}
