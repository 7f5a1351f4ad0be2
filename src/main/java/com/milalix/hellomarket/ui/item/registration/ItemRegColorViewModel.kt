/*
 * Loads the color choices through GetColorsUseCase and exposes them as one state flow. getColors
 * starts a coroutine in viewModelScope that collects every Resource the use case emits. Each
 * emission replaces the status. Only a Success also replaces the list of UI models. Each call to
 * getColors starts another collection.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.registration.entity.ColorEntity
import com.milalix.hellomarket.domain.registration.usecase.GetColorsUseCase
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModel
import com.milalix.hellomarket.model.item.registration.toUiModelList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ItemRegColorViewModel @Inject constructor(
    private val getColorsUseCase: GetColorsUseCase
) : ViewModel() {

    /**
     * Starts with an Empty status and an empty list, so the screen has something to render before
     * getColors runs.
     */
    data class ColorViewState(
        val status: Resource<ColorEntity> = Resource.Empty,
        val list: List<ItemRegColorUiModel>? = listOf()
    )

    private val _color = MutableStateFlow(ColorViewState())
    /**
     * This is a read-only view of _color, so only this class can change the state.
     */
    val color: StateFlow<ColorViewState> get() = _color.asStateFlow()

    fun getColors() {
        viewModelScope.launch {
            getColorsUseCase().collect { resource ->
                _color.update {
                    it.copy(
                        status = resource,
                        list = when (resource) {
                            is Resource.Success -> {
                                resource.value.list.toUiModelList()
                            }

                            else -> {
                                // A loading or failed result keeps the previous list, so colors
                                // already shown stay on screen.
                                it.list
                            }
                        }
                    )
                }
            }
        }
    }
}
