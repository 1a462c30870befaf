/*
 * Gives typed access to a notification layout whose root LinearLayout is also exposed as
 * bottomNotification, next to a confirm button, a deny control and two text views. inflate and
 * inflateAndAttach both end in bind. bind takes the root, then looks up the four children by id
 * and throws on the first one missing. Once built, the binding's fields never change.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CreateAccountNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * When built by bind, this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout bottomNotification;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final SelectableTextView denyButton;

    @NonNull
    public final TextView notificationDetails;

    @NonNull
    public final TextView notificationHeader;

    /**
     * The constructor is private, so every instance passes the non-null lookups in bind first.
     */
    private CreateAccountNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomNotification, @NonNull Button confirmButton,
            @NonNull SelectableTextView denyButton, @NonNull TextView notificationDetails,
            @NonNull TextView notificationHeader) {
        this.rootView = rootView;
        this.bottomNotification = bottomNotification;
        this.confirmButton = confirmButton;
        this.denyButton = denyButton;
        this.notificationDetails = notificationDetails;
        this.notificationHeader = notificationHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAccountNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, and the view is
        // returned unattached.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CreateAccountNotificationBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, which bind
        // expects. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_create_account_notification, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAccountNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException before any missing child is reported.
            LinearLayout bottomNotification = (LinearLayout) rootView;

            // The lookups run confirm, deny, details, header, and id is set before each one so a
            // break reports it. For example, if notification_details is absent, the message names
            // it and notification_header is never checked.
            id = R.id.confirm_button;
            // findChildViewById searches below rootView only. A child of the wrong class throws
            // ClassCastException instead of the missing-view exception.
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.deny_button;
            SelectableTextView denyButton = ViewBindings.findChildViewById(rootView, id);
            if (denyButton == null) {
                break missingId;
            }

            id = R.id.notification_details;
            TextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetails == null) {
                break missingId;
            }

            id = R.id.notification_header;
            TextView notificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationHeader == null) {
                break missingId;
            }

            return new CreateAccountNotificationBinding((LinearLayout) rootView, bottomNotification,
                    confirmButton, denyButton, notificationDetails, notificationHeader);
        }
        // The id is resolved to its resource name for the message. The exception type is
        // NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
