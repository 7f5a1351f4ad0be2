/*
 * Sends an item report through the injected use case and republishes each result as a hot stream
 * for the dialog to observe.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.usecase.ReportItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class ItemReportBottomSheetDialogViewModel @Inject constructor(
    private val reportItemUseCase: ReportItemUseCase
) : ViewModel() {

    private val _reportState = MutableSharedFlow<Resource<BaseEntity>>()
    /**
     * Upstream is collected only while reportState has subscribers, and nothing is replayed, so
     * results emitted with no collector are dropped.
     */
    val reportState: SharedFlow<Resource<BaseEntity>> = _reportState.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 0)

    fun reportItem(itemIdx: String, id: String) {
        val body = HashMap<String, Any>()
        // The id argument travels as the "type" entry of the request body.
        body["type"] = id
        viewModelScope.launch {
            // Each Resource the use case emits is forwarded in order.
            reportItemUseCase(itemIdx, body).collect {
                _reportState.emit(it)
            }
        }
    }
}
