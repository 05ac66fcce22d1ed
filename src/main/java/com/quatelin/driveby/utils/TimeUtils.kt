/*
 * Date arithmetic against the system clock plus UTC formatting, for staleness checks and
 * countdowns. partitionSecondsIntoCountdown splits 125 into [2, 5], and millisUntil turns positive
 * into negative once the date passes.
 */
package com.quatelin.driveby.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * True when the date lies more than the given milliseconds in the past, or is null.
     */
    @JvmStatic
    fun olderThan(date: Date?, millis: Long): Boolean {
        // The comparison is strict: with millis 5000, a date 5000 ms old gives false and a date
        // 5001 ms old gives true.
        return date == null || System.currentTimeMillis() - date.time > millis
    }

    /**
     * Widens an Int limit so both overloads share one rule.
     */
    @JvmStatic
    fun olderThan(date: Date?, millis: Int): Boolean = olderThan(date, millis.toLong())

    /**
     * Now, in UTC, as RmConstants.ISO_DATE_FORMAT.
     */
    @JvmStatic
    fun currentUTCTimeToISOString(): String {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // between callers. Locale.US keeps the digits ASCII whatever the device locale.
        val format = SimpleDateFormat(RmConstants.ISO_DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    /**
     * Seconds as [minutes, seconds].
     */
    @JvmStatic
    fun partitionSecondsIntoCountdown(seconds: Long): List<Long> = listOf(seconds / 60, seconds % 60)

    /**
     * Milliseconds from now until the date; negative when it has passed.
     */
    @JvmStatic
    fun millisUntil(date: Date): Long = date.time - System.currentTimeMillis()
}
