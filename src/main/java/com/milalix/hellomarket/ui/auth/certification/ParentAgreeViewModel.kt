/*
 * Tracks which guardian agreements are checked as a live list observed by the layout.
 */
package com.milalix.hellomarket.ui.auth.certification

import androidx.lifecycle.ViewModel

import com.milalix.hellomarket.utils.ui.ListLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ParentAgreeViewModel @Inject constructor(

) : ViewModel() {

    enum class Agrees {
        DEAL,SAVE
    }

    private val _agreesList = ListLiveData<Agrees>()
    val agreesList: ListLiveData<Agrees> = _agreesList

    /**
     * Checking the all box gives [DEAL, SAVE]; unchecking empties the list.
     */
    fun setAllAgrees(isChecked : Boolean){
        _agreesList.clear()
        if (isChecked)
            _agreesList.addAll(Agrees.values().asList())
    }

    fun setAgrees(isChecked: Boolean,agrees: Agrees){
        // Removing first keeps each item at most once. Checking DEAL twice still leaves a single
        // DEAL.
        _agreesList.remove(agrees)
        if (isChecked)
            _agreesList.add(agrees)
    }

}
