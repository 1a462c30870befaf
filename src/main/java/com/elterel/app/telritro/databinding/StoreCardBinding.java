/*
 * Binds the store_card layout, whose root is a CardView, to two fields. favoriteCardView is the
 * root itself, and storeDetail is a StoreDetail view found by id. inflate creates the tree and
 * passes its root to bind. bind throws NullPointerException naming store_detail when that child is
 * absent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.shared.StoreDetail;

public final class StoreCardBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final CardView favoriteCardView;

  @NonNull
  public final StoreDetail storeDetail;

  /**
   * Private, so bind, after its single lookup succeeds, is the only way to build an instance.
   */
  private StoreCardBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull CardView favoriteCardView, @NonNull StoreDetail storeDetail) {
    this.rootView = rootView;
    this.favoriteCardView = favoriteCardView;
    this.storeDetail = storeDetail;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below does it on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCardBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      // The root doubles as favoriteCardView, so it is cast, not looked up, and can never be
      // reported missing. A non-CardView root throws ClassCastException here, before any lookup.
      CardView favoriteCardView = (CardView) rootView;

      id = R.id.store_detail;
      StoreDetail storeDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeDetail == null) {
        break missingId;
      }

      return new StoreCardBinding((CardView) rootView, favoriteCardView, storeDetail);
    }
    // store_detail is the only lookup that can break out, so id always holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
