/*
 * Stores and reads QoS test settings as key/value pairs through SdkPreferences, using the context
 * held by SdkState. Each setter writes under the same key string its getter reads, so the two must
 * stay identical. When nothing is stored, getters fall back to QoSDefaults, except the dynamic
 * test string, which defaults to null. The throughput test size is kept as its number value and
 * turned back into a TestSize on read.
 */
package com.pritavex.nat.sdk;

import com.pritavex.qos.sdk.TTQoSTestSize;

public class TNAT_SDK_QOS_Configuration {
  static void setThroughputTestSize(TTQoSTestSize.TestSize size) {
    // The enum is stored by its number value; getThroughputTestSize maps it back with
    // getTestSizeFromInt, so the two mappings must agree.
    int value = size.getNumberValue();
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getThroughputTestSize()", value);
  }

  static int getServerResponseTimeOut() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestTimeOut()",
        QoSDefaults.serverResponseTimeOut.intValue());
  }

  static int getThroughputDownloadTimeOut() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getThroughputTestDownloadTimeOut()",
        QoSDefaults.throughputDownloadTimeOut.intValue());
  }

  static int getThroughputUploadTimeOut() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getThroughputTestUploadTimeOut()",
        QoSDefaults.throughputUploadTimeOut.intValue());
  }

  static TTQoSTestSize.TestSize getThroughputTestSize() {
    // If no size is stored, the default's number value is read back and converted, so the default
    // TestSize is returned.
    return TTQoSTestSize.TestSize.getTestSizeFromInt(SdkPreferences.getInt(SdkState.getContext(),
        "TTQoSSDK.getThroughputTestSize()", QoSDefaults.throughputTestSize.getNumberValue()));
  }

  static String getDynamicTestString() {
    // Callers must handle null until setDynamicTestString has stored a value under this exact key.
    return SdkPreferences.getString(SdkState.getContext(),
        "TNAT_SDK_SystemConfiguration.getDynamicTestString", (String) null);
  }

  static void setDynamicTestString(String value) {
    SdkPreferences.putString(SdkState.getContext(),
        "TNAT_SDK_SystemConfiguration.getDynamicTestString", value);
  }

  static int getNumberOfServerResponseTestPackets() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getNumberOfServerResponseTestPackets()",
        QoSDefaults.numberOfServerResponseTestPackets.intValue());
  }

  static int getServerResponseTestPacketDelay() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestDelayBetweenPackets()",
        QoSDefaults.serverResponseTestPacketDelay.intValue());
  }

  static int getServerResponseTestPacketSize() {
    return SdkPreferences.getInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestPacketSize()",
        QoSDefaults.serverResponseTestPacketSize.intValue());
  }

  static void setServerResponseTimeOut(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestTimeOut()", value);
  }

  static void setThroughputDownloadTimeOut(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getThroughputTestDownloadTimeOut()", value);
  }

  static void setThroughputUploadTimeOut(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getThroughputTestUploadTimeOut()", value);
  }

  static void setNumberOfServerResponseTestPackets(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getNumberOfServerResponseTestPackets()", value);
  }

  static void setServerResponseTestPacketDelay(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestDelayBetweenPackets()", value);
  }

  static void setServerResponseTestPacketSize(int value) {
    SdkPreferences.putInt(SdkState.getContext(), "TTQoSSDK.getServerResponseTestPacketSize()", value);
  }
}
