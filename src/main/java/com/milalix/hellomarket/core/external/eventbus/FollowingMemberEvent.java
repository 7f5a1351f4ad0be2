/*
 * Event payload carrying a list of member strings, stored by reference, not copied.
 */
package com.milalix.hellomarket.core.external.eventbus;

import java.util.List;

public class FollowingMemberEvent {

	public List<String> followingMembers;

	public FollowingMemberEvent(List<String> followingMembers) {
		this.followingMembers = followingMembers;
	}

}
