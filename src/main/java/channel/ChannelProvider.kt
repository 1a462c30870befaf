/*
 * Declares an Element that can report its ChannelMetadata on request.
 */
package channel

import app.metadata.ChannelMetadata
import core.Element

interface ChannelProvider: Element {
    fun getChannel(): ChannelMetadata
}
