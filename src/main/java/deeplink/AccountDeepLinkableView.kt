/*
 * Deep-link target for the account tab, with an optional section to open.
 */
package deeplink

import com.elterel.app.telritro.domain.presentation.account.AccountSection

data class AccountDeepLinkableView(val subnav: AccountSection?) : DeepLinkTarget
