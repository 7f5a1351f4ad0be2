/*
 * Click callback the tag screen's binding receives as its event handler.
 */
package com.milalix.hellomarket.ui.item.registration

interface ItemRegTagEvent {
    fun onClickAdd(tag: String)
}
