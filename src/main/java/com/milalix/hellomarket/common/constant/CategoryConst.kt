/*
 * Holds the category ID tables and the predicates built on them. IDs are seven-character codes
 * whose first three characters name a top-level group, and group heads end in 0000. splitCategory
 * cuts that prefix: most group checks compare the prefix of a fixed head with the prefix of the
 * argument, while the other checks test membership in one of the lists or match a single id
 * exactly. Every list getter builds a fresh list on each read, and only Id keeps a list built
 * once. The ForSort lists give ordering variants of the child sets.
 */
package com.milalix.hellomarket.common.constant

object CategoryConst {
    const val CHILD_DEPTH = 2
    const val PARENT_DEPTH = 1

    @JvmStatic
    fun getParentCategoryIds(): List<String> {
        // Starts with the pseudo-id all, which isAll matches, followed by the group heads ending
        // in 0000; splitCategory turns all into "all", which equals none of the group prefixes.
        return listOf(
            "all",
            "HAA0000",
            "HAB0000",
            "HBC0000",
            "HBD0000",
            "HAC0000",
            "HBB0000",
            "HAO0000",
            "HZZ0000",
        )
    }

    @JvmStatic
    val clothesWomanChildCategoryIds: List<String>
        get() {
            // Like the other child lists it opens with its own parent HAA0000, so a contains check
            // or isCustomizeCategory also accepts the parent id; every entry shares the HAA
            // prefix.
            return listOf(
                "HAA0000",
                "HAA0007",
                "HAA0013",
                "HAA0012",
                "HAA0014",
                "HAA0003",
                "HAA0001",
                "HAA0018",
                "HAA0019",
                "HAA0004",
                "HAA0002",
                "HAA0005",
                "HAA0020",
                "HAA0021",
                "HAA0022",
                "HAA0006",
                "HAA0008",
                "HAA0015",
                "HAA0011",
                "HAA0016",
                "HAA0017",
                "HAA0023",
                "HAA0024",
                "HAA0009",
                "HAA0025",
                "HAA0010"
            )
        }

    @JvmStatic
    val clothesManChildCategoryIds: List<String>
        get() {
            // Same shape as the woman list: the parent HAB0000 first, then HAB children; both
            // clothes lists feed Id.customizeSettingCategoryList.
            return listOf(
                "HAB0000",
                "HAB0005",
                "HAB0011",
                "HAB0010",
                "HAB0012",
                "HAB0014",
                "HAB0001",
                "HAB0015",
                "HAB0016",
                "HAB0003",
                "HAB0002",
                "HAB0004",
                "HAB0017",
                "HAB0018",
                "HAB0019",
                "HAB0006",
                "HAB0009",
                "HAB0013",
                "HAB0020",
                "HAB0021",
                "HAB0022",
                "HAB0007",
                "HAB0023",
                "HAB0008"
            )
        }

    @JvmStatic
    val bagChildCategoryIds: List<String>
        get() {
            // Covers every HBD id used in this object, including HBD0011 to HBD0018 and HBD0099,
            // which neither gender bag list contains.
            return listOf(
                "HBD0000",
                "HBD0001",
                "HBD0002",
                "HBD0004",
                "HBD0003",
                "HBD0005",
                "HBD0006",
                "HBD0007",
                "HBD0008",
                "HBD0009",
                "HBD0010",
                "HBD0011",
                "HBD0012",
                "HBD0013",
                "HBD0014",
                "HBD0015",
                "HBD0016",
                "HBD0017",
                "HBD0018",
                "HBD0099"
            )
        }

    @JvmStatic
    val bagManCategoryIds: List<String>
        get() {
            // Parent plus HBD0001 to HBD0005; onlyManBagCategoryIds is this list without HBD0000,
            // so isManBag rejects the parent.
            return listOf(
                "HBD0000",
                "HBD0001",
                "HBD0002",
                "HBD0004",
                "HBD0003",
                "HBD0005"
            )
        }

    @JvmStatic
    val bagWomanCategoryIds: List<String>
        get() {
            // Parent plus HBD0006 to HBD0010, disjoint from the man-side children; HBD0000 is the
            // only id it shares with bagManCategoryIds.
            return listOf(
                "HBD0000",
                "HBD0006",
                "HBD0007",
                "HBD0008",
                "HBD0009",
                "HBD0010"
            )
        }

