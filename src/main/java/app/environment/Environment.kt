/*
 * Bundles the per-environment settings into one value, and the Environment alias gives it a
 * shorter name.
 */
package app.environment

typealias Environment = EnvironmentConfig

/**
 * Because this is a data class, two configs are equal only when all ten fields match.
 */
data class EnvironmentConfig(
    val key: EnvironmentKey,
    val name: String,
    val baseUrl: String,
    val payeezyEnvironment: PayeezyEnvironment,
    val aciEnvironment: AciEnvironment,
    val googlePayEnvironment: GooglePayEnvironment,
    val uaEnvironment: UrbanAirshipEnvironment,
    val dynatraceEnvironment: String,
    val googlePlacesEnvironment: GooglePlacesEnvironment,
    val bimEnrollmentUrl: String
)
