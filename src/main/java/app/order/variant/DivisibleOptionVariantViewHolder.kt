/*
 * Binds one divisible option row, whose item must be an EnumMenuOption, to a three-button radio
 * group for left, whole (centre) and right. bind stores the item, shows either the radio group or
 * the unavailable label, restores the saved alignment and prints the calories. A click reads the
 * checked button and builds a copy of the item with the matching variant flagged, or with all
 * variants cleared when the same button is tapped again. It passes that copy to the listener with
 * the row position; the bound item itself is never changed here.
 */
package app.order.variant

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.menu.adapters.BaseAdapter
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.DivisibleOptionVariantRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.EnumMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.OptionAlignment
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import util.copy
import app.menu.viewholder.VariantViewHolderBase

class DivisibleOptionVariantViewHolder(private val binding : DivisibleOptionVariantRowItemBinding,
                                       adapter : BaseAdapter<BaseOptionItem>,
                                       private val listener : VariantListener) : VariantViewHolderBase<BaseOptionItem>(binding,
    adapter), View.OnClickListener {

    companion object {
        /**
         * These names are compared against variant names to find which variant an alignment
         * selects.
         */
        const val LEFT = "Left"
        const val RIGHT = "Right"
        const val WHOLE = "Whole"
    }
    /**
     * Set in bind, so any click handled before the first bind would fail on this lateinit.
     */
    private lateinit var optionItem : EnumMenuOption
    private var radioGroup: RadioGroup = binding.radioGroup
    private val radioLeft: RadioButton = binding.radioLeft
    private val radioCenter: RadioButton = binding.radioCenter
    private val radioRight: RadioButton = binding.radioRight
    /**
     * Alignment as of the last bind, used to spot a repeat tap on the same button. It only changes
     * when the presenter's update rebinds the row.
     */
    private var lastSelected : OptionAlignment? = null

    init {
        radioLeft.setOnClickListener(this)
        radioCenter.setOnClickListener(this)
        radioRight.setOnClickListener(this)
    }

    /**
     * Prefers the selected variant's calories, else the variant named Whole. It gives null when
     * neither exists or there are no variants, which bind shows as "--".
     */
    private fun findDefaultCalories(): Int? =
             optionItem.optionItemVariants?.firstOrNull { it.isSelected }?.calories ?: optionItem.optionItemVariants?.firstOrNull { it.name == DivisibleOptionVariantViewHolder.WHOLE }?.calories

    /**
     * Maps the checked button id to an alignment, giving NONE when nothing in the group is
     * checked.
     */
    private fun getSelectedPosition(): OptionAlignment {
        return when (radioGroup.checkedRadioButtonId) {
            radioLeft.id -> OptionAlignment.LEFT
            radioCenter.id -> OptionAlignment.CENTER
            radioRight.id -> OptionAlignment.RIGHT
            else -> OptionAlignment.NONE
        }
    }

    /**
     * Resets all three labels to grey, then checks and reddens only the button for the given
     * alignment; NONE leaves every button unchecked and grey.
     */
    private fun showSelection(alignment : OptionAlignment) {
        radioCenter.setTextColor(ContextCompat.getColor(itemView.context, R.color.my_qt_gray))
        radioRight.setTextColor(ContextCompat.getColor(itemView.context, R.color.my_qt_gray))
        radioLeft.setTextColor(ContextCompat.getColor(itemView.context, R.color.my_qt_gray))

        // Clearing first removes the previous check before a new one is made.
        radioGroup.clearCheck()
        when (alignment) {
            OptionAlignment.LEFT -> {
                radioGroup.check(radioLeft.id)
                radioLeft.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            }
            OptionAlignment.CENTER ->{
                radioGroup.check(radioCenter.id)
                radioCenter.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))


            }
            OptionAlignment.RIGHT ->{
                radioGroup.check(radioRight.id)
                radioRight.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))

            }
            OptionAlignment.NONE -> radioGroup.clearCheck()
        }
    }

    /**
     * Works on a copy so the bound item stays as it was until the presenter pushes an update back
     * through the adapter.
     */
    private fun selectPosition(divisibleOption: OptionAlignment): EnumMenuOption {
        val enumOption = copy(optionItem) as EnumMenuOption
        enumOption.option = divisibleOption

        // Clears every variant so that at most one ends up flagged.
        enumOption.optionItemVariants?.forEach { it.isSelected = false }

        when (enumOption.option) {
            // first requires a variant with the matching name and throws if there is none.
            OptionAlignment.LEFT -> enumOption.optionItemVariants?.first { it.name == LEFT }?.isSelected = true
            OptionAlignment.CENTER -> enumOption.optionItemVariants?.first { it.name == WHOLE }?.isSelected = true
            OptionAlignment.RIGHT -> enumOption.optionItemVariants?.first { it.name == RIGHT }?.isSelected = true
            else -> {}
        }
        // The option counts as selected only when some variant was flagged, so choosing NONE gives
        // false.
        enumOption.isSelected = enumOption.optionItemVariants?.any { it.isSelected } ?: false

        // Uses the same fallback as findDefaultCalories. For example, Left with 120 calories gives
        // 120, while NONE falls back to the Whole variant's calories.
        enumOption.calories = enumOption.optionItemVariants?.firstOrNull { it.isSelected }?.calories ?: enumOption.optionItemVariants?.firstOrNull { it.name == WHOLE }?.calories
        return enumOption
    }

    override fun bind(data : BaseOptionItem) {
                // Casts in place, so any other BaseOptionItem type throws here and later uses see
                // an EnumMenuOption.
                data as EnumMenuOption
                optionItem = data
                binding.divisibleOptionVariantName.text = data.name

                if (optionItem.isAvailable) {
                    binding.divisibleOptionVariantAvailability.hide()
                    binding.divisibleOptionVariantRadioGroup.show()
                    showSelection(optionItem.option)
                }
                else {
                            binding.divisibleOptionVariantAvailability.show()
                            binding.divisibleOptionVariantRadioGroup.hide()
                }
                // track the initially selected position
                lastSelected = data.option

                // With no calorie value, the string "--" is shown instead of a number.
                val amount = findDefaultCalories() ?: "--"

                binding.divisibleOptionVariantCalories.text = itemView.context.getString(app.telritro.com.telritro.R.string.item_calories_per_serving, "$amount")

                binding.divisibleOptionVariantCalories.contentDescription = itemView.context.getString(R.string.item_calories_per_serving_content_description,"$amount")
    }

    /**
     * Works as a toggle. If the row was bound with LEFT and Left is tapped again, NONE is sent and
     * all variants are cleared; tapping Right sends RIGHT.
     */
    override fun onClick(view: View?) {
        val selectedRadioItem = getSelectedPosition()
        // check if selection has changed and if selected item is same as currently selected item, set everything to unselected
        val divisibleOptionItem = selectPosition(if (selectedRadioItem == lastSelected) OptionAlignment.NONE else selectedRadioItem)
        // Sends the row's current adapter position so the presenter can update the matching item.
        listener.onQuantityChanged(adapterPosition, divisibleOptionItem)
    }
}
