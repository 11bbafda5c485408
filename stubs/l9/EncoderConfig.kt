// Stand-in for the encoder library's encoder configuration interface.
package l9

interface EncoderConfig
