// Stand-in for the UPnP library's evented value (used raw, so not generic here).
package org.fourthline.cling.support.lastchange

abstract class EventedValue
