package com.calvedex.transform.data.repositories

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.UserPaidStatusModel
import retrofit2.Response

/**
 * Asks the backend whether an email belongs to a member with access (HasAccess).
 */
class SignUpRepository {
    suspend fun userValid(email: String, key: String): Response<UserPaidStatusModel> =
        TransformApi().userValid(hashMapOf<String, Any>("Email" to email, "Key" to key))
}
