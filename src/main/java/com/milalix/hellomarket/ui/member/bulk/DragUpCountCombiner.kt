package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity

/**
 * 무료 끌어올리기 & 유료 끌어올리기 결과를 하나의 상태로 합친다.
 *
 * @param freeDragUp 무료 끌어올리기 횟수
 * @param paidDragUp 유료 끌어올리기 일정
 */
internal fun MemberItemEditViewModel.combineDragUpCount(
    freeDragUp: Resource<DragCountEntity>,
    paidDragUp: Resource<DragUpScheduleEntity>
): MemberItemEditViewModel.DragUpCountViewState = combineFreeAndPaidDragUp(freeDragUp, paidDragUp)
