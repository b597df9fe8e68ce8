/*
 * Makes one self-signed RSA certificate and checks SslUtils against it. The default config trusts
 * only the system store, and a given certificate stream is trusted instead. An unreadable stream
 * falls back to the system store, and a BKS key store opens only with the password it was saved
 * under.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SslUtilsTest {
    /**
     * Shared by all tests and made lazily by selfSigned, whose synchronized null check creates
     * only one pair and certificate per run.
     */
    private static KeyPair keyPair;
    private static X509Certificate cert;

    /** A self-signed certificate made once; the JDK has no public API to issue one. */
    @SuppressWarnings("deprecation")
    private static synchronized void selfSigned() throws Exception {
        if (cert != null) return;
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        keyPair = kpg.generateKeyPair();
        X509V1CertificateGenerator gen = new X509V1CertificateGenerator();
        X500Principal dn = new X500Principal("CN=localhost");
        gen.setSerialNumber(BigInteger.ONE);
        gen.setIssuerDN(dn);
        gen.setSubjectDN(dn);
        // Valid from one day (86400000 ms) before now until one day after, so the certificate is
        // current whenever the test runs.
        gen.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        gen.setPublicKey(keyPair.getPublic());
        gen.setSignatureAlgorithm("SHA256withRSA");
        cert = gen.generate(keyPair.getPrivate());
    }

    private static boolean trusts(X509TrustManager tm) {
        try {
            // checkServerTrusted throws CertificateException for a chain the manager does not
            // trust, which trusts turns into false. "RSA" is the auth type that matches the key.
            tm.checkServerTrusted(new X509Certificate[]{cert}, "RSA");
            return true;
        } catch (CertificateException e) {
            return false;
        }
    }

    @Test
    public void systemStoreIsTheDefaultAndRejectsAnUnknownCertificate() throws Exception {
        selfSigned();
        SslUtils.SslConfig config = SslUtils.createSslConfig();
        assertNotNull(config.sslSocketFactory);
        // A non-empty issuer list shows the system CAs were loaded, and the self-signed
        // certificate is not among them, so it is rejected.
        assertTrue(config.trustManager.getAcceptedIssuers().length > 0);
        assertFalse(trusts(config.trustManager));
        // systemStoreTrustManager delegates to the system store as well.
        assertTrue(SslUtils.systemStoreTrustManager.getAcceptedIssuers().length > 0);
        assertFalse(trusts(SslUtils.systemStoreTrustManager));
        // When an explicit trust manager is passed with no key store, the config keeps that very
        // instance.
        assertSame(SslUtils.systemStoreTrustManager, SslUtils.createSslConfig(SslUtils.systemStoreTrustManager, null, null).trustManager);
    }

    @Test
    public void givenCertificateIsTrustedAndAnUnreadableOneFallsBackToTheSystemStore() throws Exception {
        selfSigned();
        // The certificate is given as its DER encoding, and the resulting manager accepts exactly
        // that one issuer and trusts it.
        SslUtils.SslConfig config = SslUtils.createSslConfig(null, null, null,
                new ByteArrayInputStream(cert.getEncoded()));
        assertArrayEquals(new X509Certificate[]{cert}, config.trustManager.getAcceptedIssuers());
        assertTrue(trusts(config.trustManager));

        // Three bytes that are no certificate make createTrustManagers return null rather than
        // throw. createSslConfig then uses the system store, whose issuer count is above one.
        assertNull(SslUtils.createTrustManagers(new ByteArrayInputStream(new byte[]{1, 2, 3})));
        config = SslUtils.createSslConfig(null, null, null, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        assertTrue(config.trustManager.getAcceptedIssuers().length > 1);
    }

    @Test
    public void bksKeyStoreOpensWithItsPasswordOnly() throws Exception {
        selfSigned();
        // A BKS store is made in memory, with the key entry and the store saved under the same
        // password, so createKeyManagers can open both with one password.
        KeyStore bks = KeyStore.getInstance("BKS");
        bks.load(null, null);
        bks.setKeyEntry("client", keyPair.getPrivate(), "secret".toCharArray(), new X509Certificate[]{cert});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bks.store(out, "secret".toCharArray());
        byte[] store = out.toByteArray();

        // The first manager is an X509KeyManager that returns the stored private key under the
        // alias "client".
        KeyManager[] managers = SslUtils.createKeyManagers(new ByteArrayInputStream(store), "secret");
        X509KeyManager km = (X509KeyManager) managers[0];
        assertEquals(keyPair.getPrivate(), km.getPrivateKey("client"));
        assertNotNull(SslUtils.createSslConfig(null, new ByteArrayInputStream(store), "secret").sslSocketFactory);

        // A wrong or null password yields null instead of an exception.
        assertNull(SslUtils.createKeyManagers(new ByteArrayInputStream(store), "wrong"));
        assertNull(SslUtils.createKeyManagers(new ByteArrayInputStream(store), null));
    }
}
