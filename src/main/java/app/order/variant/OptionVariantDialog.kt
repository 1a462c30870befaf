/*
 * Shows one menu option's variants as a dialog list and wires that list to its presenter. onCreate
 * injects dependencies, sets this dialog as the adapter's listener before attaching the adapter,
 * attaches the view and loads the option's items. Row callbacks go to the presenter, which answers
 * through the view methods here, and the confirmed option goes out through OptionSelectListener.
 */
package app.order.variant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.rules.ItemDetail
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.VariantMultipleSelectionDialogBinding
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem
import com.elterel.app.telritro.ui.order.menu.detail.ViewBindingActivity
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

class OptionVariantDialog private constructor(context: Context,
           private val optionItem: BaseMenuOption,
           private val listener: OptionSelectListener,
           private val itemDetail: ItemDetail,
           private val systemBarPadding: Int) : ViewBindingActivity<VariantMultipleSelectionDialogBinding>(context),
        VariantListener,
        DialogOptionVariantView {

    /**
     * Screen name returned from getTag2.
     */
    private val analyticsTrackingScreenName = "Option Item"

    override fun getTag2(): String = analyticsTrackingScreenName

    companion object {
        fun create(context: Context,
                   optionItem: BaseMenuOption,
                   listener: OptionSelectListener,
                   itemDetail: ItemDetail,
                   padding: Int): OptionVariantDialog {

            return OptionVariantDialog(context,
                                       optionItem,
                                       listener,
                                       itemDetail,
                                       padding)
        }
    }

    @Inject
    lateinit var mAdapter : DialogOptionVariantAdapter

    @Inject
    override lateinit var presenter : DialogOptionVariantPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupRecyclerView and any presenter call, because both the adapter and
        // the presenter are lateinit fields filled by injection.
        context.getAppComponent().inject(this)
        setupRecyclerView()
        presenter.attachView(this)
        // Runs after attachView so the presenter can call showOptions on this view.
        presenter.loadOptionItem(optionItem, itemDetail)
        binding.confirmAddButton.setOnClickListener { presenter.onConfirm() }
        // Safe calls skip these views when the inflated layout does not contain them.
        binding.root.findViewById<ImageView>(R.id.close_dialog_btn)?.visibility= View.GONE
        binding.root.findViewById<TextView>(R.id.variant_dialog_header)?.text= optionItem.name
        binding.variantDialogDescription.text =optionItem.description

        // Only the top edge is padded, by the system bar height passed to create.
        binding.root.setPadding(0,systemBarPadding,0,0)
    }

    private fun setupRecyclerView() {
        mAdapter.registerListener(this)
        // A zero change duration makes rows changed through updateItem redraw at once, without the
        // default cross-fade.
        binding.multipleSelectionDialogList.itemAnimator?.changeDuration = 0
        binding.multipleSelectionDialogList.adapter = mAdapter
        binding.multipleSelectionDialogList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun showOptions(data: ArrayList<BaseOptionItem>) {
        mAdapter.setItems(data)
    }

    override fun inflateBinding(inflater: LayoutInflater): VariantMultipleSelectionDialogBinding = VariantMultipleSelectionDialogBinding.inflate(layoutInflater)

    /**
     * Row changes that do not need a rule check go to onItemChanged, without the ItemDetail.
     */
    override fun onVariantSelectionChanged(position: Int, item: BaseOptionItem) {
        presenter.onItemChanged(position, item)
    }

    override fun showMaxViolationAlert() {
        val text = context.getString(R.string.max_violation_rule_default_title)
        val message = context.getString(R.string.max_rule_violation_default_text)
        DialogUtils.showCancelableMessageDialogWithDefaults(context,text,message)
    }

    /**
     * Divisible rows report here, and the presenter checks the selection against the dialog's
     * ItemDetail rule.
     */
    override fun onQuantityChanged(position: Int, divisibleOptionItem: BaseOptionItem) {
        presenter.onItemSelected(position, itemDetail, divisibleOptionItem)
    }

    override fun showMinViolationAlert() {
        val text = context.getString(R.string.min_violation_rule_default_title)
        val message = context.getString(R.string.min_rule_violation_default_text)
        DialogUtils.showCancelableMessageDialogWithDefaults(context,text,message)
    }

    override fun updateOption(item: BaseOptionItem, position: Int) {
        mAdapter.updateItem(item, position)
    }

    override fun dismissDialog() {
        this.dismiss()
    }

    interface OptionSelectListener {
         fun onOptionSelected(option: BaseMenuOption)
    }

    /**
     * onConfirm runs before super handles the back press, so the presenter can act on the current
     * selection first.
     */
    override fun onBackPressed() {
        //  hitting the back button on android represents a confirmation of the  option amounts selected by the user
        presenter.onConfirm()
        super.onBackPressed()
    }

    /**
     * Hands the confirmed option to the caller that created the dialog.
     */
    override fun notifyOptionSelected(option: BaseMenuOption) {
        listener.onOptionSelected(option)
    }
}
