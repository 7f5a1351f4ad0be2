/*
 * Holds one flag telling whether a clothing size is registered.
 */
package com.milalix.hellomarket.model.me.clothing

data class MeClothingSizeInfoUiModel(
    val isRegisteredMySize: Boolean = false,
)
