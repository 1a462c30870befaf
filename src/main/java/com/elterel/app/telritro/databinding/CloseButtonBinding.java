/*
 * Wraps a layout whose root view is itself the close control and gives typed access to it. bind
 * only casts the given view, so the binding holds one view under two names.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CloseButtonBinding implements ViewBinding {

    @NonNull
    private final SelectableTextView rootView;

    @NonNull
    public final SelectableTextView fragmentClose;

    /**
     * When built by bind, rootView and fragmentClose are the same object.
     */
    private CloseButtonBinding(@NonNull SelectableTextView rootView,
            @NonNull SelectableTextView fragmentClose) {
        this.rootView = rootView;
        this.fragmentClose = fragmentClose;
    }

    @Override
    @NonNull
    public SelectableTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseButtonBinding bind(@NonNull View rootView) {
        // This explicit check makes a null view fail with the message rootView instead of failing
        // inside the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. A view that is not a SelectableTextView throws
        // ClassCastException here.
        SelectableTextView fragmentClose = (SelectableTextView) rootView;
        return new CloseButtonBinding(fragmentClose, fragmentClose);
    }
}
