/*
 * Marker interface that adds no members to its supertype.
 */
package app.builtins

import mn.i0_2

interface BuiltInsPackage : i0_2
