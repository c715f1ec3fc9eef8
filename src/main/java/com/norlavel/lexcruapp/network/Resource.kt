/*
 * Represents the outcome of a request as one sealed type that callers can match exhaustively. Each
 * subclass passes only some base fields up and leaves the rest null.
 */
package com.norlavel.lexcruapp.network

sealed class Resource(
        val data: Any? = null,
        val message: String? = null,
        val isLoadingShow: Boolean? = null,
        val id: Int? = null,
        val model: Any? = null
) {
    class Success(data: Any?) : Resource(data)
    class SuccessWithData(data: Any?, model: Any? = null) : Resource(data = data, model = model)
    class Loading(isLoadingShow: Boolean) : Resource(isLoadingShow = isLoadingShow)
    class Error(message: String) : Resource(message = message)
    class ErrorWarrenty(data: Any?) : Resource(data = data)
    class ValidationError(strId: Int) : Resource(id = strId)
    /**
     * Reuses isLoadingShow to carry the validation flag. Readers must check the subclass before
     * reading that field.
     */
    class ValidationCheck(isValidate: Boolean) : Resource(isLoadingShow = isValidate)
    class NoInternetError1(strId: Int) : Resource(id = strId)
    class UnAuthorisedRequest(message: String) : Resource(message = message)
}
