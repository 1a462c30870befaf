/*
 * Gives typed access to a bottom yes/no dialog layout. inflate passes the detached root to bind.
 * bind reuses the root as bottomNotification, binds the close button subtree through
 * CloseButtonBinding, then requires six more children. The first absent view stops the method with
 * an exception naming its id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class FragmentBottomYesNoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout bottomNotification;

  /**
   * Held as a nested binding, not a plain view, so callers reach the close button's parts through
   * this object's own fields.
   */
  @NonNull
  public final CloseButtonBinding closeBottomFragmentButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final SelectableTextView denyButton;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final TextView notificationTitle;

  private FragmentBottomYesNoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNotification, @NonNull CloseButtonBinding closeBottomFragmentButton,
      @NonNull Button confirmButton, @NonNull SelectableTextView denyButton,
      @NonNull ImageView dialogIcon, @NonNull TextView notificationDetails,
      @NonNull TextView notificationHeader, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.bottomNotification = bottomNotification;
    this.closeBottomFragmentButton = closeBottomFragmentButton;
    this.confirmButton = confirmButton;
    this.denyButton = denyButton;
    this.dialogIcon = dialogIcon;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomYesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. The root's layout attributes are left unapplied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomYesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_yes_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomYesNoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Comes before any id is set. This is allowed because every break below follows an id
      // assignment, so the error path always has a defined id.
      LinearLayout bottomNotification = (LinearLayout) rootView;

      id = R.id.close_bottom_fragment_button;
      // Fetched as a plain View because the next step wraps it in its own binding, not a typed
      // widget.
      View closeBottomFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomFragmentButton == null) {
        break missingId;
      }
      // The nested binding is created before the remaining checks. If a later view is missing,
      // this object is dropped along with the rest and only the exception leaves the method.
      CloseButtonBinding binding_closeBottomFragmentButton = CloseButtonBinding.bind(closeBottomFragmentButton);

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deny_button;
      SelectableTextView denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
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

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when the close button and all five remaining lookups succeeded.
      return new FragmentBottomYesNoDialogBinding((LinearLayout) rootView, bottomNotification,
          binding_closeBottomFragmentButton, confirmButton, denyButton, dialogIcon,
          notificationDetails, notificationHeader, notificationTitle);
    }
    // Names the first absent view. For example, if confirm_button is found but deny_button is not,
    // id still holds deny_button's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
