// Stand-in for a library consumer of evented values.
package c3

import org.fourthline.cling.support.lastchange.EventedValue

interface EventedValueConsumer {
    fun accept(value: EventedValue?)
}
