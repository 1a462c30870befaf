/*
 * Sides of the store, each paired with a string in servicesName.
 */
package app.cart

enum class SideOfStore(val servicesName: String) {
    QUIK_SIDE("Quik Side"),
    FRONT_SIDE("Front"),
    TRIP_SIDE("Trip Side")
}
