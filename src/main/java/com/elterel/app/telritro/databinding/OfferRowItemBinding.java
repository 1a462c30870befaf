/*
 * Gives typed access to an offer row layout whose root is an OfferRowItem, exposed both as the
 * root and as offerCard. inflateAndAttach inflates detached, optionally attaches, then calls bind.
 * bind looks up itemCard, casts the root, then finds the description, icon and title, throwing on
 * the first missing child. Instances exist only after bind succeeds.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.order.menu.offers.OfferRowItem;

public final class OfferRowItemBinding implements ViewBinding {

    /**
     * When built by bind, this is the same object as offerCard.
     */
    @NonNull
    private final OfferRowItem rootView;

    @NonNull
    public final LinearLayout itemCard;

    @NonNull
    public final OfferRowItem offerCard;

    @NonNull
    public final TextView offerDescription;

    @NonNull
    public final ImageView offerIcon;

    @NonNull
    public final TextView offerTitle;

    private OfferRowItemBinding(@NonNull OfferRowItem rootView, @NonNull LinearLayout itemCard,
            @NonNull OfferRowItem offerCard, @NonNull TextView offerDescription,
            @NonNull ImageView offerIcon, @NonNull TextView offerTitle) {
        this.rootView = rootView;
        this.itemCard = itemCard;
        this.offerCard = offerCard;
        this.offerDescription = offerDescription;
        this.offerIcon = offerIcon;
        this.offerTitle = offerTitle;
    }

    @Override
    @NonNull
    public OfferRowItem getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferRowItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; passing parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.offer_row_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferRowItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup so a break names the absent view. For example, if
        // offer_icon is missing, itemCard and offer_description are found, the exception names
        // offer_icon, and offer_title is never checked.
        missingId: {
            id = R.id.itemCard;
            // findChildViewById searches the descendants of rootView only. A child of another
            // class throws ClassCastException.
            LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
            if (itemCard == null) {
                break missingId;
            }

            // The root cast runs only after itemCard is found. A missing itemCard is therefore
            // reported as missing, while a root that is not an OfferRowItem throws
            // ClassCastException at this point.
            OfferRowItem offerCard = (OfferRowItem) rootView;

            id = R.id.offer_description;
            TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
            if (offerDescription == null) {
                break missingId;
            }

            id = R.id.offer_icon;
            ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
            if (offerIcon == null) {
                break missingId;
            }

            id = R.id.offer_title;
            TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTitle == null) {
                break missingId;
            }

            return new OfferRowItemBinding((OfferRowItem) rootView, itemCard, offerCard,
                    offerDescription, offerIcon, offerTitle);
        }
        // The id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