    @JvmStatic
    val shoesChildCategoryIds: List<String>
        get() {
            return listOf(
                "HBC0000",
                "HBC0001",
                "HBC0002",
                "HBC0006",
                "HBC0007",
                "HBC0008",
                "HBC0005",
                "HBC0004",
                "HBC0010",
                "HBC0009",
                "HBC0011",
                "HBC0012",
                "HBC0003",
                "HBC0099"
            )
        }

    @JvmStatic
    val accessoriesChildCategoryIds: List<String>
        get() {
            return listOf(
                "HAC0000",
                "HAC0007",
                "HAC0005",
                "HAC0006",
                "HAC0010",
                "HAC0011",
                "HAC0012",
                "HAC0013",
                "HAC0009",
                "HAC0008"
            )
        }

    @JvmStatic
    val kidChildCategoryIds: List<String>
        get() {
            return listOf(
                "HBB0000",
                "HBB0001",
                "HBB0002",
                "HBB0003",
                "HBB0004",
                "HBB0005",
                "HBB0006",
                "HBB0007",
                "HBB0008",
                "HBB0009",
                "HBB0099"
            )
        }

    @JvmStatic
    val lifeChildCategoryIds: List<String>
        get() {
            return listOf(
                "HAO0000",
                "HAO0017",
                "HAO0018",
                "HAO0019",
                "HAO0016",
                "HAO0001",
                "HAO0006",
                "HAO0004",
                "HAO0011",
                "HAO0002",
                "HAO0005",
                "HAO0007",
                "HAO0013",
                "HAO0020",
                "HAO0021",
                "HAO0022",
                "HAO0023"
            )
        }

    @JvmStatic
    val outerCategoryIds: List<String>
        get() {
            // Mixes HAA and HAB children, so isOuter is true for both genders, e.g. for HAA0013
            // and HAB0011, while the heads HAA0000 and HAB0000 return false.
            return listOf(
                "HAA0007",
                "HAA0013",
                "HAA0012",
                "HAA0014",
                "HAA0003",
                "HAB0005",
                "HAB0011",
                "HAB0010",
                "HAB0012",
                "HAB0014"
            )
        }

    @JvmStatic
    val topCategoryIds: List<String>
        get() {
            return listOf(
                "HAA0001",
                "HAA0018",
                "HAA0019",
                "HAA0004",
                "HAA0002",
                "HAA0011",
                "HAA0023",
                "HAB0001",
                "HAB0015",
                "HAB0016",
                "HAB0003",
                "HAB0002",
                "HAB0009",
                "HAB0021"
            )
        }

    @JvmStatic
    val bottomCategoryIds: List<String>
        get() {
            return listOf(
                "HAA0005",
                "HAA0020",
                "HAA0021",
                "HAA0022",
                "HAA0006",
                "HAA0016",
                "HAA0024",
                "HAB0004",
                "HAB0017",
                "HAB0018",
                "HAB0019",
                "HAB0013",
                "HAB0022"
            )
        }

    @JvmStatic
    val techCategoryIds: List<String>
        get() {
            // Three HAO ids only, so isTech covers just part of the HAO group; HAO0020 to HAO0023
            // fall outside it.
            return listOf(
                "HAO0017",
                "HAO0018",
                "HAO0019",
            )
        }

    @JvmStatic
    val sportsCategoryIds: List<String>
        get() {
            // A subset of the HAO group that shares no id with the tech or beauty lists.
            return listOf(
                "HAO0016",
                "HAO0001",
                "HAO0006",
                "HAO0004",
                "HAO0011",
                "HAO0002",
                "HAO0005",
                "HAO0007",
                "HAO0013",
            )
        }

    /** 남성 가방에서만 참조 가능 */
    @JvmStatic
    val onlyManBagCategoryIds: List<String>
        get() {
            return listOf(
                "HBD0001",
                "HBD0002",
                "HBD0004",
                "HBD0003",
                "HBD0005",
            )
        }

    /** 여성 가방에서만 참조 가능 */
    @JvmStatic
    val onlyWomanBagCategoryIds: List<String>
        get() {
            return listOf(
                "HBD0006",
                "HBD0007",
                "HBD0008",
                "HBD0009",
                "HBD0010",
            )
        }

    /** 뷰티 */
    @JvmStatic
    val beautyCategoryIds: List<String>
        get() = listOf(
            "HAO0021",
            "HAO0020",
            "HAO0022",
        )

