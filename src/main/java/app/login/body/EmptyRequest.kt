/*
 * Declares a class that has no properties or members.
 */
package app.login.body

class EmptyRequest
