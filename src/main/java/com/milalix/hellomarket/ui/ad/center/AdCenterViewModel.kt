/*
 * Holds two checked flags and whether the account is a dealer as LiveData for the ad center
 * layout, and flips each flag on request.
 */
package com.milalix.hellomarket.ui.ad.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.milalix.hellomarket.utils.AccountUtil

class AdCenterViewModel : ViewModel() {

    private val _adsManagedChecked = MutableLiveData<Boolean>()
    private val _adsHistoryChecked = MutableLiveData<Boolean>()
    private val _isDealer = MutableLiveData<Boolean>()

    val adManagedChecked: LiveData<Boolean>
        get() = _adsManagedChecked
    val adHistoryChecked: LiveData<Boolean>
        get() = _adsHistoryChecked
    val isDealer: LiveData<Boolean>
        get() = _isDealer

    /**
     * Each toggle reads the current value with !!, and the init posts false only when the main
     * thread runs the posted task, so a toggle called before then throws.
     */
    fun toggleAdsManaged() = run { _adsManagedChecked.value = !_adsManagedChecked.value!! }
    fun toggleAdsHistory() = run { _adsHistoryChecked.value = !_adsHistoryChecked.value!! }


    init {
        _adsManagedChecked.postValue(false)
        _adsHistoryChecked.postValue(false)
        // Read once when the view model is created, so a later change to the account is not
        // reflected here.
        _isDealer.postValue(AccountUtil.isDealer())
    }
}
