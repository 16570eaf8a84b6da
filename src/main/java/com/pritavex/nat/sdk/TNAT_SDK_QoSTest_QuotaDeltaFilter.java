package com.pritavex.nat.sdk;

import android.content.Context;

import com.pritavex.qos.sdk.TTQoSDynamicTestContainer;
import com.pritavex.qos.sdk.TTQoSTestSize;
import com.pritavex.qos.sdk.ThroughputDataSize;

/**
 * Reserves each throughput test's estimated wire bytes against the container's monthly quota,
 * tracked per container unique id. Usage resets every 30-day period.
 */
public class TNAT_SDK_QoSTest_QuotaDeltaFilter {
  private static final int TCP_IP_HEADER_SIZE = 40;
  private static final int MAX_TCP_PAYLOAD_SIZE = 1500;
  static final long numberOfDaysForQuota = 30;
  /**
   * 30 × 86,400,000 = 2,592,000,000 ms, which is beyond int range, so it is held as long.
   */
  static long numberOfMillisecondsQuota = numberOfDaysForQuota * 24L * 60L * 60L * 1000L;
  private static final Object canExecuteOperationObject = new Object();

  private static long wireSizeSum(long payload1, long payload2) {
    return wireSize(payload1) + wireSize(payload2);
  }

  private static void addUsage(Context context, long bytesInUse, String id) {
    long used = getUsedQuota(context, id);
    long usedBytes = used + bytesInUse;
    TNAT_SDK_QoSTEST_Preference.setUsedQuota(context, id, usedBytes);
  }

  private static boolean checkAndConsume(Context context, long payload1, long payload2,
      TTQoSDynamicTestContainer container) {
    resetIfPeriodElapsed(context, container);
    // The reset runs first so a finished period's usage does not count against the new one.
    return tryConsume(context, wireSizeSum(payload1, payload2), container);
  }

  /**
   * Removes the wire size of both payloads from the used quota, never going below zero.
   */
  private static boolean subtractUsage(Context context, long payload1, long return2, String id) {
    long payloadBytes = wireSizeSum(return2, payload1);
    long used = getUsedQuota(context, id) - payloadBytes;
    used = (used >= 0) ? used : 0;
    return TNAT_SDK_QoSTEST_Preference.setUsedQuota(context, id, used);
  }

  /**
   * Whether at least the container's minimum throughput delta has passed since the stored time.
   */
  static boolean hasMinThroughputDelta(Context context, long currentTime,
      TTQoSDynamicTestContainer container) {
    long minDeltaMillis = Long.valueOf(container.getMinThroughputTestDelta());
    // With no stored time, 0 is used, so the check passes once currentTime reaches the minimum
    // delta.
    long lastTime = getStoredLong(context, container.getUniqueId(), 0);
    return (currentTime - lastTime) >= minDeltaMillis;
  }

  /**
   * Checks against the required remaining quota allowed for the user and possibly updates the
   * current quota values; returns whether in this moment the data quota has been reached. If false,
   * this doesn't mean that the quota moments just after will be enough to cope with the amount of
   * data.
   */
  protected static boolean hasQuota(Context context, TTQoSDynamicTestContainer container) {
    boolean output = false;
    // A monthly quota of 0 means unlimited, so this passes without reserving anything.
    if (container.getMonthlyQuota() == 0) {
      output = true;
    } else {
      ThroughputDataSize tempQuotaHelper = new ThroughputDataSize(
          TTQoSTestSize.TestSize.getTestSizeFromInt(Integer.valueOf(container.getThroughputTestSize())));
      long payload1 = tempQuotaHelper.getDownloadBytes();
      long payload2 = tempQuotaHelper.getUploadBytes();
      // Argument order does not matter because the two wire sizes are summed. canRunTest therefore
      // gives back the same amount for the same test size.
      output = checkAndConsume(context, payload2, payload1, container);
    }
    return output;
  }

