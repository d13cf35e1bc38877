/*
 * Trust manager whose server check defers to the platform's default X509 trust manager. That
 * manager is looked up again on every check from a TrustManagerFactory built with the default
 * algorithm.
 */
package app.linkutils;

import checks.ParameterChecks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    // Platform trust manager backed by the system certificate store.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        TrustManager[] managers;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            factory.init((KeyStore) null);
            managers = factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Algorithm or key-store failures surface as CertificateException, the checked
            // exception checkServerTrusted declares.
            throw new CertificateException(e);
        }
        // Takes the first X509 manager the factory offers; if there is none, the check fails
        // instead of passing.
        for (TrustManager manager : managers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) {
        ParameterChecks.checkNotNull("arg0", certificates);
        ParameterChecks.checkNotNull("arg1", authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        ParameterChecks.checkNotNull("arg0", certificates);
        ParameterChecks.checkNotNull("arg1", authType);
        // A chain the platform rejects throws CertificateException from here, which fails the
        // handshake.
        defaultTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
