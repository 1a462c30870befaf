/*
 * Holds a fuel grade's type, name and price.
 */
package com.elterel.app.telritro.domain.location

data class FuelInfoEntity(
    val fuelGradeType: Int,
    val fuelGradeName: String,
    val price: Double
)
