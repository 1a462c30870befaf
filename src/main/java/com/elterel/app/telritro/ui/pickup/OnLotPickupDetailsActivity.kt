/*
 * Collects on-lot pickup details (pickup method, parking type, side of store, pump number, car
 * make, color and type) and passes each choice to an injected PickupContract presenter. Widget
 * listeners forward user input to the presenter, and the PickupView overrides respond by showing,
 * hiding or focusing form sections. The container marked selected is tracked in lastFocusedView,
 * so focusSection moves that state from one section to the next. The pending order arrives as an
 * intent extra, and navigateToCheckIn opens the confirmation activity with the pickup method as a
 * string, then closes this screen.
 */
package com.elterel.app.telritro.ui.pickup

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import app.cart.CarColor
import app.cart.CarMake
import app.cart.CarType
import app.cart.ParkingType
import app.cart.PickupType as PickupMethod
import app.cart.SideOfStore
import com.elterel.app.telritro.databinding.OnLotPickupDetailsBinding
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.presentation.pickup.IntRangeInputFilter
import com.elterel.app.telritro.domain.presentation.pickup.PickupContract
import com.elterel.app.telritro.domain.presentation.pickup.PickupView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState
import com.elterel.app.telritro.ui.base.list.ViewBindingRadioLayoutManager
import com.elterel.app.telritro.ui.pickup.confirmation.OnLotPickupDetailsConfirmationActivity
import com.elterel.app.telritro.ui.util.applyDimenSpan
import com.elterel.app.telritro.ui.util.applyFont
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.HorizontalSpacingDecoration
import javax.inject.Inject

class OnLotPickupDetailsActivity : BaseActivity2<OnLotPickupDetailsBinding>(), PickupView {

    /**
     * Set by getAppComponent().inject in onCreate; it must be injected before attachView or any
     * listener touches it, or the lateinit access throws.
     */
    @Inject
    override lateinit var presenter: PickupContract

    /**
     * Section container that focusSection last marked selected; it is cleared before the next one
     * is selected, so focusSection leaves that state on one section only.
     */
    private var lastFocusedView: View? = null
    /**
     * Both adapters are created in setupRecyclerViews, which must run before setupListeners
     * registers selection listeners on them.
     */
    private lateinit var carColorsAdapter: ColorListAdapter
    private lateinit var carTypesAdapter: TypeListAdapter

    /**
     * Also returned as the tag by getTag2.
     */
    override val analyticsTrackingScreenName: String = "On-Lot Pickup Details"
    override fun getTag2(): String =
        analyticsTrackingScreenName

    private fun scrollToAndFocus(view: View) {
        with(binding.scrollView) {
            // post defers the scroll until pending layout passes have run, so view.bottom reflects
            // a section that show() has just made visible; focus is requested at once.
            post {
                smoothScrollToView(view)
            }
        }
        view.requestFocus()
    }

    private fun smoothScrollToView(view: View) {
        // The y offset is view.bottom, measured in the view's parent coordinates; the horizontal
        // offset stays 0.
        binding.scrollView.smoothScrollTo(0, view.bottom)
    }

