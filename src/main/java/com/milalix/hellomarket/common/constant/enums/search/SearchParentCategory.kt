/*
 * Lists the top-level search categories and turns them into UI models for a category picker. Each
 * entry pairs a lowercase code with a localized name read from string resources when the enum
 * class initializes. Codes are not always the constant name: TOP uses "tops" and ONE_PIECE uses
 * "dresses".
 */
package com.milalix.hellomarket.common.constant.enums.search

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

import java.util.Objects

enum class SearchParentCategory(
    val code: String,
    val displayName: String
) {
    /**
     * ALL comes first in declaration order, so it leads the converted list and is the one entry
     * that starts selected.
     */
    ALL("all", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.all))),
    /**
     * VERIFICATION is listed among the product categories; its code equals the one
     * Badge.getBadgeByCode maps to Badge.VERIFICATION.
     */
    VERIFICATION("verification", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.certification))),
    OUTER("outer", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_outer))),
    TOP("tops", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_top))),
    BOTTOM("bottoms", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_bottom))),
    ONE_PIECE("dresses", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_one_piece))),
    BAG("bags", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_bag))),
    SHOES("shoes", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_shoes))),
    ACCESSORIES("accessories", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_accessories))),
    KIDS("kids", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_kids))),
    TECH("tech", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_tech))),
    SPORTS("sports", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_sports))),
    BEAUTY("beauty", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.category_beauty))),
    ;

    companion object {
        /**
         * Each call builds new models from values() in declaration order, all at
         * CategoryConst.PARENT_DEPTH. For example, the first element has code "all", the ALL name
         * and isSelected true. The next element has code "verification" and isSelected false, and
         * the same holds for every entry after it.
         */
        fun getConvertedParentCategoriesToUiModel(): List<SearchCategoryUiDataModel> {
            return values().toList().map {
                // isSelected compares codes, so every other code must differ from "all" to keep one
                // active entry.
                SearchCategoryUiDataModel(
                    code = it.code,
                    name = it.displayName,
                    depth = CategoryConst.PARENT_DEPTH,
                    isSelected = ALL.code == it.code
                )
            }
        }
    }
}
