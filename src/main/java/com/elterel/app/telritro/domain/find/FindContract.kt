/*
 * Declares an empty marker interface, implemented by LocationStorageProvider in this package.
 */
package com.elterel.app.telritro.domain.find

interface FindContract
