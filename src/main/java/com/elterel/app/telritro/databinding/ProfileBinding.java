/*
 * Connects a User to the account form in both directions. executeBindings copies the user's email,
 * phone, first and last names and three marketing flags into four text fields and three switches,
 * and the seven InverseBindingListeners write each edit back into the same user. Pending work is
 * tracked in one dirty-flag word: setUser sets bit 0x1 so only the view values are refreshed,
 * while invalidateAll sets bit 0x2 so the values are refreshed and the listeners are installed
 * too. Both paths request a rebind, after which executeBindings takes and clears the flags under
 * the instance lock and applies what they call for. The constructor maps thirty-one view slots,
 * passes most of them to the superclass and ends with invalidateAll, so the first pass always
 * installs the listeners.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.domain.login.User;

public class ProfileBinding extends ActivityUpdateAccountBinding  {

    /**
     * No included layouts are declared for mapBindings, so the two nested bindings are built by
     * hand in the constructor from their slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 11 through 30; slots below 11
        // are also filled by mapBindings and read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_info_container, 11);
        sViewsWithIds.put(R.id.profile_header, 12);
        sViewsWithIds.put(R.id.email_layout, 13);
        sViewsWithIds.put(R.id.phone_layout, 14);
        sViewsWithIds.put(R.id.favorites_grid, 15);
        sViewsWithIds.put(R.id.first_name_layout, 16);
        sViewsWithIds.put(R.id.last_name_layout, 17);
        sViewsWithIds.put(R.id.birthday_container, 18);
        sViewsWithIds.put(R.id.dob_layout, 19);
        sViewsWithIds.put(R.id.date_of_birth_Et, 20);
        sViewsWithIds.put(R.id.yob_layout, 21);
        sViewsWithIds.put(R.id.year_of_birth_Et, 22);
        sViewsWithIds.put(R.id.legal_text, 23);
        sViewsWithIds.put(R.id.notifications_container, 24);
        sViewsWithIds.put(R.id.notification_header, 25);
        sViewsWithIds.put(R.id.receive_promotional_email_layout, 26);
        sViewsWithIds.put(R.id.receive_alcohol_offers_layout, 27);
        sViewsWithIds.put(R.id.receive_tobacco_offers_layout, 28);
        sViewsWithIds.put(R.id.update_account_Btn, 29);
        sViewsWithIds.put(R.id.faq_btn, 30);
    }
    private final BlockingScreenBinding mboundView01;
    private final FrameLayout mboundView0;
    private final ToolbarBinding mboundView1;
    /**
     * Reads the switch state back into the user on every checked change; while no user is set, the
     * change is dropped and lives only in the view.
     */
    private InverseBindingListener alcoholSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCheckedAlcoholSwitch = alcoholSwitch.isChecked();
            User user = mUser;
            if (user != null) {
                user.setAllowAlcoholMarketing(isCheckedAlcoholSwitch);
            }
        }
    };
    /**
     * Copies the email field's text into the user after each edit, read as a String through
     * getTextString; nothing is written while the user is null.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextEmailEt = TextViewBindingAdapter.getTextString(emailEt);
            User user = mUser;
            if (user != null) {
                user.setEmail(androidTextEmailEt);
            }
        }
    };
    private InverseBindingListener emailPromotionsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCheckedEmailPromotionsSwitch = emailPromotionsSwitch.isChecked();
            User user = mUser;
            if (user != null) {
                user.setAcceptEmailMarketing(isCheckedEmailPromotionsSwitch);
            }
        }
    };
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextFirstNameEt = TextViewBindingAdapter.getTextString(firstNameEt);
            User user = mUser;
            if (user != null) {
                user.setFirstName(androidTextFirstNameEt);
            }
        }
    };
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextLastNameEt = TextViewBindingAdapter.getTextString(lastNameEt);
            User user = mUser;
            if (user != null) {
                user.setLastName(androidTextLastNameEt);
            }
        }
    };
    /**
     * Same pattern for the phone field: each edit replaces the user's phone number with the
     * field's current text.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextPhoneEt = TextViewBindingAdapter.getTextString(phoneEt);
            User user = mUser;
            if (user != null) {
                user.setPhoneNumber(androidTextPhoneEt);
            }
        }
    };
    private InverseBindingListener tobaccoSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCheckedTobaccoSwitch = tobaccoSwitch.isChecked();
            User user = mUser;
            if (user != null) {
                user.setAllowTobaccoMarketing(isCheckedTobaccoSwitch);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs. Bit 0x1 means the user changed; bit 0x2 means a full refresh that also
     * installs listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 31 slots, one for each index 0 to 30 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.elterel.app.telritro.ui.util.accessibility.SelectableTextView) bindings[30]
            , (android.widget.GridLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.Button) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        this.alcoholSwitch.setTag(null);
        this.appBarLayout.setTag(null);
        this.emailEt.setTag(null);
        this.emailPromotionsSwitch.setTag(null);
        this.firstNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 10 and 9 hold the roots of nested layouts; each is wrapped in its own binding only
        // when present, otherwise the field stays null.
        this.mboundView01 = bindings[10] != null ? BlockingScreenBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView1 = bindings[9] != null ? ToolbarBinding.bind((android.view.View) bindings[9]) : null;
        this.phoneEt.setTag(null);
        this.tobaccoSwitch.setTag(null);
        // Stores this binding on the root view, then schedules the first pass with bit 0x2 so both
        // the values and the listeners are applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setUser arriving during the pass
        // sets its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once; if it is null, the strings stay null and the three booleans stay
        // false, so the fields are emptied and the switches turned off.
        User user = mUser;
        String userEmail = null;
        String userPhoneNumber = null;
        String userFirstName = null;
        String userLastName = null;
        boolean userGetAllowAlcoholMarketing = false;
        boolean userGetAcceptEmailMarketing = false;
        boolean userGetAllowTobaccoMarketing = false;

        // Either bit needs fresh values: after setUser the flags are 0x1 and after invalidateAll
        // they are 0x2, and both meet the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean userAllowTobaccoMarketing = null;
            Boolean userAcceptEmailMarketing = null;
            Boolean userAllowAlcoholMarketing = null;
            if (user != null) {
                userAllowTobaccoMarketing = user.getAllowTobaccoMarketing();
                userAcceptEmailMarketing = user.getAcceptEmailMarketing();
                userEmail = user.getEmail();
                userPhoneNumber = user.getPhoneNumber();
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
                userAllowAlcoholMarketing = user.getAllowAlcoholMarketing();
            }
            // safeUnbox maps a null Boolean to false, so an unset marketing flag shows an
            // unchecked switch instead of throwing on unboxing.
            userGetAllowTobaccoMarketing = ViewDataBinding.safeUnbox(userAllowTobaccoMarketing);
            userGetAcceptEmailMarketing = ViewDataBinding.safeUnbox(userAcceptEmailMarketing);
            userGetAllowAlcoholMarketing = ViewDataBinding.safeUnbox(userAllowAlcoholMarketing);
        }
        // Runs for both bits, so after any pass the seven views show the user's current values;
        // TextViewBindingAdapter.setText leaves a field unchanged when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alcoholSwitch, userGetAllowAlcoholMarketing);
            TextViewBindingAdapter.setText(this.emailEt, userEmail);
            CompoundButtonBindingAdapter.setChecked(this.emailPromotionsSwitch, userGetAcceptEmailMarketing);
            TextViewBindingAdapter.setText(this.firstNameEt, userFirstName);
            TextViewBindingAdapter.setText(this.lastNameEt, userLastName);
            TextViewBindingAdapter.setText(this.phoneEt, userPhoneNumber);
            CompoundButtonBindingAdapter.setChecked(this.tobaccoSwitch, userGetAllowTobaccoMarketing);
        }
        // Only a full refresh (bit 0x2) installs the listeners, so setUser alone never reattaches
        // them; the null arguments mean the inverse listener is the only callback set on each
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.alcoholSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, alcoholSwitchandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.emailPromotionsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, emailPromotionsSwitchandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.tobaccoSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, tobaccoSwitchandroidCheckedAttrChanged);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x1 or 0x2, counts as pending, so after setUser or invalidateAll this
        // reports true until executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(com.elterel.app.telritro.domain.login.User User) {
        // The user is stored before the bit is set, so the pass that the bit triggers reads the
        // new user; the property change is then reported and a rebind requested.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; bit 0x2 alone still refreshes
            // every value, so no update is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the layout's user variable exists; any other id is reported as not set.
        if (com.elterel.app.telritro.BR.user == variableId) {
            // A value that is not a User throws ClassCastException here; null is accepted and
            // empties the form on the next pass.
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change needs a rebind.
        return false;
    }
}
