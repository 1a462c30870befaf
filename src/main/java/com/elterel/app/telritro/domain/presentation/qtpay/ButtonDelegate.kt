package com.elterel.app.telritro.domain.presentation.qtpay

/**
 * The QT Pay screen hands its buttons to the presenter through QtPayEvents.
 */
typealias ButtonDelegate = QtPayEvents
