package com.peldania.rectv1

import Q4.d_2
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * MainActivity creates a hardware-backed EC key, obtains its attestation certificate chain, signs
 * the nonce with it, and reports the app's signing-certificate digest.
 */
class MainActivity : d_2() {

    val logTag = "KeystoreAttestation"
    val keystoreAlias = "com.peldania.rectv1/keystore"

    fun buildAttestation(nonce: ByteArray): Map<String, Any> {
        Log.d(logTag, "Starting attestation with nonce size: ${nonce.size}")

        // Every call uses the same alias, so each new key replaces the previous entry.
        val alias = keystoreAlias

        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

        val parameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        ).apply {
            setDigests(KeyProperties.DIGEST_SHA256)
            setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            // The nonce goes into the key's attestation certificate and is also signed below with
            // the same private key.
            setAttestationChallenge(nonce)
        }.build()

        keyPairGenerator.initialize(parameterSpec)
        val keyPair = keyPairGenerator.generateKeyPair()

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded before entries can be read from it, even
        // though no stream is given.
        keyStore.load(null)
        val certChain = keyStore.getCertificateChain(alias)

        val certChainList = certChain.map { cert ->
            Base64.encodeToString(cert.encoded, Base64.NO_WRAP or Base64.URL_SAFE)
        }

        val sig = Signature.getInstance("SHA256withECDSA").apply {
            initSign(keyPair.private)
            update(nonce)
        }

        // The signature, certificates and digest all use URL-safe Base64 without line breaks.
        val proof = Base64.encodeToString(sig.sign(), Base64.NO_WRAP or Base64.URL_SAFE)
        val sigDigest = getSignatureDigest()

        val resultMap = mapOf<String, Any>(
            "alias" to alias,
            "certChain" to certChainList,

            "proof" to proof,
            "pkg" to packageName,
            "sig" to sigDigest
        )

        Log.d(logTag, "Attestation completed successfully")
        Log.d(logTag, "Package: $packageName")
        Log.d(logTag, "Signature: $sigDigest")
        Log.d(logTag, "Cert chain size: ${certChainList.size}")

        return resultMap
    }

    fun getSignatureDigest(): String {
        val pm = packageManager
        val md = MessageDigest.getInstance("SHA-256")

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = info.signingInfo

            val signatures = if (signingInfo?.hasMultipleSigners() == true) {
                signingInfo.apkContentsSigners ?: arrayOf()
            } else {
                signingInfo?.signingCertificateHistory ?: arrayOf()
            }

            // Only the first certificate is hashed, and the result is an empty string when there
            // is none. A SHA-256 digest is 32 bytes, which encodes to 44 Base64 characters with
            // padding.
            val sig = signatures.getOrNull(0) ?: return ""
            Base64.encodeToString(md.digest(sig.toByteArray()), Base64.NO_WRAP or Base64.URL_SAFE)
        } else {
            @Suppress("DEPRECATION")
            val info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val sig = info.signatures?.getOrNull(0) ?: return ""
            Base64.encodeToString(md.digest(sig.toByteArray()), Base64.NO_WRAP or Base64.URL_SAFE)
        }
    }
}