    @JvmStatic
    val outerChildCategoryIdsForSort: List<String>
        get() {
            // Same ten ids as outerCategoryIds in another order, alternating an HAA id with an HAB
            // id.
            return listOf(
                "HAA0012",
                "HAB0010",
                "HAA0014",
                "HAB0012",
                "HAA0003",
                "HAB0014",
                "HAA0007",
                "HAB0005",
                "HAA0013",
                "HAB0011"
            )
        }

    @JvmStatic
    val topChildCategoryIdsForSort: List<String>
        get() {
            // Same fourteen ids as topCategoryIds, again alternating an HAA id with an HAB id.
            return listOf(
                "HAA0001",
                "HAB0001",
                "HAA0004",
                "HAB0003",
                "HAA0018",
                "HAB0015",
                "HAA0019",
                "HAB0016",
                "HAA0002",
                "HAB0002",
                "HAA0011",
                "HAB0009",
                "HAA0023",
                "HAB0021"
            )
        }

    @JvmStatic
    val bottomChildCategoryIdsForSort: List<String>
        get() {
            // Same thirteen ids as bottomCategoryIds, mostly pairing an HAA id with an HAB id.
            return listOf(
                "HAA0005",
                "HAB0004",
                "HAA0020",
                "HAB0017",
                "HAA0006",
                "HAA0021",
                "HAB0018",
                "HAA0022",
                "HAB0019",
                "HAA0016",
                "HAB0013",
                "HAA0024",
                "HAB0022"
            )
        }

    @JvmStatic
    val bagChildCategoryIdsForSort: List<String>
        get() {
            // Leaves out the parent and HBD0099; the first eight entries pair each woman-side id
            // with the man-side id it maps to in newSearchMappingChildCategories, e.g. HBD0007
            // then HBD0002.
            return listOf(
                "HBD0007",
                "HBD0002",
                "HBD0009",
                "HBD0003",
                "HBD0008",
                "HBD0004",
                "HBD0006",
                "HBD0001",
                "HBD0015",
                "HBD0011",
                "HBD0014",
                "HBD0012",
                "HBD0013",
                "HBD0016",
                "HBD0010",
                "HBD0005",
                "HBD0017",
                "HBD0018"
            )
        }

    @JvmStatic
    val shoesChildCategoryIdsForSort: List<String>
        get() {
            // All twelve children from HBC0001 to HBC0012 in a set order, without the parent or
            // HBC0099.
            return listOf(
                "HBC0001",
                "HBC0002",
                "HBC0007",
                "HBC0005",
                "HBC0004",
                "HBC0006",
                "HBC0008",
                "HBC0009",
                "HBC0011",
                "HBC0012",
                "HBC0003",
                "HBC0010",
            )
        }

    @JvmStatic
    val fashionAccessoriesChildCategoryIdsForSort: List<String>
        get() {
            // Eight children in a set order; HAC0008, which getExcludeCategoryId also lists, and
            // the parent are left out.
            return listOf(
                "HAC0012",
                "HAC0007",
                "HAC0005",
                "HAC0006",
                "HAC0013",
                "HAC0010",
                "HAC0011",
                "HAC0009"
            )
        }

    @JvmStatic
    val kidsChildCategoryIdsForSort: List<String>
        get() {
            // The nine children HBB0001 to HBB0009 without the parent or HBB0099.
            return listOf(
                "HBB0005",
                "HBB0002",
                "HBB0003",
                "HBB0004",
                "HBB0001",
                "HBB0006",
                "HBB0007",
                "HBB0008",
                "HBB0009"
            )
        }

    @JvmStatic
    val techChildCategoryIdsForSort: List<String>
        get() {
            return listOf(
                "HAO0017",
                "HAO0018",
                "HAO0019"
            )
        }

    /** 디지털 기기: phones, computers, cameras */
    @JvmStatic
    val digitalChildCategoryIdsForSort: List<String>
        get() {
            // Same three ids in the same order as techChildCategoryIdsForSort.
            return listOf(
                "HAO0017",
                "HAO0018",
                "HAO0019"
            )
        }

    @JvmStatic
    val sportsChildCategoryIdsForSort: List<String>
        get() {
            // Eight of the nine ids in sportsCategoryIds; HAO0013 is not in this order.
            return listOf(
                "HAO0006",
                "HAO0001",
                "HAO0016",
                "HAO0007",
                "HAO0002",
                "HAO0005",
                "HAO0011",
                "HAO0004"
            )
        }

