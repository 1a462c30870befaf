package network

/**
 * Model representation of a network header to be added to requests to remote servers
 */
class NetworkHeader {
    /**
     * Reading name or value before they are set throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var value: String

    fun getName() = name

    fun getValue() = value
}
