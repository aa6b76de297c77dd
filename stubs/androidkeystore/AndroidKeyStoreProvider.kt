// Stand-in for the device's hardware keystore, the "AndroidKeyStore" security provider, which
// Robolectric lacks. Its EC generator makes a real key pair with the first other provider that
// has EC, and keeps for the alias a self-signed certificate that carries the attestation challenge;
// its KeyStore gives that chain back. Install it with Security.addProvider(AndroidKeyStoreProvider()).
package androidkeystore

import android.security.keystore.KeyGenParameterSpec
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Stand-in for the device keystore") {
    init {
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
    }

    companion object {
        /** The Android key attestation extension. */
        const val ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17"

        private val chains = HashMap<String, Array<Certificate>>()
    }

    class EcGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun initialize(keysize: Int, random: SecureRandom?) {}

        override fun generateKeyPair(): KeyPair {
            val spec = spec!!
            val generator = KeyPairGenerator.getInstance("EC")
            generator.initialize(spec.algorithmParameterSpec)
            val keyPair = generator.generateKeyPair()

            val name = X500Name("CN=${spec.keystoreAlias}")
            val now = System.currentTimeMillis()
            val builder = JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now), Date(now), Date(now + 86_400_000L), name, keyPair.public,
            )
            spec.attestationChallenge?.let {
                builder.addExtension(ASN1ObjectIdentifier(ATTESTATION_OID), false, DEROctetString(it))
            }
            val holder = builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private))
            chains[spec.keystoreAlias] = arrayOf(JcaX509CertificateConverter().getCertificate(holder))
            return keyPair
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = chains[alias]

        // MainActivity reaches none of the members below, so they do no work.
        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineContainsAlias(alias: String) = false

        override fun engineAliases(): Enumeration<String> = Collections.emptyEnumeration()

        override fun engineSize() = 0

        override fun engineGetKey(alias: String, password: CharArray?): Key? = null

        override fun engineGetCreationDate(alias: String): Date? = null

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {}

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) {}

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {}

        override fun engineDeleteEntry(alias: String) {}

        override fun engineIsKeyEntry(alias: String) = false

        override fun engineIsCertificateEntry(alias: String) = false

        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }
}
