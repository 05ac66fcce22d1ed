/*
 * Its one constant, driverApp, is what Config and LogMessage carry.
 */
package com.quatelin.logger.utils;

/**
 * The kind of app that writes the logs.
 */
public enum ClientType {
    driverApp
}
