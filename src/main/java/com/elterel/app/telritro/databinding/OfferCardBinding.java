/*
 * Gives typed access to the four views of an offer card layout, which has a RelativeLayout root.
 * inflate and inflateAndAttach inflate the layout without attaching it and then call bind. bind
 * finds the card, two text views and the image by id and throws on the first one missing. The
 * binding is built only from bind and its fields are final.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class OfferCardBinding implements ViewBinding {

    /**
     * getRoot returns this view, which is distinct from offerCard; the card is looked up as a
     * child of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView offerCard;

    @NonNull
    public final TextView offerDetailText;

    @NonNull
    public final TextView offerHeaderText;

    @NonNull
    public final ImageView offerImage;

    private OfferCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView offerCard,
            @NonNull TextView offerDetailText, @NonNull TextView offerHeaderText,
            @NonNull ImageView offerImage) {
        this.rootView = rootView;
        this.offerCard = offerCard;
        this.offerDetailText = offerDetailText;
        this.offerHeaderText = offerHeaderText;
        this.offerImage = offerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferCardBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate uses no parent and no attachment, so the view is returned detached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OfferCardBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. Attaching is done below
        // so bind never receives parent.
        View root = inflater.inflate(R.layout.offer_card_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run card, detail, header, image, with id set first each time. For example,
        // if offer_header_text is absent, the first two succeed, the exception names
        // offer_header_text, and offer_image is not checked.
        missingId: {
            id = R.id.offer_card;
            // findChildViewById searches descendants only, so offer_card must be below the root,
            // not the root itself.
            CardView offerCard = ViewBindings.findChildViewById(rootView, id);
            if (offerCard == null) {
                break missingId;
            }

            id = R.id.offer_detail_text;
            TextView offerDetailText = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailText == null) {
                break missingId;
            }

            id = R.id.offer_header_text;
            TextView offerHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (offerHeaderText == null) {
                break missingId;
            }

            id = R.id.offer_image;
            ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
            if (offerImage == null) {
                break missingId;
            }

            // The root is cast after all four lookups. A root that is not a RelativeLayout throws
            // ClassCastException here.
            return new OfferCardBinding((RelativeLayout) rootView, offerCard, offerDetailText,
                    offerHeaderText, offerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
