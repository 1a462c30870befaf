/*
 * Gives typed access to the views of the create-account dialog layout, which has a
 * ConstraintLayout root. inflateAndAttach inflates the layout and hands its root to bind. bind
 * looks up each required child by id and fails fast on the first one that is absent. The binding
 * keeps every view it found in a final field, so callers read the public fields or getRoot only
 * after one of the two static methods returns.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.telritro.com.telritro.R;

import com.google.android.material.tabs.TabLayout;

public final class CreateAccountDialogBinding2 implements ViewBinding {

    /**
     * getRoot returns this view. It is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView actionButtonContainer;

    @NonNull
    public final Guideline bottomTabsGuideline;

    @NonNull
    public final ViewPager2 fragmentPager;

    @NonNull
    public final Guideline leftButtonGuideline;

    @NonNull
    public final TabLayout navigationDots;

    @NonNull
    public final Guideline rightButtonGuideline;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found non-null.
     */
    private CreateAccountDialogBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView actionButtonContainer, @NonNull Guideline bottomTabsGuideline,
            @NonNull ViewPager2 fragmentPager, @NonNull Guideline leftButtonGuideline,
            @NonNull TabLayout navigationDots, @NonNull Guideline rightButtonGuideline) {
        this.rootView = rootView;
        this.actionButtonContainer = actionButtonContainer;
        this.bottomTabsGuideline = bottomTabsGuideline;
        this.fragmentPager = fragmentPager;
        this.leftButtonGuideline = leftButtonGuideline;
        this.navigationDots = navigationDots;
        this.rightButtonGuideline = rightButtonGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAccountDialogBinding2 inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is done by hand below so that bind always gets the
        // layout's own root; inflating with attach set would return parent instead.
        View root = inflater.inflate(R.layout.fragment_create_account_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAccountDialogBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so on a break, id names exactly the absent
        // view. The lookups run in the order listed, so only the first missing view is reported.
        // For example, if fragment_pager is absent, the first two lookups succeed and the
        // exception names fragment_pager; the three views after it are never checked.
        missingId: {
            id = R.id.action_button_container;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result is cast to the declared type, so a view with the right id but another class
            // throws ClassCastException.
            ComposeView actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonContainer == null) {
                break missingId;
            }

            id = R.id.bottom_tabs_guideline;
            Guideline bottomTabsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabsGuideline == null) {
                break missingId;
            }

            id = R.id.fragment_pager;
            ViewPager2 fragmentPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPager == null) {
                break missingId;
            }

            id = R.id.left_button_guideline;
            Guideline leftButtonGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftButtonGuideline == null) {
                break missingId;
            }

            id = R.id.navigation_dots;
            TabLayout navigationDots = ViewBindings.findChildViewById(rootView, id);
            if (navigationDots == null) {
                break missingId;
            }

            id = R.id.right_button_guideline;
            Guideline rightButtonGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonGuideline == null) {
                break missingId;
            }

            // The root is cast only after all six children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            return new CreateAccountDialogBinding2((ConstraintLayout) rootView,
                    actionButtonContainer, bottomTabsGuideline, fragmentPager, leftButtonGuideline,
                    navigationDots, rightButtonGuideline);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
