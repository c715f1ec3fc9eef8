package com.norlavel.lexcruapp.network

/**
 * Each subclass fills at most one field and leaves the rest null. Consumers should branch on the
 * subclass, not on which field is set.
 */
sealed class Resource<T>(
        val data: T? = null,
        val message: String? = null,
        val isLoadingShow: Boolean? = null,
        val id: Int? = null,
        val model: Any? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class SuccessWithData<T>(data: T, model: Any? = null) : Resource<T>(data = data, model = model)
    class Loading<T>(isLoadingShow: Boolean) : Resource<T>(isLoadingShow = isLoadingShow)
    class Error<T>(message: String) : Resource<T>(message = message)
    class ErrorWarrenty<T>(data: T) : Resource<T>(data = data)
    class ValidationError<T>(strId: Int) : Resource<T>(id = strId)
    /**
     * Reuses isLoadingShow to carry the validation result.
     */
    class ValidationCheck<T>(isValidate: Boolean) : Resource<T>(isLoadingShow = isValidate)
    class NoInternetError1<T>(strId: Int) : Resource<T>(id = strId)
    class UnAuthorisedRequest<T>(message: String) : Resource<T>(message = message)
}
