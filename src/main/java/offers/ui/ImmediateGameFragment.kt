/*
 * Bottom sheet that shows an immediate game for one offer and lets the user open that offer now or
 * dismiss the sheet. newInstance stores the game resource and the offer id in the fragment
 * arguments. onViewCreated reads them to fill the texts and image, and the open-now click reads
 * them again for the offer id. The host activity gets the selection through ImmediateGameListener,
 * picked up in onAttach.
 */
package offers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.FragmentImmediateGameBinding
import com.elterel.app.telritro.ui.base.BottomSheetFragment
import com.elterel.app.telritro.ui.util.loadLoopingGif
import resources.ImmediateGameResource

class ImmediateGameFragment : BottomSheetFragment() {

    companion object {
        const val TAG = "immediate_game_fragment"

        const val IMMEDIATE_GAME_RESOURCE_ARG = "immediateGameResource"
        const val OFFER_ID_ARG = "offerId"

        /**
         * Fragments are recreated through their no-argument constructor, so both values travel in
         * the arguments bundle rather than as constructor parameters.
         */
        fun newInstance(immediateGame: ImmediateGameResource, offerId: Int): ImmediateGameFragment {
            return ImmediateGameFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(IMMEDIATE_GAME_RESOURCE_ARG, immediateGame)
                    putInt(OFFER_ID_ARG, offerId)
                }
            }
        }
    }

    private var listener: ImmediateGameListener? = null

    lateinit var binding: FragmentImmediateGameBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement ImmediateGameListener, listener stays null and open-now
        // then only dismisses the sheet.
        listener = context as? ImmediateGameListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImmediateGameBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val immediateGame = arguments?.getParcelable<ImmediateGameResource>(IMMEDIATE_GAME_RESOURCE_ARG)
        binding.title.text = immediateGame?.title.orEmpty()
        binding.description.text = immediateGame?.description.orEmpty()
        // When immediateGame is null, openNowText is null too, so isNullOrBlank picks the fallback
        // string and the !! branch is reached only with a non-null game. Blank text such as " "
        // also falls back.
        binding.openNowButton.text = if (immediateGame?.openNowText.isNullOrBlank()) getString(R.string.open_now) else immediateGame!!.openNowText
        binding.dismissButton.text =
            if (immediateGame?.dismissText.isNullOrBlank()) getString(R.string.view_in_offers_later) else immediateGame!!.dismissText

        val imageUrl = immediateGame?.imageUrl.orEmpty()
        if (imageUrl.isNotEmpty()) {
            binding.image.loadLoopingGif(imageUrl)
        }

        binding.openNowButton.setOnClickListener { onOpenNowClick(it) }
        binding.dismissButton.setOnClickListener { onDismissClick(it) }
    }

    private fun onOpenNowClick(view: View) {
        arguments?.also {
            val offerId = it.getInt(OFFER_ID_ARG)
            listener?.onOfferSelected(offerId)

            dismiss()
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