    override fun createBinding(inflater: LayoutInflater): OnLotPickupDetailsBinding {
        return OnLotPickupDetailsBinding.inflate(inflater)
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView because the presenter is a lateinit field.
        getAppComponent().inject(this)
        presenter.attachView(this)

        applyIconTypeface()

        // Order matters: setupListeners reads the adapters that setupRecyclerViews creates.
        setupRecyclerViews()
        setupListeners()

        // With no extras or no "Pending_order" key the pending order is null; it is still passed
        // to the presenter, and the null pickupType falls to the else branch.
        val bundle = intent.extras
        val pendingOrder = bundle?.getParcelable<PendingOrder>("Pending_order")
        presenter.setPendingOrder(pendingOrder)

        // Hide the [In-Store] and [Curbside] choices
        hide(binding.pickupTypeContainer)
        // For example, onlot preselects CURBSIDE on the presenter, while instore hides the app bar
        // and calls checkIn immediately without waiting for form input.
        when (pendingOrder?.pickupType) {
            PickupType.onlot -> {
                presenter.setPickupType(PickupMethod.CURBSIDE)
            }
            PickupType.instore -> {
                hide(binding.appBarLayout)
                presenter.checkIn()
            }
            else -> {
                // also handles PickupType.none
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            finish()
        }
        // Returns true for every item, so other menu items are reported as handled with no action.
        return true
    }

    // endregion lifecycle

    private fun setupListeners() {
        // Any checked id other than in_store maps to CURBSIDE.
        binding.pickupTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.setPickupType(if (checkedId == R.id.in_store) {
                PickupMethod.IN_STORE
            } else {
                PickupMethod.CURBSIDE
            })
        }

        binding.parkingTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.setParkingType(if (checkedId == R.id.parking_space) {
                ParkingType.PARKING_SPACE
            } else {
                ParkingType.GAS_PUMP
            })
        }

