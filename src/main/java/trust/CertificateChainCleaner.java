/*
 * Abstract cleaner that turns a peer's certificate chain for a hostname into a cleaned list and
 * signals failure with SSLPeerUnverifiedException. The companion's factory supplies a
 * platform-specific implementation.
 */
package trust;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import net.ralmero.Platform;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CertificateChainCleaner {
     public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Throws if the trust manager is null, then lets the current Platform object build the
         * cleaner for it.
         */
        public final CertificateChainCleaner newCertificateChainCleaner(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
