/*
 * Matches paged rows by itemIdx and compares their contents with the model's equals, so a matched
 * row is redrawn when any field that equals checks differs.
 */
package com.milalix.hellomarket.ui.member.bulk.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel

object MemberItemEditDiff : DiffUtil.ItemCallback<MemberItemEditUiModel>() {

    override fun areItemsTheSame(
        oldItem: MemberItemEditUiModel,
        newItem: MemberItemEditUiModel
    ): Boolean {
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(
        oldItem: MemberItemEditUiModel,
        newItem: MemberItemEditUiModel
    ): Boolean = oldItem == newItem
}