  /**
   * Check if the amount of bytes is available and consume it atomically.
   */
  private static boolean tryConsume(Context context, long payload,
      TTQoSDynamicTestContainer container) {
    // The check and the add run under one lock, so two callers cannot both pass when there is room
    // for only one test.
    synchronized (canExecuteOperationObject) {
      if (getRemainingQuota(context, container) >= payload) {
        addUsage(context, payload, container.getUniqueId());
        return true;
      }
      return false;
    }
  }

  /**
   * Gives back the quota reserved for one throughput test; returns the result of storing it.
   */
  protected static boolean canRunTest(Context context, TTQoSDynamicTestContainer container) {
    ThroughputDataSize tempQuotaHelper = new ThroughputDataSize(
        TTQoSTestSize.TestSize.getTestSizeFromInt(Integer.valueOf(container.getThroughputTestSize())));
    long down = tempQuotaHelper.getDownloadBytes();
    long up = tempQuotaHelper.getUploadBytes();
    return subtractUsage(context, down, up, container.getUniqueId());
  }

  private static long getPeriodStart(Context context, TTQoSDynamicTestContainer container) {
    long now = System.currentTimeMillis();
    long periodStart =
        TNAT_SDK_QoSTEST_Preference.getPeriodStart(context, container.getUniqueId(), now);

    // Getting the default back means no period start was stored yet, so the current time is saved.
    if (periodStart == now) {
      TNAT_SDK_QoSTEST_Preference.setPeriodStart(context, container.getUniqueId(), now);
    }
    return periodStart;
  }

  /**
   * If the quota period has elapsed since the last reset, the quota is reset.
   * @return Whether the period started changed.
   */
  private static boolean resetIfPeriodElapsed(Context context, TTQoSDynamicTestContainer container) {
    long storedPeriodStart = getPeriodStart(context, container);
    if (System.currentTimeMillis() - storedPeriodStart >= numberOfMillisecondsQuota) {
      // The new period starts now, not at the old start plus 30 days.
      resetPeriodStart(context, container.getUniqueId());
      clearUsage(context, container.getUniqueId());
      return true;
    }
    return false;
  }

  /**
   * Get the remaining non consumed bytes.
   */
  private static long getRemainingQuota(Context context, TTQoSDynamicTestContainer container) {
    long totalQuota = container.getMonthlyQuota();
    long used = getUsedQuota(context, container.getUniqueId());
    // Negative when usage exceeds the quota, for example after the quota is lowered; tryConsume
    // then refuses.
    return totalQuota - used;
  }

  private static void resetPeriodStart(Context context, String id) {
    long now = System.currentTimeMillis();
    TNAT_SDK_QoSTEST_Preference.setPeriodStart(context, id, now);
  }

  /**
   * Get the already consumed bytes.
   */
  private static long getUsedQuota(Context context, String id) {
    return TNAT_SDK_QoSTEST_Preference.getUsedQuota(context, id, 0);
  }

  private static long getStoredLong(Context context, String id, long missingValue) {
    return TNAT_SDK_QoSTEST_Preference.getLastThroughputTestTime(context, id, missingValue);
  }

  private static void clearUsage(Context context, String id) {
    TNAT_SDK_QoSTEST_Preference.setUsedQuota(context, id, 0);
  }

  // Estimated bytes on the wire: packet count plus three extra packets, each with TCP/IP headers.
  private static long wireSize(long payloadBytes) {
    // Returning early on zero also avoids dividing by a zero packet size.
    if (payloadBytes == 0) return 0;
    long packetSize = Math.min(payloadBytes, MAX_TCP_PAYLOAD_SIZE);
    // For example, 10,000 bytes gives 10,000 / 1,500 = 6, plus 4 = 10 packets × 1,540 = 15,400.
    // For 500 bytes: 5 packets × 540 = 2,700.
    return (payloadBytes / packetSize + 1 + 3) * (packetSize + TCP_IP_HEADER_SIZE);
  }
}
