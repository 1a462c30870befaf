/*
 * Holds an email and password pair as a plain value type.
 */
package com.elterel.app.telritro.domain.login

data class LoginCredentials(
    val email: String,
    val password: String
)
