package app.parcel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.fido.common.Transport
import g.i_2
import i0.E_2
import i0.O_2
import i0.l_2
import i3.f_2
import i3.g_2
import i3.h_2
import o2.D_2
import o2.p_2
import o2.w_2
import r3.d0_2

/**
 * One creator serves many types. type picks both the decoding branch in createFromParcel and the
 * element type in newArray, so the two when blocks must stay paired case by case.
 */
class ParcelCreator(
    val type: Int,
) : Parcelable.Creator<Any?> {
    /**
     * Reads one object, of the kind chosen by type, starting at the parcel's current position.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (type) {
            0 -> {
                val holder = e_2()
                val binder = parcel.readStrongBinder()
                var receiver: b_2? = null

                // use the local interface when the binder lives in this process, else wrap it in a proxy
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface(b_2.DESCRIPTOR)

                    if (localInterface != null && localInterface is b_2) {
                        receiver = localInterface
                    } else {
                        val proxy = a_2()
                        receiver = proxy
                        proxy.remote = binder
                    }
                }

                // A null binder leaves holder.receiver null.
                holder.receiver = receiver
                return holder
            }

            1 -> {
                // Types 1, 4, 9 to 12, 17 to 23, 25 and 26 hand the whole parcel to the class
                // itself.
                return d1.a_2(parcel)
            }

            2 -> {
                var status = 0
                var statusCode = 0
                var error: PendingIntent? = null
                var message: String? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                // Fields are handled by id in whatever order they appear, until the position
                // reaches done. A field that never appears keeps the default set above.
                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    // the low 16 bits of the header hold the field id
                    when (fieldHeader and 0xFFFF) {
                        1 -> status = SafeParcelReader.readInt(parcel, fieldHeader)
                        2 -> statusCode = SafeParcelReader.readInt(parcel, fieldHeader)
                        3 -> error = SafeParcelReader.createParcelable(
                            parcel,
                            fieldHeader,
                            PendingIntent.CREATOR,
                        )

                        // message stays null when field 4 is absent. status and statusCode default
                        // to 0.
                        4 -> message = SafeParcelReader.createString(parcel, fieldHeader)
                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return d3.b_2(status, statusCode, error, message)
            }

            3 -> {
                // Stays -1 when field 3 is absent.
                var timeoutMillis: Long = -1

                var requestId: String? = null

                var requiredFeature: Int = 0

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> requestId = SafeParcelReader.createString(parcel, fieldHeader)

                        2 -> requiredFeature = SafeParcelReader.readInt(parcel, fieldHeader)

                        3 -> timeoutMillis = SafeParcelReader.readLong(parcel, fieldHeader)

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return d3.d_2(
                    timeoutMillis,
                    requestId,
                    requiredFeature,
                )
            }

            4 -> {
                return g.a_2(parcel)
            }

            5 -> {
                // Values are read in a fixed order: sender, intent, then two ints, so the writer
                // must use the same order. A null sender throws NullPointerException, while the
                // Intent may be null.
                val intentSender =
                    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!

                return i_2(
                    intentSender,
                    parcel.readParcelable(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            6 -> {
                var statusCode = 0
                var response: h3.a_2? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> statusCode = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> response = SafeParcelReader.createParcelable(
                            parcel,
                            fieldHeader,
                            h3.a_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return h3.b_2(
                    statusCode,
                    response,
                )
            }

            7 -> {
                var statusCode = 0
                // results stays null, not empty, when field 2 is absent.
                var results: ArrayList<h3.c_2>? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> statusCode = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> results = SafeParcelReader.createTypedList(
                            parcel,
                            fieldHeader,
                            h3.c_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return h3.a_2(statusCode, results)
            }

            8 -> {
                var statusCode: Int = 0
                var deviceDataString: String? = null
                var chunkNumber: Int = 0

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> statusCode = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> deviceDataString = SafeParcelReader.createString(parcel, fieldHeader)

                        3 -> chunkNumber = SafeParcelReader.readInt(parcel, fieldHeader)

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return h3.c_2(
                    statusCode,
                    deviceDataString,
                    chunkNumber,
                )
            }

            9 -> {
                return l_2(parcel)
            }

            10 -> {
                return i0.k_2(parcel)
            }

            11 -> {
                return E_2(parcel)
            }

            12 -> {
                return O_2(parcel)
            }

            13 -> {
                var data: i3.a_2? = null
                var authType: String? = null
                var transportInfo: Int = 0

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> transportInfo = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> authType = SafeParcelReader.createString(parcel, fieldHeader)

                        3 -> data = SafeParcelReader.createParcelable(
                            parcel,
                            fieldHeader,
                            i3.a_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                // Arguments are not in field-id order: field 3 comes first and field 1 last.
                return g_2(
                    data,
                    authType,
                    transportInfo,
                )
            }

            14 -> {
                var secondStagePermitted: Int = 0

                var failReason: String? = null
                var requestInput: ArrayList<f_2>? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> secondStagePermitted = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> requestInput = SafeParcelReader.createTypedList(
                            parcel,
                            fieldHeader,
                            f_2.CREATOR,
                        )

                        3 -> failReason = SafeParcelReader.createString(parcel, fieldHeader)

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                // failReason (field 3) is passed before requestInput (field 2), unlike the id
                // order.
                return h_2(
                    secondStagePermitted,
                    failReason,
                    requestInput,
                )
            }

            15 -> {
                var uvidAssertion: Int = 0

                var script: ArrayList<g_2>? = null
                var openShutter: String? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> uvidAssertion = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> openShutter = SafeParcelReader.createString(parcel, fieldHeader)

                        3 -> script = SafeParcelReader.createTypedList(
                            parcel,
                            fieldHeader,
                            g_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return f_2(
                    uvidAssertion,
                    openShutter,
                    script,
                )
            }

            16 -> {
                var statusCode = 0
                // The Parcel obtained below is passed on to i3.d_2 and is not recycled here.
                var response: Parcel? = null
                var sleepThreshold: h_2? = null

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> statusCode = SafeParcelReader.readInt(parcel, fieldHeader)

                        2 -> {
                            // Field 2 is a raw block, and size is its length in bytes from the
                            // current position.
                            val size = SafeParcelReader.readSize(parcel, fieldHeader)
                            val start = parcel.dataPosition()

                            // A zero-length block yields a null response rather than an empty
                            // Parcel.
                            if (size != 0) {
                                response = Parcel.obtain()
                                response.appendFrom(parcel, start, size)
                                // Moves past the copied bytes. Without this the loop would read
                                // the block's contents as field headers.
                                parcel.setDataPosition(start + size)
                            } else {
                                response = null
                            }
                        }

                        3 -> sleepThreshold = SafeParcelReader.createParcelable(
                            parcel,
                            fieldHeader,
                            h_2.CREATOR,
                        )

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return i3.d_2(statusCode, response, sleepThreshold)
            }

            17 -> {
                return m0.a_2(parcel)
            }

            18 -> {
                return m0.b_2(parcel)
            }

            19 -> {
                return m0.c_2(parcel)
            }

            20 -> {
                return o2.a_2(parcel)
            }

            21 -> {
                return o2.f_2(parcel)
            }

            22 -> {
                return o2.g_2(parcel)
            }

            23 -> {
                return o2.h_2(parcel)
            }

            24 -> {
                // Three ints and then four strings are read in that order. The last three
                // constructor arguments are always null, null and false, whatever the parcel
                // holds.
                return p_2(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    null,
                    null,
                    false,
                )
            }

            25 -> {
                return w_2(parcel)
            }

            26 -> {
                return D_2(parcel)
            }

            27 -> {
                // A null string throws NullPointerException here.
                val value = parcel.readString()!!

                try {
                    // Each Transport's name (its toString) is tried first. "hybrid" maps to HYBRID
                    // only when no entry matched, and any other name throws
                    // UnsupportedTransportException, which is rethrown wrapped in a
                    // RuntimeException.
                    return Transport.values().firstOrNull { value == it.toString() }
                        ?: if (value == "hybrid") {
                            Transport.HYBRID
                        } else {
                            throw Transport.UnsupportedTransportException("Transport $value not supported")
                        }
                } catch (e: Transport.UnsupportedTransportException) {
                    throw RuntimeException(e)
                }
            }

            28 -> {
                // json may be null and is passed on as read. An r3.b_2 from r3.c_2.a comes out as
                // a RuntimeException.
                val json = parcel.readString()

                try {
                    return r3.c_2.a(json)
                } catch (e: r3.b_2) {
                    throw RuntimeException(e)
                }
            }

            else -> {
                // Any type not listed above, including negative ones, decodes a d0_2. residentKey
                // stays false when field 1 is absent.
                var residentKey = false

                val done = SafeParcelReader.validateObjectHeader(parcel)

                while (parcel.dataPosition() < done) {
                    val fieldHeader = parcel.readInt()

                    when (fieldHeader and 0xFFFF) {
                        1 -> residentKey = SafeParcelReader.readBoolean(parcel, fieldHeader)

                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, done)

                return d0_2(
                    residentKey,
                )
            }
        }
    }

    /**
     * Entries start as null. size goes straight to arrayOfNulls, so a negative size throws.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (type) {
            0 -> {
                return arrayOfNulls<e_2?>(size)
            }

            1 -> {
                return arrayOfNulls<d1.a_2?>(size)
            }

            2 -> {
                return arrayOfNulls<d3.b_2?>(size)
            }

            3 -> {
                return arrayOfNulls<d3.d_2?>(size)
            }

            4 -> {
                return arrayOfNulls<g.a_2?>(size)
            }

            5 -> {
                return arrayOfNulls<i_2?>(size)
            }

            6 -> {
                return arrayOfNulls<h3.b_2?>(size)
            }

            7 -> {
                return arrayOfNulls<h3.a_2?>(size)
            }

            8 -> {
                return arrayOfNulls<h3.c_2?>(size)
            }

            9 -> {
                return arrayOfNulls<l_2?>(size)
            }

            10 -> {
                return arrayOfNulls<i0.k_2?>(size)
            }

            11 -> {
                return arrayOfNulls<E_2?>(size)
            }

            12 -> {
                return arrayOfNulls<O_2?>(size)
            }

            13 -> {
                return arrayOfNulls<g_2?>(size)
            }

            14 -> {
                return arrayOfNulls<h_2?>(size)
            }

            15 -> {
                return arrayOfNulls<f_2?>(size)
            }

            16 -> {
                return arrayOfNulls<i3.d_2?>(size)
            }

            17 -> {
                return arrayOfNulls<m0.a_2?>(size)
            }

            18 -> {
                return arrayOfNulls<m0.b_2?>(size)
            }

            19 -> {
                return arrayOfNulls<m0.c_2?>(size)
            }

            20 -> {
                return arrayOfNulls<o2.a_2?>(size)
            }

            21 -> {
                return arrayOfNulls<o2.f_2?>(size)
            }

            22 -> {
                return arrayOfNulls<o2.g_2?>(size)
            }

            23 -> {
                return arrayOfNulls<o2.h_2?>(size)
            }

            24 -> {
                return arrayOfNulls<p_2?>(size)
            }

            25 -> {
                return arrayOfNulls<w_2?>(size)
            }

            26 -> {
                return arrayOfNulls<D_2?>(size)
            }

            27 -> {
                return arrayOfNulls<Transport?>(size)
            }

            28 -> {
                return arrayOfNulls<r3.c_2?>(size)
            }

            else -> {
                // Matches the else branch of createFromParcel, so unlisted types get d0_2 arrays.
                return arrayOfNulls<d0_2?>(size)
            }
        }
    }
}
