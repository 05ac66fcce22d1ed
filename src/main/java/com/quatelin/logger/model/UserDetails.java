/*
 * An immutable triple of app session id, user id and user type. The constructor stores them as
 * given, nulls included, and nothing changes them afterwards.
 */
package com.quatelin.logger.model;

/**
 * The signed-in user that log messages carry.
 */
public class UserDetails {
    private final String appSessionId;
    private final String userId;
    private final String userType;

    public UserDetails(String appSessionId, String userId, String userType) {
        this.appSessionId = appSessionId;
        this.userId = userId;
        this.userType = userType;
    }

    public String getAppSessionId() { return appSessionId; }
    public String getUserId() { return userId; }
    public String getUserType() { return userType; }
}
