/*
 * Gives typed access to the twelve child views of the sign-in screen layout, which has a
 * FrameLayout root. Both inflate methods inflate without attaching and pass the root to bind. bind
 * finds every child by id in a fixed order and stops at the first one missing. The constructor is
 * private, so a LoginBinding exists only with all thirteen views present, and callers use its
 * public fields or getRoot.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class LoginBinding implements ViewBinding {

    /**
     * getRoot returns this view. It is the view passed to bind, cast to FrameLayout only after all
     * children are found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final SelectableTextView forgotPasswordBtn;

    @NonNull
    public final SelectableTextView needToCreateAccountBtn;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final Button signInBtn;

    @NonNull
    public final TextView signInErrorMessage;

    @NonNull
    public final LinearLayout signInFooter;

    @NonNull
    public final LinearLayout signInFormContainer;

    /**
     * The constructor is private and only bind calls it, so every argument has already been
     * checked for null.
     */
    private LoginBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText emailEt,
            @NonNull TextInputLayout emailInputLayout,
            @NonNull SelectableTextView forgotPasswordBtn,
            @NonNull SelectableTextView needToCreateAccountBtn,
            @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordInputLayout,
            @NonNull Button signInBtn, @NonNull TextView signInErrorMessage,
            @NonNull LinearLayout signInFooter, @NonNull LinearLayout signInFormContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emailEt = emailEt;
        this.emailInputLayout = emailInputLayout;
        this.forgotPasswordBtn = forgotPasswordBtn;
        this.needToCreateAccountBtn = needToCreateAccountBtn;
        this.passwordEt = passwordEt;
        this.passwordInputLayout = passwordInputLayout;
        this.signInBtn = signInBtn;
        this.signInErrorMessage = signInErrorMessage;
        this.signInFooter = signInFooter;
        this.signInFormContainer = signInFormContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate is shorthand for inflating with no parent and no attachment. The result is a
        // detached FrameLayout tree.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params from it. attachToRoot
        // stays false so the returned view is the layout root, not parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id of the lookup in progress, so a break reports exactly the view
        // that was absent. The twelve lookups run from appBarLayout to sign_in_form_container. For
        // example, if appBarLayout, coordinator_Layout and email_et are found but
        // email_input_layout is absent, id is R.id.email_input_layout, the exception names it, and
        // the eight lookups after it never run.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView and skips rootView itself.
            // The generic result is cast to the declared type, so a child with a matching id but
            // another class throws ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_Layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.email_et;
            TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_input_layout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.forgot_password_Btn;
            SelectableTextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordBtn == null) {
                break missingId;
            }

            id = R.id.need_to_create_account_btn;
            SelectableTextView needToCreateAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (needToCreateAccountBtn == null) {
                break missingId;
            }

            id = R.id.password_et;
            TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.signIn_Btn;
            Button signInBtn = ViewBindings.findChildViewById(rootView, id);
            if (signInBtn == null) {
                break missingId;
            }

            // This id is written in camel case in the layout, unlike most of the others; it must
            // match the layout exactly for the lookup to succeed.
            id = R.id.signInErrorMessage;
            TextView signInErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (signInErrorMessage == null) {
                break missingId;
            }

            id = R.id.sign_in_footer;
            LinearLayout signInFooter = ViewBindings.findChildViewById(rootView, id);
            if (signInFooter == null) {
                break missingId;
            }

            id = R.id.sign_in_form_container;
            LinearLayout signInFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (signInFormContainer == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a FrameLayout throws ClassCastException
            // only after every child has been found.
            return new LoginBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout, emailEt,
                    emailInputLayout, forgotPasswordBtn, needToCreateAccountBtn, passwordEt,
                    passwordInputLayout, signInBtn, signInErrorMessage, signInFooter,
                    signInFormContainer);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
