/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.quatelin.driveby;

public class DataBindingInfo {
}
