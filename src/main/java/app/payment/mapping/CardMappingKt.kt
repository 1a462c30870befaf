package app.payment.mapping

/**
 * Used to create a [Struct] instance from pairs. This method follows the rules of [Value.toPayloadValue].
 */
fun buildPayload(vararg fields: Pair<String, Any?>): Struct {
    val builder = Struct.newBuilder()
    // Pairs are added in argument order, and each value goes through Value.toPayloadValue.
    fields.forEach { (key, value) -> builder.putFields(key, Value.toPayloadValue(value)) }
    return builder.build()
}

/**
 * Converts a [List] into a [ListValue] instance using the [ValueProvider] interface.
 */
fun <T : ValueProvider> List<T>.toPayloadList(): ListValue =
    ListValue(map { it.toValue() })

/**
 * Converts a [Map] into a [Struct] instance using the [ValueProvider] interface.
 * Missing values become [Value.NULL_VALUE].
 */
fun <T : ValueProvider> Map<String, T?>.toPayloadMap(): Struct =
    Struct(mapValues { it.value?.toValue() ?: Value.NULL_VALUE })
