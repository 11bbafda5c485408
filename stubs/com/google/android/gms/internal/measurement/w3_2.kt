// Stand-in for the measurement library's value supplier.
package com.google.android.gms.internal.measurement

interface w3_2 {
    fun c(): Any?
}