    @JvmStatic
    val beautyChildCategoryIdsForSort: List<String>
        get() {
            return listOf(
                "HAO0020",
                "HAO0021",
                "HAO0022"
            )
        }

    @JvmStatic
    fun isCustomizeCategory(category: String): Boolean {
        // Flattens the five lists on every call; the heads HAA0000, HAB0000, HBC0000 and HBD0000
        // are inside, so they count too, and HBD0000 appearing twice does not change the contains
        // result.
        return Id.customizeSettingCategoryList.flatten().contains(category)
    }

    @JvmStatic
    fun isFashion(categoryId: String?): Boolean {
        // A null or too short id becomes "", which equals none of the six prefixes, so the result
        // is false; e.g. HBC0007 yields HBC and matches the shoes head.
        val currentCategoryId = splitCategory(categoryId)
        return splitCategory("HAB0000") == currentCategoryId || splitCategory(
            "HAA0000"
        ) == currentCategoryId || splitCategory(
            "HBB0000"
        ) == currentCategoryId || splitCategory("HBD0000") == currentCategoryId || splitCategory(
            "HBC0000"
        ) == currentCategoryId || splitCategory(
            "HAC0000"
        ) == currentCategoryId
    }

    @JvmStatic
    fun isFashionBottom(categoryId: String?): Boolean {
        // Exact match on two ids only, unlike isBottom; another bottom child such as HAA0020
        // returns false.
        return "HAA0005" == categoryId || "HAB0004" == categoryId
    }

    @JvmStatic
    fun isAccessories(categoryId: String?): Boolean {
        val currentCategoryId = splitCategory(categoryId)
        // Prefix test for the bag and fashion accessory groups, plus two exact ids from the kid
        // and life groups; HBB0009 passes but HBB0001 does not.
        return splitCategory("HBD0000") == currentCategoryId || splitCategory(
            "HAC0000"
        ) == currentCategoryId ||
            "HBB0009" == categoryId ||
            "HAO0023" == categoryId
    }

    @JvmStatic
    fun isGolfCap(categoryId: String?): Boolean {
        return "HAO0006" == categoryId
    }

