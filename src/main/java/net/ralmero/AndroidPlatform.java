/*
 * Android TLS platform that Companion.buildIfSupported builds only on Android at API 29 or higher.
 * The constructor builds an ordered list of socket adapters, Conscrypt first, then the reflection,
 * JDK 9 and Android 9 delegating adapters. configureTlsSocket and selectProtocol both pick the
 * first kept adapter whose matchesSocket accepts the socket, so the list order decides which
 * adapter wins when several match. Certificate cleaning goes to a provider-built cleaner or to the
 * superclass, and cleartext checks go to NetworkSecurityPolicy.
 */
package net.ralmero;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import di.Protocol;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import ni.Android9SocketAdapter;
import ni.CertificateCleanerProvider;
import ni.ConscryptSocketAdapter;
import ni.DelegatingSocketAdapter;
import ni.Jdk9SocketAdapter;
import ni.ReflectionAdapters;
import ni.SocketAdapter;

import trust.CertificateChainCleaner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPlatform extends Platform {
   /**
    * Computed once when the class loads: true only on Android at SDK 29 or higher.
    */
   private static final boolean isSupported = Platform.companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   private final List<SocketAdapter> providers;

   // Keeps only the socket adapters that are supported on this device.
   public AndroidPlatform() {
      // listOfNotNull drops a null Conscrypt result before the filter loop, so the cast inside the
      // loop never meets null.
      Iterable adapters = (Iterable)CollectionsKt.listOfNotNull(new SocketAdapter[]{ConscryptSocketAdapter.companion.buildIfSupported(), new DelegatingSocketAdapter(ReflectionAdapters.companion.factory()), new DelegatingSocketAdapter(Jdk9SocketAdapter.companion.factory()), new DelegatingSocketAdapter(Android9SocketAdapter.companion.factory())});
      ArrayList supported = new ArrayList();

      for (Object element : adapters) {
         if (((SocketAdapter)element).isSupported()) {
            supported.add(element);
         }
      }

      // The list can end up empty, and then both socket methods find no match.
      this.providers = supported;
   }

   public static final boolean isPlatformSupported() {
      return isSupported;
   }

   @Override
   public CertificateChainCleaner buildCertificateCleaner(X509TrustManager trustManager) {
      Intrinsics.checkNotNullParameter(trustManager, "trustManager");
      CertificateChainCleaner cleaner = CertificateCleanerProvider.companion.buildIfSupported(trustManager);
      // When the provider returns null, the superclass cleaner is used instead.
      return cleaner == null ? super.buildCertificateCleaner(trustManager) : cleaner;
   }

   @Override
   public void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = ((Iterable)this.providers).iterator();

      Object match;
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object element = iterator.next();
         SocketAdapter adapter = (SocketAdapter)element;
         if (adapter.matchesSocket(sslSocket)) {
            match = element;
            break;
         }
      }

      SocketAdapter adapter = (SocketAdapter)match;
      // With no matching adapter the socket is left unconfigured, and no error is raised.
      if (adapter != null) {
         adapter.configureTlsExtensions(sslSocket, hostname, protocols);
      }

   }

   @Override
   public String selectProtocol(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Iterator iterator = ((Iterable)this.providers).iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            SocketAdapter adapter = (SocketAdapter)element;
            if (!adapter.matchesSocket(sslSocket)) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      SocketAdapter adapter = (SocketAdapter)match;
      // Returns null when none of the kept adapters matches the socket.
      return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
   }

   /**
    * Companion.buildIfSupported only builds this class on SDK 29 or higher, which is above API 24,
    * where this per-host NetworkSecurityPolicy overload was added.
    */
   @Override
   @SuppressLint({"NewApi"})
   public boolean isCleartextPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns null rather than throwing on an unsupported device, so callers must handle the
       * case where no platform is returned.
       */
      public final Platform buildIfSupported() {
         Platform platform;
         if (this.isSupported()) {
            platform = (Platform)(new AndroidPlatform());
         } else {
            platform = null;
         }

         return platform;
      }

      public final boolean isSupported() {
         return AndroidPlatform.isPlatformSupported();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
