package com.peldania.rectv1

import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidkeystore.AndroidKeyStoreProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.security.Security

/**
 * The start: does the host's part and runs the attestation on -Dnonce=TEXT.
 * mvn test -Dtest=AttestationStart -Dnonce=TEXT [-Dsigner=CERT.der]
 */
@RunWith(RobolectricTestRunner::class)
class AttestationStart {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        // The device's keystore.
        installKeyStore()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The installed APK's signing certificate.
        System.getProperty("signer")?.let { setSigners(activity, File(it).readBytes()) }

        val nonce = System.getProperty("nonce", "").toByteArray(Charsets.UTF_8)
        println("attestation: ${activity.buildAttestation(nonce)}")
        println("signature digest: ${activity.getSignatureDigest()}")
    }
}

fun installKeyStore() {
    if (Security.getProvider("AndroidKeyStore") == null) {
        Security.addProvider(AndroidKeyStoreProvider())
    }
}

fun setSigners(activity: MainActivity, vararg certificates: ByteArray) {
    val signingInfo = SigningInfo()
    shadowOf(signingInfo).setSignatures(certificates.map { Signature(it) }.toTypedArray())
    shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signingInfo = signingInfo
}
