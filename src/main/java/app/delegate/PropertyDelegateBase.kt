/*
 * Empty marker interface that PropertyDelegate extends, carrying only its two type parameters.
 */
package app.delegate

interface PropertyDelegateBase<in T, V>
