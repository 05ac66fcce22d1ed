/*
 * Reports device, build and mobile network details as strings. Build values come straight from
 * android.os.Build. Telephony values come from a TelephonyManager fetched anew on each call, and
 * most pass through validateStrResponse, which turns a null or empty result into a localized
 * not-applicable text. getImei and getCallState use a separate unknown-device text instead. No
 * method catches exceptions from TelephonyManager, such as a SecurityException when the
 * phone-state permission is missing.
 */
package com.quatelin.driveby.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import androidx.core.content.pm.PackageInfoCompat
import com.quatelin.driveby.R

object DeviceInfoUtil {

    fun getBuildVersionRelease(): String = Build.VERSION.RELEASE

    fun getBuildVersionIncremental(): String = Build.VERSION.INCREMENTAL

    fun getBuildVersionSdk(): String = Build.VERSION.SDK_INT.toString()

    fun getBuildBoard(): String = Build.BOARD

    fun getBuildBrand(): String = Build.BRAND

    fun getBuildDevice(): String = Build.DEVICE

    fun getBuildFingerPrint(): String = Build.FINGERPRINT

    fun getBuildHost(): String = Build.HOST

    fun getBuildId(): String = Build.ID

    fun getSoftwareVersionApp(context: Context): String {
        // These defaults are kept when the package lookup fails, giving "1-0".
        var versionCode = 0L
        var versionName = "1"

        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // PackageInfoCompat reads the long version code on newer API levels and the int
            // version code on older ones.
            versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return "$versionName-$versionCode" //example: "1.0-10000"
    }

    fun getCid(context: Context): String {
        // The safe cast gives null when the cell location is unavailable or not GSM, so the result
        // falls back to the not-applicable text.
        val cellLocation = getTelephonyManager(context).cellLocation as? GsmCellLocation
        return validateStrResponse(context, cellLocation?.cid?.toString())
    }

    fun getPsc(context: Context): String {
        val cellLocation = getTelephonyManager(context).cellLocation as? GsmCellLocation
        return validateStrResponse(context, cellLocation?.psc?.toString())
    }

    fun getMnc(context: Context): String {
        var mnc = ""
        val networkOp = getNetworkOperator(context)
        if (networkOp != null && networkOp.isNotEmpty()) {
            // The operator string is the MCC followed by the MNC, so dropping the first three
            // digits leaves the MNC: "310260" gives "260".
            mnc = networkOp.substring(3)
        }
        return validateStrResponse(context, mnc)
    }

    fun getImei(context: Context): String? {
        // Above API 26 the imei property is read; on 26 and below the older deviceId is used. A
        // null or empty result becomes the unknown-device text.
        val deviceId = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            getTelephonyManager(context).imei
        } else {
            getTelephonyManager(context).deviceId
        }

        return if (deviceId == null || deviceId.equals("",true)) {
            context.getString(R.string.header_device_info_unknown_device)
        } else {
            deviceId
        }
    }

    fun getCallState(context: Context): String? {
        val callState = getTelephonyManager(context).callState.toString()
        return if (callState == "") context.getString(R.string.header_device_info_unknown_device) else callState
    }

    fun getMsisdn(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).line1Number)
    }

    fun getMobilePhoneType(context: Context): String {
        // phoneType and networkType are int codes turned into strings, so they are never empty and
        // always come back as digits.
        return validateStrResponse(context, getTelephonyManager(context).phoneType.toString())
    }

    fun getNetworkOperator(context: Context): String? {
        return validateStrResponse(context, getTelephonyManager(context).networkOperator)
    }

    fun getNetworkOperatorName(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).networkOperatorName)
    }

    fun getNetworkType(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).networkType.toString())
    }

    fun getNetworkCountryCodeIso(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).networkCountryIso)
    }

    fun getSimCountryIso(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).simCountryIso)
    }

    fun getSimOperator(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).simOperator)
    }

    fun getSimOperatorName(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).simOperatorName)
    }

    fun getSimSerialNumber(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).simSerialNumber)
    }

    fun getSubscriberId(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).subscriberId)
    }

    fun getDeviceId(context: Context): String {
        return validateStrResponse(context, getTelephonyManager(context).deviceId)
    }

    private fun getTelephonyManager(context: Context): TelephonyManager {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Single fallback rule for the telephony getters: null or an empty string becomes the
     * localized not-applicable text, and any other value, even blank spaces, is returned
     * unchanged.
     */
    private fun validateStrResponse(context: Context, strResponse: String?): String {
        return if (strResponse == null || strResponse == "") context.getString(R.string.header_device_info_not_applicable) else strResponse
    }

}
