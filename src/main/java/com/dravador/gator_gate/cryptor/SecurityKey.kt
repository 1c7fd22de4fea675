/*
 * Groups a private and public key string with a login and userId, serializable through
 * kotlinx.serialization.
 */
package com.dravador.gator_gate.cryptor

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SecurityKey(
    val private_key: String,
    val public_key: String,
    val login: String,
    val userId: String,
)
