package com.dortedex.axisgrosir.menu.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** HomeActivity's screen state: whether the account data is being loaded. */
class HomeViewModel : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
}