    @JvmStatic
    fun isManClothes(categoryId: String?): Boolean {
        // Prefix test against HAB; a null id yields "" and fails, and so does the woman head
        // HAA0000.
        return splitCategory("HAB0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isWomanClothes(categoryId: String?): Boolean {
        return splitCategory("HAA0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isShoes(categoryId: String?): Boolean {
        return splitCategory("HBC0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isKid(categoryId: String?): Boolean {
        return splitCategory("HBB0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isBag(categoryId: String?): Boolean {
        return splitCategory("HBD0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isLife(categoryId: String?): Boolean {
        return splitCategory("HAO0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isEtc(categoryId: String?): Boolean {
        // HZZ has no child list here, so any id starting with HZZ passes, listed or not.
        return splitCategory("HZZ0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun isAll(categoryId: String?): Boolean {
        // Plain string equality, so null and every real category id return false.
        return "all" == categoryId
    }

    @JvmStatic
    fun isAdItem(categoryId: String): Boolean {
        // Takes a non-null id; anything outside the HBB, HAO and HZZ prefixes passes, so all, an
        // empty string and short strings return true, while HAO0017 returns false.
        return !isKid(categoryId) && !isLife(categoryId) && !isEtc(categoryId)
    }

    /** 아우터 */
    @JvmStatic
    fun isOuter(categoryId: String?): Boolean {
        // The lists hold no null, so a null id returns false here and in the other membership
        // checks.
        return outerCategoryIds.contains(categoryId)
    }

    /** 상의 */
    @JvmStatic
    fun isTop(categoryId: String?): Boolean {
        return topCategoryIds.contains(categoryId)
    }

    /** 하의 */
    @JvmStatic
    fun isBottom(categoryId: String?): Boolean {
        return bottomCategoryIds.contains(categoryId)
    }

    @JvmStatic
    fun isTech(categoryId: String?): Boolean {
        return techCategoryIds.contains(categoryId)
    }

    @JvmStatic
    fun isSports(categoryId: String?): Boolean {
        return sportsCategoryIds.contains(categoryId)
    }

    /** 패션잡화 */
    @JvmStatic
    fun isFashionAccessories(categoryId: String?): Boolean {
        return splitCategory("HAC0000") == splitCategory(categoryId)
    }

    @JvmStatic
    fun getFashionCategoriesWithComma(): String {
        // The same six group heads that isFashion tests, joined with commas and no spaces.
        return "HAB0000,HAA0000,HBB0000,HBD0000,HBC0000,HAC0000"
    }

    /** 남성 가방 */
    @JvmStatic
    fun isManBag(categoryId: String?): Boolean {
        return onlyManBagCategoryIds.contains(categoryId)
    }

    /** 남성 신발 */
    @JvmStatic
    fun isManShoes(categoryId: String?): Boolean {
        // Exact comparison against one id, so the head HBC0000 and the other shoe ids return
        // false.
        return getOnlyManShoesCategoryId() == categoryId
    }

    @JvmStatic
    fun getOnlyManShoesCategoryId(): String = "HBC0004"

    @JvmStatic
    fun getOnlyWomanShoesCategoryId(): String = "HBC0005"

    /** 여성 가방 */
    @JvmStatic
    fun isWomanBag(categoryId: String?): Boolean {
        return onlyWomanBagCategoryIds.contains(categoryId)
    }

    /** 여성 신발 */
    @JvmStatic
    fun isWomanShoes(categoryId: String?): Boolean {
        return getOnlyWomanShoesCategoryId() == categoryId
    }

    /**
     * Builds a new map on each read; it pairs woman-only bag ids with man-only ones, HAA0004 with
     * HAB0003, and the man-only shoe id HBC0004 with the woman-only HBC0005.
     */
    val newSearchMappingChildCategories: Map<String, String>
        get() = mapOf(
            "HAA0004" to "HAB0003",
            "HBD0007" to "HBD0002",
            "HBD0009" to "HBD0003",
            "HBD0008" to "HBD0004",
            "HBD0006" to "HBD0001",
            "HBD0010" to "HBD0005",
            "HBC0004" to "HBC0005"
        )

    /** 성별에 관련이 없는 카테고리 */
    @JvmStatic
    fun isNotRelatedGender(categoryId: String?): Boolean {
        // Group checks for HAC and HBB are combined with list checks inside HAO, so an HAO id
        // missing from the tech, sports and beauty lists, such as HAO0023, returns false.
        return isFashionAccessories(categoryId) || isKid(categoryId) || isTech(categoryId) || isSports(
            categoryId
        ) || isBeauty(categoryId)
    }

    // 제외 카테고리 id 목록 생성
    fun getExcludeCategoryId(): String {
        // The whole-group heads HAO0000 and HZZ0000 come first, then single children, giving
        // HAO0000,HZZ0000,HAA0009 and so on with no spaces.
        return listOf(
            "HAO0000",
            "HZZ0000",
            "HAA0009",
            "HAA0010",
            "HAB0007",
            "HAB0008",
            "HBD0099",
            "HBC0099",
            "HAC0008",
        ).joinToString(",")
    }

    /** 뷰티 카테고리 */
    @JvmStatic
    fun isBeauty(categoryId: String?): Boolean {
        return beautyCategoryIds.contains(categoryId)
    }

    /** 상위 카테고리 동일여부 확인 */
    @JvmStatic
    fun equalsParent(parentId: String?, childId: String?): Boolean {
        // Null or blank ids are rejected first because splitCategory would turn both into "" and
        // make them equal; e.g. HAA0000 and HAA0013 share HAA and return true.
        return if (parentId.isNullOrBlank() || childId.isNullOrBlank()) false else splitCategory(
            parentId
        ) == splitCategory(childId)
    }

    fun splitCategory(categoryId: String?): String {
        // Returns the first three characters, e.g. HBD0012 gives HBD and all gives all; null,
        // empty or shorter input gives "", so substring never sees a length under three.
        return if (categoryId.isNullOrEmpty() || categoryId.length < 3) "" else categoryId.substring(
            0,
            3
        )
    }

    /**
     * The list is assembled once, when Id is first used, from one read of each getter, and holds
     * five lists in an ArrayList; later getter reads build separate lists.
     */
    object Id {
        /** 맞춤 설정 카테고리 목록 */
        val customizeSettingCategoryList: List<List<String>> = arrayListOf(
            clothesWomanChildCategoryIds,
            clothesManChildCategoryIds,
            shoesChildCategoryIds,
            bagManCategoryIds,
            bagWomanCategoryIds
        )
    }
}
