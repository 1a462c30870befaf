package app.account.model

class MarketingOptIn(optedIn: Boolean) {

    /**
     * Same OptedIn key as LoyaltyProgram.optedIn, but never null here.
     */
    @json.JsonName(name = "OptedIn")
    private val optedIn = optedIn
}
