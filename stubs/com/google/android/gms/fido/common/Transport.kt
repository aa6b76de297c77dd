// Stand-in for Play services' FIDO Transport enum, which no registry reached here serves. a is the
// transport's name; HYBRID keeps its older name "cable".
package com.google.android.gms.fido.common

enum class Transport(val a: String) {
    USB("usb"),
    NFC("nfc"),
    BLUETOOTH_LOW_ENERGY("ble"),
    INTERNAL("internal"),
    HYBRID("cable"),
}
