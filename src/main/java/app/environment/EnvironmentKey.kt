/*
 * Identifies each selectable backend environment by a fixed key.
 */
package app.environment

enum class EnvironmentKey {
  P2_DEV, P2_DEV_LOCAL, QT_DR, QT_DEV, QT_TEST, QT_STAGE, QT_PROD
}
