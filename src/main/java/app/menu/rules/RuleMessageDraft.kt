/*
 * Mutable draft of a rule message, whose Severity stays null until it is set.
 */
package app.menu.rules

import com.elterel.app.telritro.data.menu.Severity

class RuleMessageDraft {
    var id: Int = 0
    var messageType: Severity? = null
    var message: String = ""
    var tag: String = ""
    var maxCount: Int = 0
    var minCount: Int = 0

}
