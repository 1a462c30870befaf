/*
 * Holds a card form's five fields as LiveData, with one validity flag per field and a combined
 * flag. Setters strip non-digits and cap length before storing. Each flag is recomputed from the
 * current field values whenever its source changes. A flag stays null until its source first gets
 * a value.
 */
package com.elterel.app.telritro.ui.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class CreditCardViewModel : ViewModel() {
    val ccNumber = MutableLiveData<String>()
    val ccName = MutableLiveData<String>()
    val expirationDate = MutableLiveData<String>()
    val zipcode = MutableLiveData<String>()
    val cvv = MutableLiveData<String>()
    /**
     * The emitted value p is ignored, because the getter reads ccNumber.value itself.
     */
    val isCcNumberValid = MediatorLiveData<Boolean>().apply {
        addSource(ccNumber, FunctionObserver { p -> value = p.isNumberValid })
    }
    val isCcNameValid = MediatorLiveData<Boolean>().apply {
        addSource(ccName, FunctionObserver { p -> value = p.isNameValid })
    }
    val isExpirationDateValid = MediatorLiveData<Boolean>().apply {
        addSource(expirationDate, FunctionObserver { p -> value = p.isExpirationValid })
    }
    val isZipcodeValid = MediatorLiveData<Boolean>().apply {
        addSource(zipcode, FunctionObserver { p -> value = p.isZipcodeFormatValid })
    }
    val isCvvValid = MediatorLiveData<Boolean>().apply {
        addSource(cvv, FunctionObserver { p -> value = p.isCvvFormatValid })
    }
    /**
     * A change in any one field re-runs the whole-form check, so this turns true only once every
     * field passes.
     */
    val isAllValid = MediatorLiveData<Boolean>().apply {
        addSource(ccNumber, FunctionObserver { p -> value = p.isFormValid })
        addSource(ccName, FunctionObserver { p -> value = p.isFormValid })
        addSource(expirationDate, FunctionObserver { p -> value = p.isFormValid })
        addSource(zipcode, FunctionObserver { p -> value = p.isFormValid })
        addSource(cvv, FunctionObserver { p -> value = p.isFormValid })
    }

    /**
     * None of these getters reads its Any? receiver, so any value, null included, gives the same
     * result drawn from the view model's LiveData.
     */
    private val Any?.isFormValid: Boolean
        get() = isNumberValid && isNameValid && isExpirationValid && isZipcodeFormatValid && isCvvFormatValid

    private val Any?.isNameValid: Boolean
        get() {
            // A null or all-whitespace name fails.
            val p = ccName.value ?: ""
            return p.isNotBlank()
        }

    private val Any?.isNumberValid: Boolean
        get() {
            // Accepts 13, 16 or 19 digits starting with 4; 16 digits starting 51–55 or 2221–2720;
            // 15 digits starting 34 or 37; 16 digits starting 6011 or 65.
            val creditCardRegex =
                "^(?:4[0-9]{12}(?:[0-9]{3}|[0-9]{6})?|(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}|3[47][0-9]{13}|6(?:011|5[0-9]{2})[0-9]{12})$"
            return (ccNumber.value ?: "").matches(creditCardRegex.toRegex())
        }
    private val Any?.isCvvFormatValid: Boolean
        get() {
            val cvvRegex = "^(?:[0-9]{3}|[0-9]{4})$"
            return (cvv.value ?: "").matches(cvvRegex.toRegex())
        }

    fun setCcNumber(value: String) {
        // For example, "4111 1111 1111 1111" is stored as 16 digits, and anything past 19 digits
        // is cut off.
        ccNumber.value = value.filter {
            Character.isDigit(it)
        }.take(19.coerceAtMost(value.length))
    }

    fun setCvv(value: String) {
        cvv.value = value.filter {
            Character.isDigit(it)
        }.take(4.coerceAtMost(value.length))
    }

    fun setExpirationDate(value: String) {
        // Stored as MMYY digits, so "12/27" becomes "1227".
        expirationDate.value = value.filter {
            Character.isDigit(it)
        }.take(4.coerceAtMost(value.length))
    }

    fun setZipcode(value: String) {
        zipcode.value = value.filter {
            Character.isDigit(it)
        }.take(5.coerceAtMost(value.length))
    }

    private val Any?.isExpirationValid: Boolean
        get() {
            // Checks format only, a month 01–12 then any two digits: "1327" fails and "0199"
            // passes whatever the current date.
            val expirationRegex = "^(?:0[1-9]|10|11|12)([0-9]{2})$"
            return (expirationDate.value ?: "").matches(expirationRegex.toRegex())
        }

    private val Any?.isZipcodeFormatValid: Boolean
        get() {
            val postalCodeRegex = "^[0-9]{5}$"
            return (zipcode.value ?: "").matches(postalCodeRegex.toRegex())
        }
}
