/*
 * Declares a suspending transform that applies a suspending T-to-T function and returns T.
 */
package app.flow

interface Transformer<T> {
    suspend fun transform(transform: suspend (T) -> T): T
}
