/*
 * Backs the item registration screen. It checks whether a withdrawal bank exists, loads and
 * submits the AI commission, and records the two auto-sales checkboxes. It also uploads pictures
 * to get AI category and colour recommendations, and keeps the selected colours for saving. Each
 * result goes into a private MutableSharedFlow or MutableStateFlow and is exposed as LiveData
 * through asLiveData(). Use-case results arrive as Resource values and are passed on unchanged or
 * wrapped in a view-state class.
 */
package com.milalix.hellomarket.ui.item.registration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity
import com.milalix.hellomarket.domain.payment.usecase.GetWithdrawalBanksUseCase
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity
import com.milalix.hellomarket.domain.registration.usecase.GetAiCommissionUseCase
import com.milalix.hellomarket.domain.registration.usecase.GetAiRecommendCategoryUseCase
import com.milalix.hellomarket.domain.registration.usecase.GetAiRecommendColorUseCase
import com.milalix.hellomarket.domain.registration.usecase.PostAiCommissionUseCase
import com.milalix.hellomarket.model.item.Picture
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModel
import com.milalix.hellomarket.model.payment.PaymentBankUiModel
import com.milalix.hellomarket.model.payment.toWithdrawalBankExistenceUiModel
import com.milalix.hellomarket.model.realm.ItemReg
import com.milalix.hellomarket.model.realm.ItemRegColor
import com.milalix.hellomarket.uploader.UploadItem
import com.milalix.hellomarket.uploader.Uploader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ItemRegViewModel @Inject constructor(
    private val getAiRecommendCategoryUseCase: GetAiRecommendCategoryUseCase,
    private val getAiRecommendColorUseCase: GetAiRecommendColorUseCase,
    private val getAiCommissionUseCase: GetAiCommissionUseCase,
    private val postAiCommissionUseCase: PostAiCommissionUseCase,
    private val getWithdrawalBanksUseCase: GetWithdrawalBanksUseCase
) : ViewModel() {

    /**
     * Pairs the result of an AI commission application with the item index it was sent for, so an
     * observer can tell which item the status belongs to.
     */
    data class AiCommissionApplicationViewState(
        val status: Resource<BaseEntity> = Resource.Empty,
        val itemIdx: String = ""
    )

    data class AiRecommendViewState(
        val categories: Resource<RecommendCategoryEntity> = Resource.Empty,
        val colors: Resource<RecommendColorEntity> = Resource.Empty
    )

    /**
     * Keeps the raw Resource next to the mapped UI model; on any non-Success result the model
     * stays the default PaymentBankUiModel().
     */
    data class WithdrawalBankExistenceViewState(
        val status: Resource<PaymentBankEntity> = Resource.Empty,
        val withdrawalBankExistence: PaymentBankUiModel = PaymentBankUiModel()
    )

    /**
     * Has no replay, so a value emitted while nothing collects is lost. Each read of the getter
     * calls asLiveData() again and returns a new LiveData.
     */
    private val _aiCommission = MutableSharedFlow<Resource<AiCommissionEntity>>()
    val aiCommission: LiveData<Resource<AiCommissionEntity>>
        get() = _aiCommission.asLiveData()

    /**
     * Kept apart from the editing state below, so new-registration and editing screens each see
     * only their own application result. As a StateFlow it gives the latest value to new
     * observers.
     */
    private val _aiCommissionApplicationViewState = MutableStateFlow(AiCommissionApplicationViewState())
    val aiCommissionApplicationViewState: LiveData<AiCommissionApplicationViewState>
        get() = _aiCommissionApplicationViewState.asLiveData()

    private val _aiCommissionApplicationViewStateForEditing = MutableStateFlow(AiCommissionApplicationViewState())
    val aiCommissionApplicationViewStateForEditing: LiveData<AiCommissionApplicationViewState>
        get() = _aiCommissionApplicationViewStateForEditing.asLiveData()

    private val _isAutoSalesApplicationChecked = MutableStateFlow(false)
    val isAutoSalesApplicationChecked: LiveData<Boolean>
        get() = _isAutoSalesApplicationChecked.asLiveData()

    private val _isAutoSalesKeepApplicationChecked = MutableStateFlow(false)
    val isAutoSalesKeepApplicationChecked: LiveData<Boolean>
        get() = _isAutoSalesKeepApplicationChecked.asLiveData()

    private val _aiRecommend = MutableSharedFlow<AiRecommendViewState>()
    val aiRecommend: LiveData<AiRecommendViewState>
        get() = _aiRecommend.asLiveData()

    private val _updateSelectedColors = MutableSharedFlow<List<ItemRegColorUiModel>>()
    val updateSelectedColors: LiveData<List<ItemRegColorUiModel>> = _updateSelectedColors.asLiveData()

    /**
     * Holds the colour selection read by getItemRegColors and getSelectedColorsWithComma; writing
     * it sends no event to observers of updateSelectedColors.
     */
    val selectedColors = MutableStateFlow<List<ItemRegColorUiModel>>(emptyList())

    private val _withdrawalBankExistence = MutableSharedFlow<WithdrawalBankExistenceViewState>()
    val withdrawalBankExistence: LiveData<WithdrawalBankExistenceViewState>
        get() = _withdrawalBankExistence.asLiveData()

    /**
     * Each call starts its own collector, so repeated calls run side by side and all emit into the
     * same shared flow.
     */
    fun getWithdrawalBanks() {
        viewModelScope.launch {
            getWithdrawalBanksUseCase().collect {
                withdrawalBankExistenceComplete(it)
            }
        }
    }

    /**
     * Turns every Resource from the use case into one view state, mapping the entity only on
     * Success.
     */
    private suspend fun withdrawalBankExistenceComplete(
        result: Resource<PaymentBankEntity>
    ) {
        val withdrawalBankExistence = if (result is Resource.Success) {
            result.value.toWithdrawalBankExistenceUiModel()
        } else {
            PaymentBankUiModel()
        }

        _withdrawalBankExistence.emit(
            WithdrawalBankExistenceViewState(
                status = result,
                withdrawalBankExistence = withdrawalBankExistence
            )
        )
    }

    fun getAiCommission(itemIdx: String = "") {
        viewModelScope.launch {
            getAiCommissionUseCase(itemIdx).collect {
                _aiCommission.emit(it)
            }
        }
    }

    /**
     * isEditing decides which of the two application states gets the status and item index; every
     * emission from the use case overwrites the previous status.
     */
    fun postAiCommission(itemIdx: String = "", isEditing: Boolean) {
        viewModelScope.launch {
            postAiCommissionUseCase(itemIdx).collect {
                if (isEditing) {
                    _aiCommissionApplicationViewStateForEditing.update { state ->
                        state.copy(status = it, itemIdx = itemIdx)
                    }
                } else {
                    _aiCommissionApplicationViewState.update { state ->
                        state.copy(status = it, itemIdx = itemIdx)
                    }
                }
            }
        }
    }

    fun setAiAutoSalesApplicationCheckStatus(isAiAutoSalesApplicationChecked: Boolean) {
        _isAutoSalesApplicationChecked.value = isAiAutoSalesApplicationChecked
    }

    fun setAiAutoSalesKeepApplicationCheckStatus(isAutoSalesKeepApplicationChecked: Boolean) {
        _isAutoSalesKeepApplicationChecked.value = isAutoSalesKeepApplicationChecked
    }

    /**
     * Needs a non-empty list, because list.first() throws on an empty one. The first picture is
     * uploaded on its own so the AI calls can start from its response URI. After that, the whole
     * list is uploaded when there is more than one picture.
     */
    fun getAiRecommendDetail(
        context: Context,
        uploadImageType: UploadItem.UploadType,
        list: ArrayList<Picture>,
        itemReg: ItemReg
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Upload the first picture alone so its URI can be used for the AI recommendation
            Uploader.getInstance()
                .uploadFile(
                    context,
                    arrayListOf(list.first()),
                    itemReg.itemBase.categoryId,
                    uploadImageType
                )
            // Reads the upload items for this upload type after the first upload call has
            // returned; getUploadItems(uploadImageType).first() throws if the result is empty.
            val uploadItems = withContext(Dispatchers.IO) {
                Uploader.getInstance()
                    .getUploadItems(uploadImageType)
            }
            // Poll until the upload returns a response URI or the timeout is reached
            val imageUrl = uploadItems.first()?.let {
                // Checks mResponseImageUri every 100 ms until it is set or 15000 ms pass, which
                // allows at most 150 checks. If it is still null at the end, imageUrl is null.
                var delayTotal = 0L
                while (it.mResponseImageUri == null
                    && delayTotal < AI_LOADING_TIMEOUT_DURATION) {
                    delay(100)
                    delayTotal += 100
                }
                it.mResponseImageUri
            }

            // The full list, first picture included, is passed to the uploader only when there are
            // at least two pictures.
            if (list.size > 1) {
                Uploader.getInstance()
                    .uploadFile(
                        context,
                        list,
                        itemReg.itemBase.categoryId,
                        uploadImageType
                    )
            }

            // Runs as a child of the outer coroutine, so it is cancelled along with it when
            // viewModelScope ends.
            launch(Dispatchers.IO) {
                if (imageUrl != null) {
                    // zip pairs the nth category result with the nth colour result and stops when
                    // either flow completes. For example, Loading then Success from both gives two
                    // emitted states, and any extra emissions from the longer flow are dropped.
                    getAiRecommendCategoryUseCase(imageUrl)
                        .zip(getAiRecommendColorUseCase(imageUrl)) { categories, colors ->
                            AiRecommendViewState(
                                categories = categories,
                                colors = colors
                            )
                        }.collect {
                            _aiRecommend.emit(it)
                        }
                } else {
                    // Without an image URI, an AiRecommendViewState with both fields Empty is
                    // emitted so observers still get a result.
                    _aiRecommend.emit(AiRecommendViewState())
                }
            }
        }
    }

    /**
     * Only stores the selection; use updateSelectedColors to notify observers.
     */
    fun setSelectedColors(colors: List<ItemRegColorUiModel> = emptyList()) {
        selectedColors.value = colors
    }

    /**
     * Emits on a shared flow without replay, so the list reaches only observers active at that
     * moment.
     */
    fun updateSelectedColors(colors: List<ItemRegColorUiModel> = emptyList()) {
        viewModelScope.launch {
            _updateSelectedColors.emit(colors)
        }
    }

    /**
     * Copies id, hexCode and name of each selected colour into a new ItemRegColor, returning an
     * empty list when nothing is selected.
     */
    fun getItemRegColors(): List<ItemRegColor> {
        val colors = selectedColors.value
        if (colors.isEmpty()) {
            return emptyList()
        }
        return colors.map {
            val item = ItemRegColor()
            item.id = it.id
            item.hexCode = it.hexCode
            item.name = it.name
            item
        }
    }

    fun getSelectedColorsWithComma(): String {
        // Null ids become empty strings, so ids "3", null, "7" give "3,,7"; an empty selection
        // gives "".
        return selectedColors.value.map { it.id ?: "" }.joinToString(",")
    }

    companion object {
        /**
         * In milliseconds, matching the delay(100) units used by the polling loop in
         * getAiRecommendDetail.
         */
        const val AI_LOADING_TIMEOUT_DURATION = 15000L
    }
}
