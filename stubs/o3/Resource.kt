// Stand-in for the image library's resource type.
package o3

interface Resource
