/*
 * Tracks one selected position; updateAndFetchPositions stores the new one and returns (old, new),
 * for example (2, 5), or (n, n) when it is reselected.
 */
package com.milalix.hellomarket.ui.base

class SwitchSelectionManager(defaultPosition: Int = 0) {
    private var selectedPosition: Int = defaultPosition

    fun updateAndFetchPositions(newPosition: Int): Pair<Int, Int> {
        val previousSelected = selectedPosition
        selectedPosition = newPosition

        return Pair(previousSelected, selectedPosition)
    }

    fun isSelected(position: Int): Boolean {
        return selectedPosition == position
    }

    fun getCurrentSelectedPosition(): Int {
        return selectedPosition
    }
}
