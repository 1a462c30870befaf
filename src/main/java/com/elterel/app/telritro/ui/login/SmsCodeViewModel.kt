/*
 * Holds a six-character SMS code as six single-character LiveData fields, each feeding its own
 * validity flag, plus an overall flag that is true only when all six flags are true.
 * distributeCode takes the whole entered string, stores it in editValue and writes one character
 * into each field. Each write fires that field's mediator observer, which sets the field flag and
 * then recomputes the overall flag through updateSmsValid. A mediator only listens to its source
 * while it has an active observer, and the overall flag is recomputed only from the field
 * observers, so smsValid changes only while the field flags are observed.
 */
package com.elterel.app.telritro.ui.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

open class SmsCodeViewModel : ViewModel() {
    private val smsCode1 = MutableLiveData<String>()
    private val smsCode2 = MutableLiveData<String>()
    private val smsCode3 = MutableLiveData<String>()
    private val smsCode4 = MutableLiveData<String>()
    private val smsCode5 = MutableLiveData<String>()
    private val smsCode6 = MutableLiveData<String>()

    private val isSmsCode1Valid = MediatorLiveData<Boolean>()
    private val isSmsCode2Valid = MediatorLiveData<Boolean>()
    private val isSmsCode3Valid = MediatorLiveData<Boolean>()
    private val isSmsCode4Valid = MediatorLiveData<Boolean>()
    private val isSmsCode5Valid = MediatorLiveData<Boolean>()
    private val isSmsCode6Valid = MediatorLiveData<Boolean>()

    private val isSmsValid = MediatorLiveData<Boolean>()
    /**
     * Last string passed to distributeCode, kept as Compose state so composables reading it
     * recompose; only this class writes it.
     */
    var editValue: String by mutableStateOf("")
        private set

    init {
        isSmsCode1Valid.addSource(smsCode1, Observer {
            // A field counts as valid when its character is not blank.
            isSmsCode1Valid.value = it.isBlank().not()
            updateSmsValid()
        })
        isSmsCode2Valid.addSource(smsCode2, Observer {
            isSmsCode2Valid.value = it.isBlank().not()
            updateSmsValid()
        })
        isSmsCode3Valid.addSource(smsCode3, Observer {
            isSmsCode3Valid.value = it.isBlank().not()
            updateSmsValid()
        })
        isSmsCode4Valid.addSource(smsCode4, Observer {
            isSmsCode4Valid.value = it.isBlank().not()
            updateSmsValid()
        })
        isSmsCode5Valid.addSource(smsCode5, Observer {
            isSmsCode5Valid.value = it.isBlank().not()
            updateSmsValid()
        })
        isSmsCode6Valid.addSource(smsCode6, Observer {
            isSmsCode6Valid.value = it.isBlank().not()
            updateSmsValid()
        })
    }

    val smsCode1Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode1Valid
    }

    val smsCode2Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode2Valid
    }

    val smsCode3Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode3Valid
    }

    val smsCode4Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode4Valid
    }

    val smsCode5Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode5Valid
    }

    val smsCode6Valid: MediatorLiveData<Boolean> get() {
        return isSmsCode6Valid
    }

    val smsValid: MediatorLiveData<Boolean> get() {
        return isSmsValid
    }

    // Splits the code into the six single-character fields
    fun distributeCode(code: String) {
        // Re-entering the same code is ignored. A shorter code clears the later fields; for
        // example "1234" sets fields 1 to 4, and fields 5 and 6 become empty. Characters past
        // the sixth are dropped. The fields are set from the last, so a field cleared for a shorter
        // code never lets the check see the old full code.
        if (editValue != code) {
            editValue = code
            for (index in 5 downTo 0) {
                // getOrNull gives null past the end of the string, so a missing position becomes
                // "", which the field observer marks invalid; for "12", indexes 5 down to 2 all
                // get "".
                val digit = code.getOrNull(index)?.toString() ?: ""
                when (index) {
                    0 -> smsCode1.value = digit
                    1 -> smsCode2.value = digit
                    2 -> smsCode3.value = digit
                    3 -> smsCode4.value = digit
                    4 -> smsCode5.value = digit
                    5 -> smsCode6.value = digit
                }
            }
        }
    }

    /**
     * Open and protected so subclasses can replace the rule; "== true" treats a flag that was
     * never set (null) as invalid, so after "12345" field 6 is "" and the result is false.
     */
    protected open fun updateSmsValid() {
        isSmsValid.value =
            isSmsCode1Valid.value == true &&
                    isSmsCode2Valid.value == true &&
                    isSmsCode3Valid.value == true &&
                    isSmsCode4Valid.value == true &&
                    isSmsCode5Valid.value == true &&
                    isSmsCode6Valid.value == true
    }
}
