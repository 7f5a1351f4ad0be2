/*
 * True when memberId is absent from followingMembers, so an empty list accepts every id.
 */
package com.milalix.hellomarket.ui.home.attention

internal class UnfollowingMemberPredicate(
    private val followingMembers: List<String>
) : (String) -> Boolean {
    override fun invoke(memberId: String): Boolean {
        return followingMembers.find { it == memberId } == null
    }
}
