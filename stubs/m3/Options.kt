// Stand-in for the image library's options type.
package m3

class Options
