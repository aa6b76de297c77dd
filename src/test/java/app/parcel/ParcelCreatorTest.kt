package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.fido.common.Transport
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /** Writes one SafeParcel field: a header with id and size, in the 0xFFFF form when long. */
    private fun Parcel.field(id: Int, long: Boolean = false, write: Parcel.() -> Unit) {
        val headerAt = dataPosition()
        writeInt(0)
        if (long) writeInt(0)
        val start = dataPosition()
        write()
        val end = dataPosition()
        setDataPosition(headerAt)
        if (long) {
            writeInt(-0x10000 or id)
            writeInt(end - start)
        } else {
            writeInt(((end - start) shl 16) or id)
        }
        setDataPosition(end)
    }

    private fun Parcel.obj(write: Parcel.() -> Unit) = field(0x4F45, write = write)

    private fun read(type: Int, write: Parcel.() -> Unit): Any? {
        val parcel = Parcel.obtain()
        parcel.write()
        parcel.setDataPosition(0)
        return ParcelCreator(type).createFromParcel(parcel)
    }

    @Test
    fun safeParcelFieldsByIdWithDefaultsAndUnknownIdsSkipped() {
        val request = read(3) {
            obj {
                field(3) { writeLong(5000L) }
                field(9, long = true) { writeString("unknown") }
                field(1) { writeString("req") }
            }
        } as d3.d_2
        assertEquals(5000L, request.timeoutMillis)
        assertEquals("req", request.requestId)
        assertEquals(0, request.requiredFeature)

        val status = read(2) {
            obj {
                field(3) {}
                field(4) { writeString("failed") }
            }
        } as d3.b_2
        assertEquals(0, status.statusCode)
        assertNull(status.error)
        assertEquals("failed", status.message)
    }

    @Test
    fun nestedObjectsAndListsUseTheClassesCreators() {
        val response = read(6) {
            obj {
                field(1) { writeInt(7) }
                val results = arrayListOf(h3.c_2(0, "data1", 1), h3.c_2(0, "data2", 2))
                SafeParcelWriter.writeParcelable(this, 2, h3.a_2(0, results), 0, false)
            }
        } as h3.b_2
        assertEquals(7, response.statusCode)
        val results = response.response!!.results!!
        assertEquals(listOf("data1", "data2"), results.map { it.deviceDataString })
        assertEquals(listOf(1, 2), results.map { it.chunkNumber })

        val auth = read(13) {
            obj {
                field(3) { writeString("not read") }
                field(1) { writeInt(4) }
            }
        } as i3.g_2
        assertTrue(auth.data is i3.a_2)
        assertEquals(4, auth.transportInfo)
    }

    @Test
    fun rawBlockIsCopiedOrNullWhenEmpty() {
        val withBlock = read(16) {
            obj {
                field(2) { writeInt(42) }
                field(1) { writeInt(3) }
            }
        } as i3.d_2
        val block = withBlock.response!!
        block.setDataPosition(0)
        assertEquals(42, block.readInt())
        assertEquals(3, withBlock.statusCode)

        val empty = read(16) { obj { field(2) {} } } as i3.d_2
        assertNull(empty.response)
    }

    @Test
    fun unlistedTypeReadsResidentKeyAndOverreadThrows() {
        val key = read(99) { obj { field(1) { writeInt(1) } } } as r3.d0_2
        assertTrue(key.residentKey)

        val parcel = Parcel.obtain()
        parcel.writeInt((4 shl 16) or 0x4F45)
        parcel.writeInt((4 shl 16) or 1)
        parcel.writeInt(1)
        parcel.setDataPosition(0)
        assertThrows<SafeParcelReader.ParseException> { ParcelCreator(99).createFromParcel(parcel) }
    }

    @Test
    fun binderGivesLocalReceiverProxyOrNull() {
        val local = a_2()
        val binder = Binder()
        binder.attachInterface(local, b_2.DESCRIPTOR)
        assertSame(local, (read(0) { writeStrongBinder(binder) } as e_2).receiver)

        val remote = Binder()
        val proxy = (read(0) { writeStrongBinder(remote) } as e_2).receiver as a_2
        assertSame(remote, proxy.asBinder())

        assertNull((read(0) { writeStrongBinder(null) } as e_2).receiver)
    }

    @Test
    fun fixedOrderTypesReadValuesInOrder() {
        val sender = IntentSender(Binder())
        val request = read(5) {
            writeParcelable(sender, 0)
            writeParcelable(Intent("fill"), 0)
            writeInt(1)
            writeInt(2)
        } as g.i_2
        assertEquals(sender, request.intentSender)
        assertEquals("fill", request.fillInIntent!!.action)
        assertEquals(listOf(1, 2), listOf(request.flagsMask, request.flagsValues))
        assertThrows<NullPointerException> { read(5) { writeParcelable(null, 0) } }

        val values = read(24) {
            for (i in 1..3) writeInt(i)
            for (s in listOf("d", "e", "f", "g")) writeString(s)
        } as o2.p_2
        assertEquals(listOf(1, 2, 3), listOf(values.a, values.b, values.c))
        assertEquals(listOf("d", "e", "f", "g"), listOf(values.d, values.e, values.f, values.g))
        assertEquals(listOf(null, null, false), listOf(values.h, values.i, values.j))
    }

    @Test
    fun selfReadingClassIsBuiltFromTheParcel() {
        assertTrue(read(25) {} is o2.w_2)
    }

    @Test
    fun transportByName() {
        assertEquals(Transport.USB, read(27) { writeString("usb") })
        assertEquals(Transport.HYBRID, read(27) { writeString("hybrid") })
        val error = assertThrows<RuntimeException> { read(27) { writeString("smoke") } }
        assertTrue(error.cause is Transport.UnsupportedTransportException)
    }

    @Test
    fun jsonObjectOrRuntimeException() {
        val value = read(28) { writeString("""{"k": 1}""") } as r3.c_2
        assertEquals(1, value.json.getInt("k"))
        val error = assertThrows<RuntimeException> { read(28) { writeString("[1]") } }
        assertTrue(error.cause is r3.b_2)
    }

    @Test
    fun newArrayMatchesTheTypesClass() {
        assertArrayEquals(arrayOfNulls<e_2>(2), ParcelCreator(0).newArray(2))
        assertEquals(h3.c_2::class.java, ParcelCreator(8).newArray(1).javaClass.componentType)
        assertEquals(Transport::class.java, ParcelCreator(27).newArray(0).javaClass.componentType)
        assertEquals(r3.d0_2::class.java, ParcelCreator(-1).newArray(3).javaClass.componentType)
        assertThrows<NegativeArraySizeException> { ParcelCreator(1).newArray(-1) }
    }

    private inline fun <reified T : Throwable> assertThrows(noinline block: () -> Unit): T =
        org.junit.Assert.assertThrows(T::class.java, block)
}
