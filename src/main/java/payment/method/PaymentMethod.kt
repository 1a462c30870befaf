/*
 * Base type for payment methods: it holds card identity, token, holder name, zip, state and a
 * stored expiration timestamp, filled from a SavedCard or set directly. Expiration is stored once
 * as a yyyy-MM-dd'T'hh:mm:ss'Z' string. setExpirationDate writes that string from MMyy input, and
 * the expiration getters parse it back into MMyy, MM or yyyy pieces. Subclasses override
 * paymentType and isValid, and isAchCdw reads the overridden paymentType.
 */
package payment.method

import app.checkout.request.ThreeDsPaymentPayload
import app.payment.PaymentSummary
import app.payment.card.CardBrand
import app.payment.card.CardState
import app.payment.card.SavedCard
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class PaymentMethod() {

    /**
     * Only the SavedCard constructor assigns id, so callers can read it but not change it.
     */
    var id: String? = null
        private set

    var lastFour: String? = null
    var cardType: String? = null

    var token: String? = null

    private var tokenType: String = "FDToken"

    var tokenProvider: TokenProvider? = null

    var nameOnCard: String? = null

    var formattedExpirationDate: String? = null
        private set

    var isRewardCard: Boolean = false

    var state: CardState? = null

    var zipCode: String = ""

    /**
     * Returns null rather than throwing when the stored date is null (the !! throws and is caught)
     * or unparsable. A value written by setExpirationDate("0325") reads back as 0325.
     */
    val expirationMonthYear: String?
        get() {
            var date: String? = null

            try {
                //The format will be in the format of yyyy-MM-ddThh:mm:ssZ
                val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US).parse(formattedExpirationDate!!)
                date = SimpleDateFormat("MMyy", Locale.US).format(parsedDate)
            } catch (ignored: ParseException) {
            } catch (ignored: NullPointerException) {
            }

            return date
        }

    /**
     * Uses the same parse as expirationMonthYear, keeping only the two-digit month, for example 03
     * in the 0325 case.
     */
    val expirationMonth: String?
        get() {
            var date: String? = null

            try {
                //The format will be in the format of yyyy-MM-ddThh:mm:ssZ
                val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US).parse(formattedExpirationDate!!)
                date = SimpleDateFormat("MM", Locale.US).format(parsedDate)
            } catch (ignored: ParseException) {
            } catch (ignored: NullPointerException) {
            }

            return date
        }

    /**
     * Gives the four-digit year from the same parse, or null on a missing or bad date.
     */
    val expirationYear: String?
        get() {
            var date: String? = null

            try {
                val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US).parse(formattedExpirationDate!!)
                date = SimpleDateFormat("yyyy", Locale.US).format(parsedDate)
            } catch (ignored: ParseException) {
            } catch (ignored: NullPointerException) {
            }

            return date
        }

    /**
     * A null SavedCard leaves most fields at their defaults: null strings, a false reward flag and
     * an empty zipCode.
     */
    constructor(paymentModel: SavedCard?) : this() {
        id = paymentModel?.id

        lastFour = paymentModel?.cardLastFour
        cardType = paymentModel?.cardTypeString

        token = paymentModel?.token

        // The provider arrives as a string ordinal, and non-numeric text becomes null before the
        // lookup.
        tokenProvider = TokenProvider.fromOrdinal(paymentModel?.tokenProvider?.toIntOrNull())

        nameOnCard = paymentModel?.nameOnCard

        formattedExpirationDate = paymentModel?.formattedExpirationDate

        isRewardCard = paymentModel?.isRewardCard ?: false

        zipCode = paymentModel?.zipCode ?: ""

        state = paymentModel?.state
    }

    open val paymentType: CardBrand
        get() {
            val brand = if (isRewardCard) {
                CardBrand.QTCARD
            } else {
                // Non-reward methods map cardType to a CardBrand constant by name, using VISA's
                // string when cardType is null. valueOf throws if no constant has that name.
                CardBrand.valueOf(cardType ?: CardBrand.VISA.toString())
            }

            return brand
        }

    /**
     * This is valid only when all four fields are set and the expiration parses, since
     * expirationMonthYear is null otherwise.
     */
    open val isValid: Boolean
        get() = lastFour != null &&
                cardType != null &&
                token != null &&
                nameOnCard != null &&
                expirationMonthYear != null

    /**
     * Reads the possibly overridden paymentType, so for AchPayment this depends only on state
     * being CDW.
     */
    val isAchCdw: Boolean
        get() = paymentType == CardBrand.ACH && state == CardState.CDW

    fun toPaymentInfo(): PaymentSummary {
        return PaymentSummary(this)
    }

    fun setExpirationDate(expirationDate: String?) {
        var formattedDate: String? = null

        try {
            // MMyy input is stored as the last day of that month
            val date = SimpleDateFormat("MMyy", Locale.US).parse(expirationDate ?: "")
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DAY_OF_YEAR, -1)

            formattedDate = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US).format(cal.time)
        } catch (ignored: ParseException) {
        } catch (ignored: NullPointerException) {
        }

        // A null or unparsable input clears any previously stored date instead of keeping it.
        this.formattedExpirationDate = formattedDate
    }

    var threeDsToken: ThreeDsPaymentPayload? = null
}
