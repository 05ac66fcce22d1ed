/*
 * A flat, mutable record of one log entry: device and network facts, app and user identity, and
 * the entry's tag, message, error and request details. Setters assign without checks, so any field
 * may stay null. Only Tag, Message and Error can be read back, and the other fields are written
 * here and left for whatever serializes the object.
 */
package com.quatelin.logger.model;

import com.quatelin.logger.utils.ClientType;

/**
 * One log line, written as JSON by RmLogger.
 */
public class LogMessage {
    /**
     * Field names start with capitals, and a writer that works by field name, as Gson does by
     * default, emits them unchanged as keys, so renaming one changes the output.
     */
    private String PlatformVersion;
    private String DeviceBrand;
    private String DeviceModel;
    private String NetworkOperator;
    private String NetworkCountryCode;
    private String SimOperator;
    private String Locale;
    private String AppSessionID;
    private String UserId;
    private String UserType;
    private String Agency;
    private String AppBuild;
    private String AppVersion;
    private String Package;
    /**
     * Inside this class, the simple names Locale, ClientType, Error and Package in expressions
     * mean these fields, which obscure the types of the same name, so qualify a type if one of
     * them is needed here.
     */
    private ClientType ClientType;
    private String DeviceTime;
    private String Tag;
    private String Message;
    private String Error;
    /**
     * CorrelationID, Url and StatusCode describe a request, and the status code is kept as text.
     */
    private String CorrelationID;
    private String Url;
    private String StatusCode;

    public void setPlatformVersion(String platformVersion) { PlatformVersion = platformVersion; }
    public void setDeviceBrand(String deviceBrand) { DeviceBrand = deviceBrand; }
    public void setDeviceModel(String deviceModel) { DeviceModel = deviceModel; }
    public void setNetworkOperator(String networkOperator) { NetworkOperator = networkOperator; }
    public void setNetworkCountryCode(String networkCountryCode) { NetworkCountryCode = networkCountryCode; }
    public void setSimOperator(String simOperator) { SimOperator = simOperator; }
    public void setLocale(String locale) { Locale = locale; }
    public void setAppSessionID(String appSessionID) { AppSessionID = appSessionID; }
    public void setUserId(String userId) { UserId = userId; }
    public void setUserType(String userType) { UserType = userType; }
    public void setAgency(String agency) { Agency = agency; }
    public void setAppBuild(String appBuild) { AppBuild = appBuild; }
    public void setAppVersion(String appVersion) { AppVersion = appVersion; }
    public void setPackage(String aPackage) { Package = aPackage; }
    public void setClientType(ClientType clientType) { ClientType = clientType; }
    public void setDeviceTime(String deviceTime) { DeviceTime = deviceTime; }
    public String getTag() { return Tag; }
    public void setTag(String tag) { Tag = tag; }
    public String getMessage() { return Message; }
    public void setMessage(String message) { Message = message; }
    public String getError() { return Error; }
    public void setError(String error) { Error = error; }
    public void setCorrelationID(String correlationID) { CorrelationID = correlationID; }
    public void setUrl(String url) { Url = url; }
    public void setStatusCode(String statusCode) { StatusCode = statusCode; }
}
