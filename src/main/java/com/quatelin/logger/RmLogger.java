/*
 * Builds one shared logger that turns each log call into a JSON record and sends it to Logentries
 * through AndroidLogger, or prints it through RmDebugger when the config is in debug mode.
 * getInstance creates and initializes the instance on first use. init fills a single LogMessage
 * with device, locale and config fields that stay for every message, and setUser adds user fields.
 * The info, error and REST methods stamp the time and set the per-message fields, then call
 * writeLog, which serializes and sends the record and clears those fields for the next call.
 */
package com.quatelin.logger;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.logentries.logger.AndroidLogger;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.model.Config;
import com.quatelin.logger.model.LogMessage;
import com.quatelin.logger.model.UserDetails;
import com.quatelin.logger.utils.Device;
import com.quatelin.logger.utils.LogKeys;
import com.quatelin.logger.utils.PrefsUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.Request;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

/**
 * Logentries Android logger. Messages are sent to Logentries, or written
 * locally when the config is in debug mode.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class RmLogger {

    /**
     * There should only be one logger at a time.
     */
    private static RmLogger mRmLogger;


    /**
     * Tag for error messages.
     */
    private static final String ERROR_TAG = "Error";

    /**
     * Tag for info messages.
     */
    private static final String INFO_TAG = "Info";
    // Joda pattern behind mDateTimeFormatter for the deviceTime field; the Z prints the offset, so
    // +01:00 appears as +0100.
    private static final String DATE_FORMAT = "YYYYMMdd'T'HH:mm:ss.SSSZ";

    // One record is reused for every message. Device, locale, user and config fields are set once
    // and stay, while clear() wipes the per-message fields after each write.
    private LogMessage sLogMessage = null;
    // Stays null if buildAndroidLogger fails, and writeLog then sends nothing remotely.
    private AndroidLogger mLogger;
    private DateTimeFormatter mDateTimeFormatter;
    private Config mConfig;
    // Header that carries the correlation id. It is read from the request headers, except in the
    // OkHttp response overload, which reads the response headers.
    private static final String CORRELATION_ID_KEY = "rm-correlation-id";

    /**
     * Gets the single instance of RmLogger or creates it if missing,
     * using the config stored in preferences.
     *
     * @param context is required for logentries
     * @return logentry logger
     */
    public static RmLogger getInstance(Context context) {
        // Only the first call builds and initializes the instance. Later calls return it and
        // ignore the context.
        if (mRmLogger == null) {
            mRmLogger = new RmLogger();
            mRmLogger.init(context, PrefsUtil.getConfig(context));
        }

        return mRmLogger;
    }

    public static RmLogger getInstance(Context context, Config config) {
        // The config given here is applied only when no instance exists yet; otherwise it is
        // dropped, and setConfig is the way to change it.
        if (mRmLogger == null) {
            mRmLogger = new RmLogger();
            mRmLogger.init(context, config);
        }

        return mRmLogger;
    }

    private void init(Context context, Config config) {
        // Joda time zone data has to be initialized before the log methods format DateTime.now().
        JodaTimeAndroid.init(context);
        // Create the logentries file, if this is not present.
        File file = new File(context.getFilesDir(), context.getString(R.string.logentries_file));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // Reports the class and line of the first stack frame of the cause, or of the
                // exception itself when it has no cause; init carries on either way.
                Throwable source = e.getCause() != null ? e.getCause() : e;
                RmDebugger.e(e, source.getStackTrace()[0].getClassName() + " " + source.getStackTrace()[0].getLineNumber());
            }
        }

        buildAndroidLogger(context, config);

        // Init the log message
        sLogMessage = new LogMessage();
        // Every log method formats with this, and setConfig, called last, writes into sLogMessage,
        // so both must exist before any log or config call.
        mDateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT);
        sLogMessage.setPlatformVersion(Integer.toString(android.os.Build.VERSION.SDK_INT));
        sLogMessage.setDeviceBrand(android.os.Build.BRAND);
        sLogMessage.setDeviceModel(android.os.Build.MODEL);

        // Operator, country code and SIM values equal to "NA" are left unset. Those fields then
        // stay null, and a default Gson instance omits them from the JSON.
        if (!Device.getNetworkOperator(context).equals("NA")) {
            sLogMessage.setNetworkOperator(Device.getNetworkOperator(context));
        }

        if (!Device.getNetworkCountryCodeIso(context).equals("NA")) {
            sLogMessage.setNetworkCountryCode(Device.getNetworkCountryCodeIso(context));
        }

        if (!Device.getSimOperator(context).equals("NA")) {
            sLogMessage.setSimOperator(Device.getSimOperator(context));
        }

        // Stores the language's display name, for example English, rather than a code.
        sLogMessage.setLocale(Locale.getDefault().getDisplayLanguage());

        // Configure
        setConfig(context, config);
    }

    /**
     * Sets the user details in the logs.
     *
     * @param userDetails the user details, or null to clear them
     */
    public void setUser(UserDetails userDetails) {
        // Null clears the session, user id and user type. Otherwise these fields persist on every
        // later message, since clear() leaves them alone.
        if (userDetails == null) {
            sLogMessage.setAppSessionID(null);
            sLogMessage.setUserId(null);
            sLogMessage.setUserType(null);
        } else {
            sLogMessage.setAppSessionID(userDetails.getAppSessionId());
            sLogMessage.setUserId(userDetails.getUserId());
            sLogMessage.setUserType(userDetails.getUserType());
        }
    }

    public Config getConfig() {
        return mConfig;
    }

    /**
     * Sets the configuration for the logs and stores it in preferences.
     *
     * @param mConfig the logger configuration
     */
    public void setConfig(Context context, Config mConfig) {
        // Copies agency, build, version, package and client type into the shared record for all
        // later messages. The AndroidLogger built in init is kept, so the log key stays the one
        // chosen from the first config. The config is stored through PrefsUtil.writeConfig, while
        // the one-argument getInstance builds from PrefsUtil.getConfig.
        this.mConfig = mConfig;
        sLogMessage.setAgency(this.mConfig.getAgency());
        sLogMessage.setAppBuild(this.mConfig.getVersionCode());
        sLogMessage.setAppVersion(this.mConfig.getVersionName());
        sLogMessage.setPackage(this.mConfig.getPackage());
        sLogMessage.setClientType(this.mConfig.getClientType());

        PrefsUtil.writeConfig(context, mConfig);
    }

    /**
     * Log an info message.
     *
     * @param message the log message
     */
    public void info(String message) {
        log(message, INFO_TAG, null);
    }

    /**
     * Log an info message with extra data.
     *
     * @param message the log message
     * @param data    the extra data to include
     */
    public void info(String message, HashMap<String, Object> data) {
        log(message, INFO_TAG, null, data);
    }


    /**
     * Logs a simple error message.
     */
    public void error(String message) {
        log(message, ERROR_TAG, null);
    }

    /**
     * Logs an error message with an error description.
     *
     * @param message the log message
     * @param error   the error message to cross ref
     */
    public void error(String message, String error) {
        log(message, ERROR_TAG, error);
    }

    /**
     * Logs an error with up to the first ten stack trace elements of the
     * throwable appended to the message.
     *
     * @param throwable caught exception
     * @param message   error message
     */
    public void error(Throwable throwable, String message) {
        // Class.toString gives for example "class java.io.IOException", so the error field becomes
        // "class java.io.IOException at: " and the frames go into the message.
        String error = throwable.getClass().toString() + " at: ";
        // Caps the frames at ten: a 3-frame trace appends three "Class:line, " parts, and a
        // 25-frame trace appends ten. The parts follow the message directly, with no separator.
        int maxElements = 10;
        if (throwable.getStackTrace().length < 10)
            maxElements = throwable.getStackTrace().length;

        for (int i = 0; i < maxElements; i++) {
            message = message + throwable.getStackTrace()[i].getClassName() + ":"
                    + throwable.getStackTrace()[i].getLineNumber() + ", ";
        }

        // Local logging
        if (mConfig.getDebug())
            RmDebugger.e(throwable, message);

        // In debug mode the throwable is reported locally above, and then writeLog's logLocal
        // prints the message a second time.
        log(message, ERROR_TAG, error);
    }

    public synchronized void logRestRequest(Request request) {
        // Logs the method and the encoded path first. That write clears the record's tag.
        logRestRequest(request.headers().get(CORRELATION_ID_KEY),
                "Outgoing Rest call. Method: " + request.method(),
                request.url().encodedPath());

        // Header names and values are only printed locally, and only in debug mode; they are never
        // sent to Logentries.
        if (mConfig.getDebug()) {
            for (String key : request.headers().names()) {
                // Reset on every header because the earlier write left the tag null, and a null
                // tag would send headers to the error stream.
                sLogMessage.setTag(INFO_TAG);
                //noinspection ConstantConditions
                logLocal(key + " : " + request.headers().get(key));
            }
        }
    }

    /**
     * Log rest api response
     *
     * @param response rest response
     * @param message  log message
     */
    public void logRestResponse(Response<?> response, String message) {
        // A non-null errorBody takes the error path. Otherwise the response is logged as info with
        // its status code, for example 404 as "404".
        if (response.errorBody() != null) {
            try {
                // Reads a copy of the bytes already held in the body's buffer, so the body itself
                // stays unread.
                String errorMessage = response.errorBody().source().
                        buffer().clone().readString(Charset.forName("UTF-8"));

                logRestResponseError(response.raw().request().headers()
                                        .get(CORRELATION_ID_KEY),
                        errorMessage,
                        message,
                        Integer.toString(response.code()),
                        response.raw().request().url().encodedPath());
            } catch (NullPointerException exception) {
                // If reading throws a NullPointerException, its message becomes the error and its
                // top frame's class and line are appended to the log message.
                String exceptionMessage = "Exception at: " + exception.getStackTrace()[0].getClassName() + ". Line Number: " + exception.getStackTrace()[0].getLineNumber();
                String errorMessage = exception.getMessage();

                logRestResponseError(response.raw().request().headers()
                                        .get(CORRELATION_ID_KEY),
                        errorMessage,
                        message + " " + exceptionMessage,
                        Integer.toString(response.code()),
                        response.raw().request().url().encodedPath());
            }
        } else {
            logRestResponseInfo(response.raw().request().headers()
                                    .get(CORRELATION_ID_KEY),
                    message,
                    Integer.toString(response.code()),
                    response.raw().request().url().encodedPath());
        }
    }

    /**
     * Okhttp implementation for logging
     *
     * @param response okhttp response
     * @param message  log message
     */
    public void logRestResponse(okhttp3.Response response, String message) {

        // The correlation id comes from the response headers here, and the body is never
        // inspected, so every response is logged as info.
        logRestResponseInfo(response.headers()
                        .get(CORRELATION_ID_KEY),
                message,
                Integer.toString(response.code()),
                response.request().url().encodedPath());
    }


    // Sets the error only when one is given. Because writeLog clears it afterwards, a null here
    // leaves the field empty rather than stale.
    private synchronized void log(String message, String tag, @Nullable String error) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(tag);
        sLogMessage.setMessage(message);

        if (error != null)
            sLogMessage.setError(error);

        writeLog();
    }

    // Same steps as above, but writeLog merges the extra data into the JSON.
    private synchronized void log(String message, String tag, @Nullable String error, HashMap<String, Object> data) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(tag);
        sLogMessage.setMessage(message);

        if (error != null)
            sLogMessage.setError(error);

        writeLog(data);
    }


    // Adds the correlation id and url to the info fields. A request without the header leaves the
    // id null.
    private synchronized void logRestRequest(String correlationId,
                                String message,
                                String endpoint) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setCorrelationID(correlationId);
        sLogMessage.setMessage(message);
        sLogMessage.setUrl(endpoint);
        writeLog();
    }

    private synchronized void logRestResponseError(String correlationId,
                                      @Nullable String error,
                                      String message,
                                      String httpStatus,
                                      String endpoint) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        // Tagged Info even on the error path, so in debug mode logLocal prints only the message
        // and not the error text.
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setMessage(message);
        sLogMessage.setCorrelationID(correlationId);
        sLogMessage.setStatusCode(httpStatus);
        sLogMessage.setUrl(endpoint);

        if (error != null)
            sLogMessage.setError(error);
        writeLog();
    }

    private synchronized void logRestResponseInfo(String correlationId, String message, String httpStatusCode, String endpoint) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setMessage(message);
        sLogMessage.setCorrelationID(correlationId);
        sLogMessage.setStatusCode(httpStatusCode);
        sLogMessage.setUrl(endpoint);

        writeLog();
    }

    /**
     * Writes the current log message, then clears its per-message fields.
     */
    private void writeLog() {
        // Puts a line break after each opening brace and comma and before each closing brace. For
        // example {"tag":"Info","message":"ok"} becomes four lines. In debug mode the record is
        // only printed locally; otherwise it is sent if the logger exists. clear() runs in both
        // cases.
        Gson gson = new Gson();
        // Pretty print for readability.
        String message = gson.toJson(sLogMessage).replace("{", "{ " +
                System.getProperty("line.separator")).replace(",", "," +
                System.getProperty("line.separator")).replace("}", System.getProperty("line.separator") + "}");

        if (mConfig.getDebug())
            logLocal();
        else if (mLogger != null)
            mLogger.log(message);

        clear();
    }

    private void writeLog(HashMap<String, Object> map) {
        Gson gson = new Gson();
        // Each map entry becomes a top-level property of the record's JSON object. Strings,
        // numbers, booleans and characters go in as primitives, and anything else is serialized by
        // Gson. A key that matches a record field replaces that field.
        JsonElement jsonElement = gson.toJsonTree(sLogMessage);

        /* expecting a JSONObject the first Json tree element */
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                jsonElement.getAsJsonObject().addProperty(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Number) {
                jsonElement.getAsJsonObject().addProperty(entry.getKey(), (Number) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                jsonElement.getAsJsonObject().addProperty(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Character) {
                jsonElement.getAsJsonObject().addProperty(entry.getKey(), (Character) entry.getValue());
            } else {
                jsonElement.getAsJsonObject().add(entry.getKey(), gson.toJsonTree(entry.getValue()));
            }
        }

        // Pretty print for readability.
        String message = gson.toJson(jsonElement).replace("{", "{ " +
                System.getProperty("line.separator")).replace(",", "," +
                System.getProperty("line.separator")).replace("}", System.getProperty("line.separator") + "}");

        // The local debug output carries only the message and the error, never the extra data.
        if (mConfig.getDebug())
            logLocal();
        else if (mLogger != null)
            mLogger.log(message);

        clear();
    }

    private void logLocal() {
        String message;

        // Compares with the literal "Info", the INFO_TAG value. Any other tag, including null,
        // goes to the error stream with the error text appended right after the message.
        if ("Info".equals(sLogMessage.getTag())) {
            message = sLogMessage.getMessage();
            RmDebugger.i(message);
        } else {
            message = sLogMessage.getMessage() + (sLogMessage.getError() != null ? sLogMessage.getError() : "");
            RmDebugger.e(message);
        }
    }

    // Prints the given text instead of the record's message and leaves the record untouched.
    private void logLocal(String message) {
        if ("Info".equals(sLogMessage.getTag())) {
            RmDebugger.i(message);
        } else {
            RmDebugger.e(message);
        }
    }

    private void buildAndroidLogger(Context context, Config config) {
        try {
            // The Logentries key is looked up from the client type and environment. On IOException
            // mLogger stays null, so nothing is sent remotely.
            mLogger = AndroidLogger.createInstance(context, false, false, false, null, 0, LogKeys.getLogKey(config.getClientType(), config.getEnv()), false);
        } catch (IOException e) {
            Throwable source = e.getCause() != null ? e.getCause() : e;
            RmDebugger.e(e, source.getStackTrace()[0].getClassName() + " " + source.getStackTrace()[0].getLineNumber());
        }
    }

    // Resets only the per-message fields, so device, user and config fields carry over to the next
    // message.
    private void clear() {
        sLogMessage.setDeviceTime(null);
        sLogMessage.setTag(null);
        sLogMessage.setMessage(null);
        sLogMessage.setError(null);
        sLogMessage.setCorrelationID(null);
        sLogMessage.setUrl(null);
        sLogMessage.setStatusCode(null);
    }

    public void clearUser() {
        setUser(null);
    }
}
