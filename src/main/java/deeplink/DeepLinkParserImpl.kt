/*
 * Turns deep links into DeepLinkTarget values by dispatching on the host. "main" links try the
 * tab, offer, login, create-account and quick-order parsers in that order, and "pump" links try
 * start, then payment status. Each sub-parser returns null when its own parameter is absent, so
 * the next one is tried. It throws InvalidDeepLinkException when its parameter is present but
 * malformed. The public parse catches that exception, returns null, and reports every attempt to
 * the analytics listener with a validity flag. Parameter names are matched ignoring case
 * throughout.
 */
package deeplink

import android.net.Uri
import com.elterel.app.telritro.data.exceptions.InvalidDeepLinkException
import com.elterel.app.telritro.domain.presentation.account.AccountSection
import com.elterel.app.telritro.domain.presentation.offers.OfferTab
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import java.util.Locale
import javax.inject.Inject

class DeepLinkParserImpl @Inject constructor(private val analytics: AnalyticsListener) :
    DeepLinkParser {
    companion object {
        private const val HOST_MAIN = "main"

        private const val HOST_PUMP = "pump"

        private const val PARAM_CREATE_ACCOUNT = "create-account"

        private const val PARAM_ENROLL = "enroll"

        private const val PARAM_FILTERS = "filters"

        private const val PARAM_LOGIN = "login"

        private const val PARAM_OFFER_ID = "offerId"

        private const val PARAM_PURCHASE_DATE = "purchaseDate"

        private const val PARAM_START = "start"

        private const val PARAM_STATUS = "status"

        private const val PARAM_STORE_NUMBER = "storeNumber"

        private const val PARAM_SUBNAV = "subnav"

        private const val PARAM_TAB = "tab"

        private const val PARAM_TEXT = "text"

        private const val PARAM_TOKEN = "token"

        private const val PARAM_TOTAL_COST = "totalCost"

        private const val PARAM_TOTAL_SAVINGS = "totalSavings"

        private const val SEGMENT_CANCELLED = "cancelled"

        private const val SEGMENT_COMPLETE = "complete"

        private const val SEGMENT_ERROR = "error"

        private const val SEGMENT_TAB_ACCOUNT = "account"

        private const val SEGMENT_TAB_FIND = "find"

        private const val SEGMENT_TAB_MYQT = "myqt"

        private const val SEGMENT_TAB_OFFERS = "offers"

        private const val SEGMENT_TAB_ORDER = "order"

        private const val SEGMENT_TAB_QTPAY = "qtpay"
    }

    // Looks the parameter up case-insensitively; without a match the empty-named parameter is read.
    private fun Uri.findQueryParameter(name: String, makeLowerCase: Boolean = false): String? {
        // Because only the name is compared ignoring case, "OfferId=7" and "offerid=7" both yield
        // "7", and the value keeps its case unless makeLowerCase is set (Locale.US).
        val result = getQueryParameter(queryParameterNames.firstOrNull { it.equals(other = name, ignoreCase = true) }
            ?: "")
        return if (makeLowerCase) result?.lowercase(Locale.US) else result
    }

    /**
     * Only presence matters, so "?create-account" and "?create-account=no" both give
     * createAccount.
     */
    private fun parseCreateAccount(link: Uri): DeepLinkTarget? {
        return if (hasQueryParameter(link, PARAM_CREATE_ACCOUNT)) DeepLinkDestination.createAccount else null
    }

    private fun parseLogin(link: Uri): DeepLinkTarget? {
        return if (hasQueryParameter(link, PARAM_LOGIN)) DeepLinkDestination.login else null
    }

    private fun parseOffer(link: Uri): DeepLinkTarget? {
        // A missing or non-numeric offerId such as "abc" returns null, so parse falls through to
        // the login parser. Login defaults to required when absent. When present, only "true" in
        // any case keeps it, so "login=no" gives false.
        return OfferDeepLinkableView(offerId = link.findQueryParameter(PARAM_OFFER_ID)?.toIntOrNull()
            ?: return null,
            requireLogin = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: true)
    }

    private fun parsePumpPayment(link: Uri): DeepLinkTarget? {
        // A missing status returns null, and so does an unrecognised status through the else
        // branch. Because this is the last pump parser, parse then reports the link invalid.
        return link.findQueryParameter(name = PARAM_STATUS,
            true).takeIf { it != null }?.let { status ->
            return when (status) {
                // Cancelled requires purchaseDate, which is stored as transactionDate; without it
                // the link is invalid rather than skipped.
                SEGMENT_CANCELLED -> (link.findQueryParameter(name = PARAM_PURCHASE_DATE)
                    ?: throw InvalidDeepLinkException(link.toString()))
                    .let { purchaseDate ->
                        PayAtThePumpCancelledDeepLinkableView(purchaseDate)
                    }

                SEGMENT_ERROR -> (link.findQueryParameter(name = PARAM_TEXT)
                    ?: throw InvalidDeepLinkException(link.toString()))
                    .let { errorText ->
                        PayAtThePumpErrorDeepLinkableView(errorText = errorText,
                            requireLogin = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: false)
                    }

                // Complete needs purchaseDate, totalCost and totalSavings as raw strings, and any
                // one missing makes the link invalid. Login defaults to false here, unlike for
                // offers.
                SEGMENT_COMPLETE -> PayAtThePumpCompleteDeepLinkableView(transactionDate = link.findQueryParameter(PARAM_PURCHASE_DATE)
                    ?: throw InvalidDeepLinkException(link.toString()),
                    totalCost = link.findQueryParameter(PARAM_TOTAL_COST)
                        ?: throw InvalidDeepLinkException(link.toString()),
                    totalSavings = link.findQueryParameter(PARAM_TOTAL_SAVINGS)
                        ?: throw InvalidDeepLinkException(link.toString()),
                    requireLogin = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: false)

                else -> null
            }
        }
    }

    private fun parsePumpStart(link: Uri): DeepLinkTarget? {
        // Since parse tries this first, a token wins over any status parameter. requireLogin is
        // fixed to true whatever the login parameter says.
        return if (hasQueryParameter(link, PARAM_TOKEN)) PayAtThePumpStartDeepLinkableView(token = link.findQueryParameter(
            PARAM_TOKEN) ?: throw InvalidDeepLinkException(link.toString()), requireLogin = true) else null
    }

    private fun parseTab(link: Uri): DeepLinkTarget? {
        // Tab values are lowercased, so "tab=Offers" matches "offers". With no tab parameter this
        // returns null and the offer parser is tried next.
        val tabName = link.findQueryParameter(name = PARAM_TAB, true) ?: return null
        // Once a tab is given, an unknown name throws instead of returning null, so
        // "tab=foo&offerId=5" is invalid and never reaches parseOffer.
        return when (tabName) {
            // subnav is optional, but if present it must map through AccountSection.fromString or
            // the link is invalid.
            SEGMENT_TAB_ACCOUNT -> AccountDeepLinkableView(link.findQueryParameter(
                PARAM_SUBNAV,
                true)?.let { subnav ->
                AccountSection.fromString(subnav) ?: throw InvalidDeepLinkException(link.toString())
            })

            // Filters keep their case and split on commas: "filters=a,b" gives [a, b], and absent
            // gives an empty list.
            SEGMENT_TAB_FIND -> FindDeepLinkableView(filters = link.findQueryParameter(name = PARAM_FILTERS)
                    ?.split(",") ?: emptyList())

            SEGMENT_TAB_MYQT -> DeepLinkDestination.myqt
            // The subnav is lowercased before OfferTab.fromKey, and an unmatched key makes the
            // link invalid.
            SEGMENT_TAB_OFFERS -> OffersDeepLinkableView(subnav = link.findQueryParameter(name = PARAM_SUBNAV,
                makeLowerCase = true)?.let { subnav ->
                OfferTab.fromKey(subnav) ?: throw InvalidDeepLinkException(link.toString())
            }, requireLogin = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: false)

            // start is true only for the text "true" in any case, the same rule toBoolean applies
            // to the other flags.
            SEGMENT_TAB_ORDER -> OrderDeepLinkableView(start = link.findQueryParameter(name = PARAM_START,
                makeLowerCase = true) == "true",
                requireLogin = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: false)

            SEGMENT_TAB_QTPAY -> QTPayDeepLinkableView(enroll = link.findQueryParameter(PARAM_ENROLL)?.toBoolean()
                ?: false, loginToBim = link.findQueryParameter(PARAM_LOGIN)?.toBoolean() ?: false)

            else -> throw InvalidDeepLinkException(link.toString())
        }
    }

    private fun parseQuickOrder(link: Uri): DeepLinkTarget? {
        // The presence check comes first, but a non-numeric storeNumber still returns null, and
        // parse then reports the link invalid.
        return if (!hasQueryParameter(link, PARAM_STORE_NUMBER)) null else QuickOrderDeepLinkableView(
            storeNumber = link.findQueryParameter(PARAM_STORE_NUMBER)?.toIntOrNull() ?: return null)
    }

    private fun hostMatches(link: Uri, name: String): Boolean {
        return link.host.equals(other = name, ignoreCase = true)
    }

    private fun hasQueryParameter(link: Uri, name: String): Boolean {
        return link.queryParameterNames.any { it.equals(name, true) }
    }

    override fun parse(link: Uri): DeepLinkTarget? {
        // normalizeScheme lowercases the scheme, and this normalized Uri is both parsed and sent
        // to analytics.
        val link = link.normalizeScheme()
        // Only an invalid link is reported as unsuccessful; any other outcome counts as success.
        var success = true
        try {
            return when {
                hostMatches(link, HOST_MAIN) -> {
                    // Each parser returns null to pass the link on, so the first non-null target
                    // wins. If every parser declines, the link is invalid.
                    parseTab(link) ?: parseOffer(link) ?: parseLogin(link) ?: parseCreateAccount(link) ?: parseQuickOrder(
                        link) ?: throw InvalidDeepLinkException(link.toString())
                }

                hostMatches(link, HOST_PUMP) -> {
                    parsePumpStart(link) ?: parsePumpPayment(link) ?: throw InvalidDeepLinkException(
                        link.toString())
                }

                else -> throw InvalidDeepLinkException(link.toString())
            }
        } catch (ex: InvalidDeepLinkException) {
            success = false
            // The finally block still runs after this return and records the link with isValid
            // false.
            return null
        } finally {
            analytics.track(AnalyticsEvent.DeepLink(link, isValid = success))
        }
    }

    override fun parse(link: String): DeepLinkTarget? {
        return parse(Uri.parse(link))
    }
}
