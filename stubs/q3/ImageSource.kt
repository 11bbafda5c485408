// Stand-in for the image library's source type (a constructor argument only).
package q3

class ImageSource
