/*
 * Index of CA certificates used to find which one issued and signed a given certificate. The
 * constructor groups the CAs by subject name once. Each lookup takes a certificate's issuer name
 * to that group and returns the first member whose public key verifies the signature, or null. The
 * map is built only in the constructor and only read afterwards.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustedCertificateIndex implements TrustRootIndex {
    private final Map<X500Principal, Set<X509Certificate>> caCertsByIssuer;

    public TrustedCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // The linked map and sets keep insertion order, so lookups try CAs with the same name in
        // the order they were passed. A certificate equal to one already added is kept once.
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

        int length = caCerts.length;

        int i = 0;
        while (i < length ) {
            X509Certificate caCert = caCerts[i];
            i++;

            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");

            Set<X509Certificate> obj = map.get(subjectX500Principal);
            if (obj == null) {
                 obj = new LinkedHashSet<>();
                map.put(subjectX500Principal, obj);
            }

            ((Set) obj).add(caCert);
        }

        this.caCertsByIssuer = map;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");

        // Matching by X500Principal equality only narrows the candidates, and the signature check
        // below decides which one is returned.
        Set<X509Certificate> set = (Set<X509Certificate>) caCertsByIssuer.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }

        // First candidate whose public key verifies the certificate's signature
        for (X509Certificate candidate : set) {
            // Any exception from verify, such as a wrong key or a bad signature, counts as no
            // match, and the next candidate is tried.
            boolean verified = false;
            try {
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception e) {
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    public boolean equals(Object other) {
        return other == this || ((other instanceof TrustedCertificateIndex) && Intrinsics.areEqual(((TrustedCertificateIndex) other).caCertsByIssuer, caCertsByIssuer));
    }

    public int hashCode() {
        return caCertsByIssuer.hashCode();
    }
}
