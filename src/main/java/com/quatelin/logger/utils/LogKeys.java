/*
 * Supplies the logging token and reads the process settings again on every call.
 */
package com.quatelin.logger.utils;

/**
 * The Logentries token of a client type and environment. It comes from the setting
 * DRIVEBY_LOGENTRIES_TOKEN (environment variable or system property driveby.logentries.token),
 * empty by default.
 */
public final class LogKeys {
    private LogKeys() {
    }

    public static String getLogKey(ClientType clientType, String env) {
        // The environment variable is used only when the property is absent, so a set property,
        // even an empty one, wins.
        String token = System.getProperty("driveby.logentries.token", System.getenv("DRIVEBY_LOGENTRIES_TOKEN"));
        // Never returns null.
        return token == null ? "" : token;
    }
}
