/*
 * Maps an escrow count entity, which may be null, into a parcelable UI model; each count missing
 * from the entity is filled by orDefault.
 */
package com.milalix.hellomarket.model.count

import android.os.Parcelable
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountDataEntity
import com.milalix.hellomarket.utils.extension.orDefault
import kotlinx.parcelize.Parcelize

@Parcelize
data class EscrowCountUiModel(
    val sellingCount: Int = 0,
    val buyingCount: Int = 0,
) : Parcelable

fun EscrowCountDataEntity?.toUiModel(): EscrowCountUiModel {
    return EscrowCountUiModel(
        sellingCount = this?.sellReadyCount.orDefault(),
        buyingCount = this?.buyReadyCount.orDefault()
    )
}
