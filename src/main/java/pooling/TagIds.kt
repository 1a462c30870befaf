package pooling

import androidx.customview.poolingcontainer.R

/**
 * The view tag ids the pooling-container library keys its state under.
 */
internal object TagIds {
    val listenerHolder: Int = R.id.pooling_container_listener_holder_tag
    val poolingContainer: Int = R.id.is_pooling_container_tag
}
