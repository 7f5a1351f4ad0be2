package com.milalix.hellomarket.ui.view.adapter

import android.view.View

/**
 * 리스트 아이템을 클릭하면 호출되는 콜백
 */
interface OnItemClickListener<T> {
    /**
     * @param v 클릭된 뷰.
     * @param item 대상 객체.
     * @param position 대상 객체의 위치.
     */
    fun onItemClick(v: View, item: T?, position: Int)
}
