/*
 * Empty interface with no members; it serves only as a type.
 */
package com.elterel.app.telritro.data.payment

interface PaymentMarker
