/*
 * Data binding base for the update-account screen: each view in the layout is a final field, and
 * the bound User is kept in mUser. The class is abstract, so an instance comes from
 * ViewDataBinding.inflateInternal, which the data binding library resolves to a subclass for this
 * layout. That subclass must supply setUser.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elterel.app.telritro.domain.login.User;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public abstract class ActivityUpdateAccountBinding extends ViewDataBinding {
  public final RelativeLayout accountInfoContainer;

  public final SwitchCompat alcoholSwitch;

  public final AppBarLayout appBarLayout;

  public final LinearLayout birthdayContainer;

  public final TextInputEditText dateOfBirthEt;

  public final TextInputLayout dobLayout;

  public final TextInputEditText emailEt;

  public final TextInputLayout emailLayout;

  public final SwitchCompat emailPromotionsSwitch;

  /**
   * Despite its name, this is a SelectableTextView and not a Button.
   */
  public final SelectableTextView faqBtn;

  public final GridLayout favoritesGrid;

  public final TextInputEditText firstNameEt;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText lastNameEt;

  public final TextInputLayout lastNameLayout;

  public final TextView legalText;

  public final TextView notificationHeader;

  public final RelativeLayout notificationsContainer;

  public final TextInputEditText phoneEt;

  public final TextInputLayout phoneLayout;

  public final TextView profileHeader;

  public final RelativeLayout receiveAlcoholOffersLayout;

  public final RelativeLayout receivePromotionalEmailLayout;

  public final RelativeLayout receiveTobaccoOffersLayout;

  public final SwitchCompat tobaccoSwitch;

  /**
   * This is the only field typed as a plain Button.
   */
  public final Button updateAccountBtn;

  public final TextInputEditText yearOfBirthEt;

  public final TextInputLayout yobLayout;

  /**
   * Starts as null, and getUser returns it unchanged, so callers see null until a user is stored
   * here.
   */
  protected User mUser;

  protected ActivityUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountInfoContainer, SwitchCompat alcoholSwitch,
      AppBarLayout appBarLayout, LinearLayout birthdayContainer, TextInputEditText dateOfBirthEt,
      TextInputLayout dobLayout, TextInputEditText emailEt, TextInputLayout emailLayout,
      SwitchCompat emailPromotionsSwitch, SelectableTextView faqBtn, GridLayout favoritesGrid,
      TextInputEditText firstNameEt, TextInputLayout firstNameLayout,
      TextInputEditText lastNameEt, TextInputLayout lastNameLayout, TextView legalText,
      TextView notificationHeader, RelativeLayout notificationsContainer, TextInputEditText phoneEt,
      TextInputLayout phoneLayout, TextView profileHeader, RelativeLayout receiveAlcoholOffersLayout,
      RelativeLayout receivePromotionalEmailLayout, RelativeLayout receiveTobaccoOffersLayout,
      SwitchCompat tobaccoSwitch, Button updateAccountBtn, TextInputEditText yearOfBirthEt,
      TextInputLayout yobLayout) {
    // _bindingComponent, _root and _localFieldCount go to the ViewDataBinding base; each view
    // argument is then stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoContainer = accountInfoContainer;
    this.alcoholSwitch = alcoholSwitch;
    this.appBarLayout = appBarLayout;
    this.birthdayContainer = birthdayContainer;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dobLayout = dobLayout;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.emailPromotionsSwitch = emailPromotionsSwitch;
    this.faqBtn = faqBtn;
    this.favoritesGrid = favoritesGrid;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameLayout = lastNameLayout;
    this.legalText = legalText;
    this.notificationHeader = notificationHeader;
    this.notificationsContainer = notificationsContainer;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.profileHeader = profileHeader;
    this.receiveAlcoholOffersLayout = receiveAlcoholOffersLayout;
    this.receivePromotionalEmailLayout = receivePromotionalEmailLayout;
    this.receiveTobaccoOffersLayout = receiveTobaccoOffersLayout;
    this.tobaccoSwitch = tobaccoSwitch;
    this.updateAccountBtn = updateAccountBtn;
    this.yearOfBirthEt = yearOfBirthEt;
    this.yobLayout = yobLayout;
  }

  /**
   * Abstract, so the layout's binding subclass decides how the user reaches the views and whether
   * mUser is updated.
   */
  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater) {
    // Takes the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate supplies the default component and delegates here.
   */
  @Deprecated
  public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment. The generic inflateInternal result is cast to
    // this type by inference, so the layout id must map to a binding of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_account, null, false, component);
  }
}
