// Stand-in for the encoder library's JSON encoder configuration: a class-to-encoder map.
package m9

class JsonEncoderBuilder : l9.EncoderConfig {
    val encoders = LinkedHashMap<Class<*>, Any>()

    fun registerEncoder(type: Class<*>, encoder: Any): JsonEncoderBuilder {
        encoders[type] = encoder
        return this
    }
}
