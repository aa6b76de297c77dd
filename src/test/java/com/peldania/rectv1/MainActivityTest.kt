package com.peldania.rectv1

import Q4.d_2
import android.util.Base64
import org.bouncycastle.asn1.ASN1OctetString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun decode(text: String) = Base64.decode(text, Base64.URL_SAFE)

    @Test
    fun launcherStartsMainActivity() {
        val activity = controller.setup().get()
        val launch = activity.packageManager.getLaunchIntentForPackage("com.peldania.rectv1")!!

        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        assertTrue(activity is d_2)
        assertTrue(activity.isResumed)
    }

    @Test
    fun attestationSignsTheNonceWithTheAttestedKey() {
        installKeyStore()
        val activity = controller.setup().get()
        val nonce = "nonce-1".toByteArray()

        val result = activity.buildAttestation(nonce)

        assertEquals("com.peldania.rectv1", result["pkg"])
        assertEquals(activity.getSignatureDigest(), result["sig"])
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
            ByteArrayInputStream(decode((result["certChain"] as List<*>)[0] as String)),
        ) as X509Certificate
        val extension = certificate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")
        val challenge = ASN1OctetString.getInstance(ASN1OctetString.getInstance(extension).octets).octets
        assertArrayEquals(nonce, challenge)
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(certificate.publicKey)
        verifier.update(nonce)
        assertTrue(verifier.verify(decode(result["proof"] as String)))

        // A second attestation replaces the key entry rather than adding one.
        val second = activity.buildAttestation(nonce)
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val stored = keyStore.getCertificateChain(result["alias"] as String)[0].encoded
        assertArrayEquals(decode((second["certChain"] as List<*>)[0] as String), stored)
    }

    @Test
    fun signatureDigestHashesTheFirstSigner() {
        val activity = controller.setup().get()
        val first = byteArrayOf(1, 2, 3)
        val expected = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(first),
            Base64.NO_WRAP or Base64.URL_SAFE,
        )

        setSigners(activity, first)
        assertEquals(expected, activity.getSignatureDigest())
        setSigners(activity, first, byteArrayOf(4, 5))
        assertEquals(expected, activity.getSignatureDigest())
        setSigners(activity)
        assertEquals("", activity.getSignatureDigest())
    }
}
