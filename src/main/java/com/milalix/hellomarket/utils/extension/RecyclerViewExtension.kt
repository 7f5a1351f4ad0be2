package com.milalix.hellomarket.utils.extension

import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int, speed: Float) {
    val linearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // LinearSmoothScroller reads speed as milliseconds per inch, and dividing by
            // densityDpi turns it into milliseconds per pixel. For example, 25f at 420 dpi gives
            // about 0.06 ms/px. A larger speed means a slower scroll.
            return speed / displayMetrics.densityDpi
        }
    }
    linearSmoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(linearSmoothScroller)
}

/**
 * 다음 스크롤 이벤트에서 첫 번째 아이템이 보이는지 여부를 한 번 전달하고 종료합니다.
 * @return Flow<Boolean> - 첫 번째 아이템이 보이면 true, 그 외에는 false
 */
fun RecyclerView.scrollToTopAndNotify(): Flow<Boolean> = callbackFlow {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // Layout managers that are not a LinearLayoutManager give -1, which is sent as false.
            val firstVisibleItemPosition = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                else -> -1
            }

            if (firstVisibleItemPosition == 0) {
                trySend(true)   // 스크롤이 최상단으로 완료되었음을 알림
            } else {
                trySend(false)  // 혹은 다른 위치 or 스크롤 시작 안됨 (false로 처리)
            }
            // Only the first onScrolled call is answered. The listener is removed and the flow
            // closed after a single true or false.
            recyclerView.removeOnScrollListener(this)  // 스크롤 완료 후 리스너 제거
            close()
        }
    }
    addOnScrollListener(scrollListener)
    awaitClose()
}

/**
 * Horizontal RecyclerView의 아이템을 화면 가로 중앙에 위치시킵니다.
 * - LinearLayoutManager가 아니거나, 리사이클러뷰 context가 null일 경우 실행되지 않습니다.
 * - position이 RecyclerView의 아이템 수의 범위 내에 있지 않은 경우, 실행되지 않습니다.
 */
fun RecyclerView.centerOnPosition(position: Int) {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    val context = context ?: return

    // An empty list or an out-of-range position does nothing.
    if (position in 0 until layoutManager.itemCount) {
        val screenWidth = context.resources.displayMetrics.widthPixels.orDefault()

        val onChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val index = layoutManager.getPosition(view)
                if (index == position) {
                    // This places the item's leading edge at half the screen width.
                    layoutManager.scrollToPositionWithOffset(position, screenWidth / 2)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // The listener is removed on the first detach of any child, not only the target's.
                removeOnChildAttachStateChangeListener(this)
            }
        }
        addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)

        // The listener is registered before this call, so it sees the target view attach when this
        // scroll lays it out.
        layoutManager.scrollToPosition(position)
    }
}

/**
 * 모든 item decoration 지우기
 */
fun RecyclerView.removeAllItemDecorations() {
    // The count is read once and index 0 is removed each time, because the remaining decorations
    // shift down.
    repeat(itemDecorationCount) { removeItemDecorationAt(0) }
}

/**
 * ListAdapter 사용 시 최상단으로 스크롤 하려는 경우 사용
 */
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.submitList(
    adapter: ListAdapter<T, VH>,
    items: List<T>
) {

    // The observer is registered before submitting so it catches the resulting insert. It
    // unregisters after the first insert or once the list is committed, but only scrolls when
    // that insert starts at position 0.
    val observer = object : RecyclerView.AdapterDataObserver() {
            var registered = true
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                layoutManager?.let {
                    if (positionStart == 0) {
                        it.scrollToPosition(0)
                    }
                }
                if (registered) {
                    registered = false
                    adapter.unregisterAdapterDataObserver(this)
                }
            }
        }
    adapter.registerAdapterDataObserver(observer)

    adapter.submitList(items) {
        if (observer.registered) {
            observer.registered = false
            adapter.unregisterAdapterDataObserver(observer)
        }
    }
}

/**
 * PagingDataAdapter 사용 시 최상단으로 스크롤 하려는 경우 사용
 */
fun <T : Any, VH : RecyclerView.ViewHolder> RecyclerView.submitData(
    adapter: PagingDataAdapter<T, VH>,
    items: PagingData<T>,
    lifecycle: Lifecycle,
) {
    // Same rule as submitList: a one-shot observer that scrolls only for an insert at position 0.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            layoutManager?.let {
                if (positionStart == 0) {
                    it.scrollToPosition(0)
                }
            }
            adapter.unregisterAdapterDataObserver(this)
        }
    })

    adapter.submitData(lifecycle, items)
}

inline fun <reified T : ViewHolder> RecyclerView.withViewHolderAtPosition(
    position: Int,
    crossinline viewHolderAction: (T) -> Unit
) {
    // Only attached views resolve, so an off-screen position skips the action.
    layoutManager?.findViewByPosition(position)?.let { view ->
        getChildViewHolder(view) as? T
    }?.let { viewHolder ->
        viewHolderAction(viewHolder)
    }
}

inline fun <reified T : ViewHolder> RecyclerView.withAllMatchingViewHolders(
    crossinline viewHolderAction: (T) -> Unit
){
    layoutManager?.let{ layoutManager ->
        (0..<layoutManager.itemCount)
            .asSequence()
            .mapNotNull { layoutManager.findViewByPosition(it) }
            .mapNotNull { getChildViewHolder(it) as? T }
            .forEach { viewHolder ->
                viewHolderAction(viewHolder)
            }
    }
}

/**
 * findViewByPosition 를 통한 view 중 T의 instance 인 첫번째 view holder 를 action 에 전달합니다.
 * position 을 모를 경우 사용권장
 */
inline fun <reified T : ViewHolder> RecyclerView.withSingleMatchingViewHolder(
    crossinline viewHolderAction: (T) -> Unit,
){
    // The first match is taken in adapter position order.
    layoutManager?.let{ layoutManager ->
        (0..<layoutManager.itemCount)
            .asSequence()
            .mapNotNull { layoutManager.findViewByPosition(it) }
            .mapNotNull { getChildViewHolder(it) as? T }
            .firstOrNull()
            ?.let{ viewHolder ->
                viewHolderAction(viewHolder)
            }
    }
}
