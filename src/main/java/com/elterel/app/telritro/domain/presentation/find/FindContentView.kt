/*
 * View type that adds nothing to FindBaseView's callbacks.
 */
package com.elterel.app.telritro.domain.presentation.find

interface FindContentView : FindBaseView