        // Only quik_side and trip_side have their own mapping; every other id becomes FRONT_SIDE.
        binding.sideOfStoreGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.setSideOfStore(when (checkedId) {
                R.id.quik_side -> SideOfStore.QUIK_SIDE
                R.id.trip_side -> SideOfStore.TRIP_SIDE
                else -> SideOfStore.FRONT_SIDE
            })
        }

        // Fires both on gaining and losing focus; empty or non-numeric text reaches the presenter
        // as null.
        binding.pumpNumber.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onPumpNumberFocusChanged(view, hasFocus)
        }

        // The values 4 and 8 each report the current pump number with the focus flag false; all
        // other values are ignored.
        binding.pumpNumber.setOnSystemUiVisibilityChangeListener {
            onPumpNumberSystemUiChanged(it)
        }

        // Unchecked cast: an item that is not a CarColor would throw ClassCastException.
        carColorsAdapter.setOnItemSelectedListener { item ->
            presenter.setCarColor(item as CarColor)
        }

        carTypesAdapter.setOnItemSelectedListener { item ->
            presenter.setCarType(item as CarType)
        }

        binding.carMake.setOnClickListener {
            onCarMakeClicked(it)
        }

        binding.confirmPickup.setOnClickListener {
            onConfirmPickupClicked(it)
        }
    }

    /**
     * Hiding cascades: the parking section also hides side of store and pump number, and each of
     * those hides all three car fields.
     */
    private fun hideParkingSection() {
        hide(binding.parkingTypeContainer)
        hideSideOfStoreSection()
        hidePumpNumberSection()
    }

    private fun hidePumpNumberSection() {
        hide(binding.pumpNumberContainer)
        hideCarFields()
    }

    private fun hideSideOfStoreSection() {
        hide(binding.sideOfStoreContainer)
        hideCarFields()
    }

    private fun hideCarFields() {
        hide(binding.carColorContainer)
        hide(binding.carTypeContainer)
        hide(binding.carMakeContainer)
    }

    private fun setupRecyclerViews() {
        // One decoration instance, and so one spacing value, is shared by both horizontal lists.
        val space = resources.getDimension(R.dimen.on_lot_pickup_details_list_item_space).toInt()
        val itemDecoration = HorizontalSpacingDecoration(space)

        carColorsAdapter = ColorListAdapter()
        binding.carColorList.also {
            it.layoutManager = ViewBindingRadioLayoutManager<ParcelableViewState>(it.context, RecyclerView.HORIZONTAL)
            it.adapter = carColorsAdapter
            it.addItemDecoration(itemDecoration)
        }

        carTypesAdapter = TypeListAdapter()
        binding.carTypeList.also {
            it.layoutManager = ViewBindingRadioLayoutManager<ParcelableViewState>(it.context, RecyclerView.HORIZONTAL)
            it.adapter = carTypesAdapter
            it.addItemDecoration(itemDecoration)
        }
    }

    private fun applyIconTypeface() {
        // getFont can return null, in which case both pickup icons keep their default typeface.
        ResourcesCompat.getFont(this, R.font.fa_solid)?.let { iconFont ->
            with(binding) {
                applyDimenSpan(applyFont(inStore, iconFont), R.dimen.on_lot_pickup_details_pickup_type_ic_size)
                applyDimenSpan(applyFont(curbside, iconFont), R.dimen.on_lot_pickup_details_pickup_type_ic_size)
            }
        }
    }

    private fun onPumpNumberFocusChanged(view: View, hasFocus: Boolean) {
        presenter.setPumpNumber(hasFocus, binding.pumpNumber.text.toString().toIntOrNull())
    }

    private fun onPumpNumberSystemUiChanged(i: Int) {
        // Passed as the hasFocus argument of setPumpNumber.
        val noChange = false
        when (i) {
            4 -> presenter.setPumpNumber(noChange, binding.pumpNumber.text.toString().toIntOrNull())
            8 -> presenter.setPumpNumber(noChange, binding.pumpNumber.text.toString().toIntOrNull())
        }
    }

    private fun onCarMakeClicked(view: View) {
        MakePickerDialogFragment.create().show(supportFragmentManager, "car_make_dialog")
    }

    private fun onConfirmPickupClicked(view: View) {
        presenter.checkIn()
    }

    private fun updateFocusState(view: View, focused: Boolean) {
        // Deselecting only clears isSelected and never hides the view; selecting also shows it and
        // scrolls to it, except for the confirm container.
        view.isSelected = focused
        if (focused) {
            show(view)
            if (view.id != R.id.confirm_pickup_container) {
                scrollToAndFocus(view)
            }
        }

        // redraw the list so its items follow the section's selected state
        when (view.id) {
            // The lists are refreshed on both select and deselect so their items pick up the
            // container's new state.
            R.id.car_color_container -> {
                carColorsAdapter.notifyDataSetChanged()
            }
            R.id.car_type_container -> {
                carTypesAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun focusSection(resId: Int) {
        // The !! throws if resId is not in this layout.
        val newViewToFocus = findViewById<View>(resId)!!

        // Unfocus the old section
        lastFocusedView?.let {
            updateFocusState(it, false)
        }

        // Focus the new section
        updateFocusState(newViewToFocus, true)

        lastFocusedView = newViewToFocus
    }

    override fun showOrderType(pickupType: PickupType) {
        // none and instore both click the in-store button; performClick goes through the same
        // click handling as a user tap, so the pickup type group's listener can forward the method
        // to the presenter.
        when (pickupType) {
            PickupType.none -> binding.inStore
            PickupType.instore -> binding.inStore
            PickupType.onlot -> binding.curbside
        }.performClick()
    }

    // region PickupView

    override fun showOrderTypeRequired() {
        focusSection(R.id.pickup_type_container)
    }

    override fun showParkingTypeOptions() {
        focusSection(R.id.parking_type_container)
    }

    override fun showParkingTypeRequired() {
        focusSection(R.id.car_make_container)
    }

    override fun showParkingSpaceRequired() {
        // The pump section is hidden, and side of store is shown again only if it already has a
        // choice or is the selected section, so sections the user has not reached stay hidden.
        hidePumpNumberSection()

        if (binding.sideOfStoreGroup.hasSelection() || binding.sideOfStoreContainer.isSelected) {
            show(binding.sideOfStoreContainer)
        }
    }

    override fun showSideOfStoreRequired() {
        focusSection(R.id.pump_number_container)
    }

    override fun showPumpPicker() {
        // The pump number field has focus: bring up the keyboard to type the number. showSoftInput
        // only shows it, so a keyboard already up stays up.
        (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .showSoftInput(binding.pumpNumber, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showSideOfStoreOptions() {
        focusSection(R.id.side_of_store_container)
    }

    override fun showPumpRequired() {
        // isShown is false until the container and its ancestors are visible, so the slide-up and
        // the accessibility focus event run only on the first reveal.
        val firstTime = !binding.confirmPickupContainer.isShown
        focusSection(R.id.confirm_pickup_container)
        if (firstTime) {
            val slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.confirmPickupContainer.startAnimation(slideUpAnim)
            // Sends a focus event so accessibility services move to the confirm button.
            binding.confirmPickup.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun showCarMakeRequired() {
        focusSection(R.id.car_color_container)
    }

    override fun showCarColorRequired() {
        focusSection(R.id.car_type_container)
    }

    override fun hideErrors() {
        // Each car field is shown only if it already has a value or is the selected section.
        if (binding.carMake.hasMake() || binding.carMakeContainer.isSelected) {
            show(binding.carMakeContainer)
        }
        if (carColorsAdapter.hasSelection() || binding.carColorContainer.isSelected) {
            show(binding.carColorContainer)
        }
        if (carTypesAdapter.hasSelection() || binding.carTypeContainer.isSelected) {
            show(binding.carTypeContainer)
        }
    }

    override fun showInStoreInstructions() {
        hideParkingSection()
    }

    override fun showCurbsideInstructions() {
        // The parking section reappears only if it was already answered or is the selected
        // section.
        if (binding.parkingTypeGroup.hasSelection() || binding.parkingTypeContainer.isSelected) {
            show(binding.parkingTypeContainer)
        }
    }

    override fun showCheckInInstructions() {
        hideSideOfStoreSection()

        // Shown if a number was typed or the section is selected; side of store is hidden first,
        // which also hides the car fields.
        if (binding.pumpNumber.text.isNotEmpty() || binding.pumpNumberContainer.isSelected) {
            show(binding.pumpNumberContainer)
        }
    }

    override fun showCarColors(carColors: ArrayList<CarColor>) {
        // setItems is followed by a full refresh so the list redraws with the new items.
        carColorsAdapter.setItems(carColors)
        carColorsAdapter.notifyDataSetChanged()
    }

    override fun showCarTypes(carTypes: ArrayList<CarType>) {
        carTypesAdapter.setItems(carTypes)
        carTypesAdapter.notifyDataSetChanged()
    }

    override fun showCarMake(make: CarMake) {
        // Updates the field before passing the make to the presenter.
        binding.carMake.setMake(make)
        presenter.setCarMake(make)
    }

    override fun setCheckInEnabled(enabled: Boolean) {
        if (enabled) {
            // Toggles only the pump number validity indicator; the confirm button itself is left
            // unchanged.
            show(binding.pumpNumberValid)
        } else {
            hide(binding.pumpNumberValid)
        }
    }

    override fun hideCheckInButton() {
        hide(binding.confirmPickupContainer)
    }

    override fun navigateToCheckIn(pickupType: PickupMethod) {
        val extras = Bundle().also {
            // The method is passed as its toString() value under "Pickup_type"; finish removes
            // this screen so Back does not return to it.
            it.putString("Pickup_type", pickupType.toString())
        }
        startActivity(Intent(this, OnLotPickupDetailsConfirmationActivity::class.java).putExtras(extras))
        finish()
    }

    override fun setEstimatedWaitMinutes(minutes: Int) {
        // For example, minutes = 15 formats the hint with 15 and replaces any earlier input
        // filters with a single IntRangeInputFilter(15).
        binding.pumpNumber.hint = getString(R.string.on_lot_pickup_details_pump_number_hint, minutes)
        binding.pumpNumber.filters = arrayOf<InputFilter>(IntRangeInputFilter(minutes))
    }

    /**
     * Read from the presenter on every access; nothing is cached here.
     */
    val carMakes: List<CarMake>
        get() = presenter.getCarMakes()

    // endregion PickupView
}
