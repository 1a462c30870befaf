/*
 * Where a curbside pickup car waits: a parking space or a gas pump.
 */
package app.cart

enum class ParkingType { PARKING_SPACE, GAS_PUMP }
