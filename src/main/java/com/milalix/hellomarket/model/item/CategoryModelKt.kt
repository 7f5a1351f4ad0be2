package com.milalix.hellomarket.model.item

// 선택된 카테고리의 이름이 "전체"를 포함하지 않으면 "<첫 단어> 전체" 형태로 바꾸고 count를 0으로 초기화
fun CategoryModel.convertToUiCategory(otherId: String?) = run {
    val errorText = "전체"
    // A null name skips this branch, so it is returned unchanged. "여성 의류" becomes "여성 전체".
    if (otherId == this.id && this.name?.contains(errorText, true) == false) copy(
        name = "${this.name?.split(" ")?.firstOrNull().orEmpty()} $errorText",
        count = 0
    )
    else this@run
}
