/*
 * Validates an entered phone number into validPhoneLiveData, with profile and repository assigned
 * from outside.
 */
package app.ralvavex.phone

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.OtpSimCardUpgrade
import app.repository.upgrade.SimCardUpgradeRepository
import com.dortedex.axisgrosir.model.Profile
import app.navigation.Result

import app.net.service.CommonUtils

class PhoneInputViewModel : ViewModel() {
    val validPhoneLiveData : LiveData<Boolean> = MutableLiveData()
    val otpResultLiveData : LiveData<Result<OtpSimCardUpgrade>> = MutableLiveData()
    val loadingLiveData : LiveData<Boolean> = MutableLiveData()
    internal lateinit var profile: Profile
    internal lateinit var repository: SimCardUpgradeRepository

    fun validatePhone(phoneNumber: String){
        validPhoneLiveData as MutableLiveData
        // A number passes only if Android's PHONE pattern matches, CommonUtils.isMobileNumber
        // accepts it and it has at least 12 characters, so an 11-character number fails on length
        // alone.
        validPhoneLiveData.value = Patterns.PHONE.matcher(phoneNumber).matches() && CommonUtils.isMobileNumber(phoneNumber) && phoneNumber.length >= 12
    }
}
