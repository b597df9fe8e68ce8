/*
 * Builds an SSLSocketFactory together with the X509TrustManager behind it, from optional client
 * keys and optional certificates. createSslConfig picks the trust manager in a fixed order: the
 * caller's trust manager, then one built from the supplied certificate streams, then the platform
 * default store. createKeyManagers and createTrustManagers return null on missing input or
 * failure, which steers that choice. systemStoreTrustManager delegates each check to a freshly
 * built platform-default manager.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * Holds the socket factory and the trust manager its SSLContext was initialized with, so both
     * can be handed to an HTTP client together.
     */
    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        X509TrustManager tm = null;
        for (TrustManager trustManager : managers) {
            if (trustManager instanceof X509TrustManager) {
                tm = (X509TrustManager) trustManager;
                break;
            }
        }
        return tm;
    }

    public static SslConfig createSslConfig() {
        // With no trust manager, keys or certificates, this falls through to the platform default
        // trust store.
        return createSslConfig(null, null, null);
    }

    /**
     * @param trustManager 此参数为空默认查找系统的
     * @param keyStore
     * @param keyStorePassword
     * @param certificate
     * @return
     */
    public static SslConfig createSslConfig(X509TrustManager trustManager, InputStream keyStore, String keyStorePassword, InputStream... certificate) {
        SslConfig config = new SslConfig();
        try {
            // Returns null when keyStore or keyStorePassword is null, which makes SSLContext use no
            // client keys.
            KeyManager[] keyManagers = createKeyManagers(keyStore, keyStorePassword);
            TrustManager[] trustManagers = createTrustManagers(certificate);
            X509TrustManager chosenTrustManager;
            // An explicit trust manager wins, even if certificates were also supplied.
            if (null != trustManager) {
                chosenTrustManager = trustManager;
            } else if (null != trustManagers) {
                // The result can be null if the factory produced no X509 manager.
                chosenTrustManager = findX509TrustManager(trustManagers);
            } else {
                // 使用系统默认的证书校验
                TrustManagerFactory systemFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory load the platform's default
                // certificate store.
                systemFactory.init((KeyStore) null);
                chosenTrustManager = findX509TrustManager(systemFactory.getTrustManagers());
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null third argument makes SSLContext use its default source of randomness.
            sslContext.init(keyManagers, new TrustManager[]{chosenTrustManager}, null);
            config.sslSocketFactory = sslContext.getSocketFactory();
            config.trustManager = chosenTrustManager;
            return config;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are rethrown as unchecked errors, so callers get no checked
            // exception to handle.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Rebuilds the platform manager on every call instead of caching it, so each check uses the
     * default store as loaded at that moment.
     */
    public static X509TrustManager systemStoreTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // When no platform manager can be built, no accepted issuers are reported.
                return new X509Certificate[0];
            }
        }
    };

    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory systemFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            systemFactory.init((KeyStore) null);
            X509TrustManager tm = findX509TrustManager(systemFactory.getTrustManagers());
            if (tm == null) {
                // The lookup failure is turned into a CertificateException, matching what the
                // X509TrustManager methods may throw.
                throw new CertificateException("No X509TrustManager available");
            }
            return tm;
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        } catch (KeyStoreException e) {
            throw new CertificateException(e);
        }
    }

    public static KeyManager[] createKeyManagers(InputStream keyStoreStream,
                                                 String password) {
        // Both the stream and the password are needed; a null for either means no client keys.
        if (keyStoreStream == null || password == null) return null;
        KeyManager[] keyManagers = null;
        try {
            // BKS is the Bouncy Castle keystore format.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreStream, password.toCharArray()); // 证书存放地址
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same password unlocks both the store and the private keys inside it.
            keyManagerFactory.init(keyStore, password.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            // Any load failure yields null, so the context is built without client keys instead of
            // failing.
            return null;
        }
        return keyManagers;
    }

    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        // Null or empty input returns null, so createSslConfig falls back to the platform store.
        if (certificates == null || certificates.length <= 0) return null;
        TrustManager[] trustManagers = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from null creates an empty keystore to hold only the supplied certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are "0", "1" and so on, in argument order.
                keyStore.setCertificateEntry(Integer.toString(index++),
                        certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        // Each stream is closed after its certificate is read.
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // Any failure leaves trustManagers null, so the caller uses the platform store.
            e.printStackTrace();
        }
        return trustManagers;
    }
}
