// Stand-in for the encoder library's JSON encoder configuration: a class-to-encoder map.
package m9

class d_2 : l9.a_2 {
    val encoders = LinkedHashMap<Class<*>, Any>()

    fun a(type: Class<*>, encoder: Any): d_2 {
        encoders[type] = encoder
        return this
    }
}
