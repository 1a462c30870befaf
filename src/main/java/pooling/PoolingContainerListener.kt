package pooling

/**
 * Callback for when a pooling container releases its children: the listener interface of
 * androidx.customview.poolingcontainer, which this package mirrors.
 */
typealias PoolingContainerListener = androidx.customview.poolingcontainer.PoolingContainerListener
