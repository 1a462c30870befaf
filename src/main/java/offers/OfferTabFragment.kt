package offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.elterel.app.telritro.databinding.OffersFragmentBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferDetailPresenterView
import com.elterel.app.telritro.domain.presentation.offers.OfferTab
import com.elterel.app.telritro.domain.presentation.offers.OffersContract
import com.elterel.app.telritro.ui.main.BaseMainFragment
import com.elterel.app.telritro.ui.offers.BarcodeScannerActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject
import offers.ui.OfferTabsAdapter

/**
 * The Offers tab: coupon and deal lists in two pages, the login and verification banners, and the
 * barcode scan button. Opening an offer from a list goes through the main screen.
 */
class OfferTabFragment : BaseMainFragment<OffersFragmentBinding>(), OffersContract.OffersView {

    @Inject
    override lateinit var presenter: OfferDetailPresenterView

    val analyticsTrackingScreenName = "Offers"

    override fun getTag2(): String = analyticsTrackingScreenName

    private lateinit var tabsAdapter: OfferTabsAdapter

    // The scanner returns the scanned code as "barcode_value"; a cancelled scan changes nothing.
    private val scanBarcode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("barcode_value")?.let { presenter.showMessage(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OffersFragmentBinding =
        OffersFragmentBinding.inflate(inflater)

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        tabsAdapter = OfferTabsAdapter(requireContext(), childFragmentManager)
        binding.pager.adapter = tabsAdapter
        binding.offersTabLayout.setupWithViewPager(binding.pager)
        binding.scanBarcodeBtn.hide()
        binding.scanBarcodeBtn.setOnClickListener {
            scanBarcode.launch(Intent(requireContext(), BarcodeScannerActivity::class.java))
        }
        arguments?.getParcelable<OfferTab>("sub_nav")?.let { showOffer(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The scan button shows only for verified users with the barcode feature on; the login
        // and verification banners follow the login state.
        binding.loginStatement.hide()
        binding.verificationContainer.hide()
        presenter.showLoading()
        presenter.hideLoading()
    }

    override fun showBarcode(imageUrl: String) = showToast(imageUrl)

    override fun setLoading(value: Boolean) = binding.verificationContainer.show()

    override fun showEmptyState3() = binding.loginStatement.show()

    override fun showRetry() = binding.scanBarcodeBtn.show()

    override fun showOffer(offer: OfferTab) {
        binding.pager.currentItem = tabsAdapter.indexOfTab(offer.fragment)
    }

    override fun showOfferCount(value: Int) = parent.showError(value, analyticsTrackingScreenName)
}
