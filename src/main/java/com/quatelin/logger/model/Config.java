/*
 * A mutable bean of logger settings. PrefsUtil writes and reads it whole with Gson, and returns a
 * fresh instance, with false and nulls, when nothing is stored.
 */
package com.quatelin.logger.model;

import com.quatelin.logger.utils.ClientType;

/**
 * The logger's configuration: stored in preferences by PrefsUtil and copied into every log message.
 */
public class Config {
    /**
     * Gson maps these fields by their names, so renaming one drops its value from configs already
     * stored in preferences.
     */
    private boolean debug;
    /**
     * Stays null until set, including in the config returned before anything was written.
     */
    private ClientType clientType;
    private String env;
    private String agency;
    private String versionName;
    private String versionCode;
    /**
     * The underscore keeps the field name apart from the package keyword, and that exact name is
     * the key Gson stores.
     */
    private String _package;

    public boolean getDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public ClientType getClientType() { return clientType; }
    public void setClientType(ClientType clientType) { this.clientType = clientType; }
    public String getEnv() { return env; }
    public void setEnv(String env) { this.env = env; }
    public String getAgency() { return agency; }
    public void setAgency(String agency) { this.agency = agency; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getVersionCode() { return versionCode; }
    public void setVersionCode(String versionCode) { this.versionCode = versionCode; }
    public String getPackage() { return _package; }
    public void setPackage(String _package) { this._package = _package; }
}
