package offers.ui

/**
 * Listener that will be notified when the user wants to open an offer from an immediate game.
 */
interface ImmediateGameListener {

    /**
     * Notifies the container activity that the given offer was selected from the immediate game.
     */
    fun onOfferSelected(offerId: Int)

}
