// Stand-in for the measurement library's value supplier.
package com.google.android.gms.internal.measurement

interface ValueSupplier {
    fun get(): Any?
}
