/*
 * Gives typed access to the views of the loyalty programs screen layout, which has a FrameLayout
 * root. Both inflate methods inflate detached and optionally attach, then call bind. bind looks up
 * eleven children by id in a fixed order, throwing on the first absent one, and the private
 * constructor stores them in final fields. The binding only exposes the views; callers decide
 * which views to show or fill.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class LoyaltyProgramsBinding implements ViewBinding {

    /**
     * getRoot returns this view, which is the view given to bind cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView availableHeader;

    @NonNull
    public final RelativeLayout loyaltyProgramsContainer;

    @NonNull
    public final RecyclerView loyaltyProgramsList;

    @NonNull
    public final TextView noAvailableProgramsText;

    @NonNull
    public final RelativeLayout noProgramsAvailableContainer;

    @NonNull
    public final TextView optInBodyText;

    @NonNull
    public final Button optInButton;

    @NonNull
    public final RelativeLayout optInContainer;

    @NonNull
    public final TextView optInHeaderText;

    @NonNull
    public final ImageView packIcon;

    /**
     * The constructor is private, so instances come only from bind, after all eleven lookups
     * returned non-null views.
     */
    private LoyaltyProgramsBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView availableHeader,
            @NonNull RelativeLayout loyaltyProgramsContainer,
            @NonNull RecyclerView loyaltyProgramsList, @NonNull TextView noAvailableProgramsText,
            @NonNull RelativeLayout noProgramsAvailableContainer, @NonNull TextView optInBodyText,
            @NonNull Button optInButton, @NonNull RelativeLayout optInContainer,
            @NonNull TextView optInHeaderText, @NonNull ImageView packIcon) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.availableHeader = availableHeader;
        this.loyaltyProgramsContainer = loyaltyProgramsContainer;
        this.loyaltyProgramsList = loyaltyProgramsList;
        this.noAvailableProgramsText = noAvailableProgramsText;
        this.noProgramsAvailableContainer = noProgramsAvailableContainer;
        this.optInBodyText = optInBodyText;
        this.optInButton = optInButton;
        this.optInContainer = optInContainer;
        this.optInHeaderText = optInHeaderText;
        this.packIcon = packIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyProgramsBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate passes no parent and no attachment, so the returned tree has no parent-derived
        // layout params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LoyaltyProgramsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind
        // requires. With true it would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_loyalty_programs, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyProgramsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Before each lookup, id is set to the view being sought, so after a break it names the
        // first missing view. For example, if everything up to noProgramsAvailableContainer is
        // found and opt_in_body_text is absent, the exception names opt_in_body_text and
        // opt_in_button through pack_icon are never checked.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById looks only below rootView. A found view of another class than
            // declared throws ClassCastException rather than being reported as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.available_header;
            TextView availableHeader = ViewBindings.findChildViewById(rootView, id);
            if (availableHeader == null) {
                break missingId;
            }

            id = R.id.loyalty_programs_container;
            RelativeLayout loyaltyProgramsContainer = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgramsContainer == null) {
                break missingId;
            }

            id = R.id.loyalty_programs_list;
            RecyclerView loyaltyProgramsList = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgramsList == null) {
                break missingId;
            }

            id = R.id.no_available_programs_text;
            TextView noAvailableProgramsText = ViewBindings.findChildViewById(rootView, id);
            if (noAvailableProgramsText == null) {
                break missingId;
            }

            id = R.id.no_programs_available_container;
            RelativeLayout noProgramsAvailableContainer = ViewBindings.findChildViewById(rootView, id);
            if (noProgramsAvailableContainer == null) {
                break missingId;
            }

            id = R.id.opt_in_body_text;
            TextView optInBodyText = ViewBindings.findChildViewById(rootView, id);
            if (optInBodyText == null) {
                break missingId;
            }

            id = R.id.opt_in_button;
            Button optInButton = ViewBindings.findChildViewById(rootView, id);
            if (optInButton == null) {
                break missingId;
            }

            id = R.id.opt_in_container;
            RelativeLayout optInContainer = ViewBindings.findChildViewById(rootView, id);
            if (optInContainer == null) {
                break missingId;
            }

            id = R.id.opt_in_header_text;
            TextView optInHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (optInHeaderText == null) {
                break missingId;
            }

            id = R.id.pack_icon;
            ImageView packIcon = ViewBindings.findChildViewById(rootView, id);
            if (packIcon == null) {
                break missingId;
            }

            // The cast of the root runs only after all children succeed. A non-FrameLayout root
            // throws ClassCastException here.
            return new LoyaltyProgramsBinding((FrameLayout) rootView, appBarLayout, availableHeader,
                    loyaltyProgramsContainer, loyaltyProgramsList, noAvailableProgramsText,
                    noProgramsAvailableContainer, optInBodyText, optInButton, optInContainer,
                    optInHeaderText, packIcon);
        }
        // The numeric id is turned into its full resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
