/*
 * A report option with an id, a name and a non-null checked flag, and unlike its siblings it is
 * not Parcelable.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

data class ReportEntity(
	val id: String? = "",
	val name: String? = "",
	val isChecked: Boolean = false
)
