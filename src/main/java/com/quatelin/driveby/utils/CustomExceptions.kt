/*
 * Groups the app's exception types as nested classes of an abstract holder, so callers name them
 * as CustomExceptions.SignInException and so on; each simply extends Exception.
 */
package com.quatelin.driveby.utils

abstract class CustomExceptions {

    class SignInException(message: String) : Exception(message)
    class ProfileRequestException(message: String) : Exception(message)
    class GetVehicleException(message: String) : Exception(message)
    class AllocateVehicleException(message: String) : Exception(message)
    class LogoutException(message: String) : Exception(message)
    class LocationSettingsOff(message: String) : Exception(message)
    class NoBusinessRulesException : Exception("No business rules found!")
    class PaymentActionsNotReturnedException : Exception("Payment actions not returned.")

}
