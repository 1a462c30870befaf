/*
 * Plain holder of a variant's id, name, calories and selection.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class OptionItemVariant(val id:Int, val name:String, val calories:Int?, var isSelected:Boolean) {
}
