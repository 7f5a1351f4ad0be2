/*
 * Single-method callback that passes the chosen ItemEditDragUp value to the implementer and
 * returns nothing.
 */
package com.milalix.hellomarket.ui.member.bulk.listener

import com.milalix.hellomarket.common.constant.enums.member.ItemEditDragUp

interface MemberItemEditDragUpListener {
    /**
     * 끌어올리기 설정
     * @param dragUp
     */
    fun onSelected(dragUp: ItemEditDragUp)
}
