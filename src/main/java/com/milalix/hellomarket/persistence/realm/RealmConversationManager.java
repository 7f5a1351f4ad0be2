package com.milalix.hellomarket.persistence.realm;

import android.app.Activity;

import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 메시지 각 메시지를 저장하는 클래스
 * 
 */
public class RealmConversationManager extends RealmBaseManager {
	public RealmConversationManager(Activity activity) {
		super(activity);
	}
	
	/**
	 * @title 가변 메시지 조회
	 * @param channelId - 채팅방 id
	 * @param page - page
	 * @param contentCount - 가져올 메시지 수
	 * @return List<HellotalkConversationElement>
	 */
	public List<HellotalkConversationElement> selectConversationList(String channelId, int page, int contentCount) {
		// page counts from 1. Example: page 2 with contentCount 20 gives start 20 and end 40. With
		// 25 stored messages, end is clamped to 25 and 5 messages come back. A page past the end
		// clamps start too and yields an empty list. A page of 0 or less makes start negative, so
		// subList throws and null is returned.
		int start = (page - 1) * contentCount;
		int end = page * contentCount;
		
		try {
			RealmQuery<HellotalkConversationElement> realmQuery = mRealm.where(HellotalkConversationElement.class);
			
			realmQuery.equalTo("channelId", channelId);
			
			// Newest first, so page 1 holds the most recent messages.
			RealmResults<HellotalkConversationElement> sortedResults = realmQuery.sort("timestamp", Sort.DESCENDING).findAll();
			
			// Copied out of Realm, so the returned sublist does not depend on the instance staying
			// open.
			List<HellotalkConversationElement> conversations = mRealm.copyFromRealm(sortedResults);
			
			if (conversations != null && conversations.size() < end) {
				end = conversations.size();
			}
			
			if (conversations != null && conversations.size() < start) {
				start = conversations.size();
			}
			
			return conversations.subList(start, end);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		
		return null;
	}
	
	/**
	 * @title 지정된 시간 이후의 메시지에 포함된 상품 링크주소 리스트 반환
	 * @param channelId - 채팅방 ID
	 * @return List<String>
	 */
	public List<String> readItemLinks(String channelId) {
		List<String> links = new ArrayList<>();
		
		try {
			Calendar calendar = Calendar.getInstance();
			
			// 약 19.7일(1702967296ms) 이내의 메시지만 대상으로 한다
			long bound = calendar.getTimeInMillis() - Math.abs(-1702967296L);
			
			RealmResults<HellotalkConversationElement> results = mRealm.where(HellotalkConversationElement.class)
																	   .equalTo("channelId", channelId)
																	   .equalTo("type", "item")
																	   .greaterThan("timestamp", bound)
																	   .findAll();
			
			if (results != null) {
				// Only messages with a non-empty link URL are collected. An empty list is returned
				// when nothing matches or the query fails.
				Observable.fromIterable(results).forEach(i -> {
					if (i.getData() != null && StringUtils.isNotEmpty(i.getData().getLinkUrl())) {
						links.add(i.getData().getLinkUrl());
					}
				});
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		
		return links;
	}
	
	/**
	 * @title 대화 삭제
	 * @param reqId - 메시지 id
	 * @return void
	 */
	public synchronized void deleteConversation(String reqId) {
		try {
			// Every row with this reqId is removed, not only the first.
			mRealm.beginTransaction();
			
			RealmQuery<HellotalkConversationElement> realmQuery = mRealm.where(HellotalkConversationElement.class);
			
			realmQuery.equalTo("reqId", reqId);
			
			realmQuery.findAll().deleteAllFromRealm();
			
			mRealm.commitTransaction();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 채팅방 삭제
	 * @param channelId - 채팅방 ID
	 * @return void
	 */
	public synchronized void deleteConversationByChannel(String channelId) {
		try {
			// The messages and the channel row are deleted in one transaction and committed
			// together.
			mRealm.beginTransaction();
			
			RealmQuery<HellotalkConversationElement> conversationRealmQuery = mRealm.where(HellotalkConversationElement.class);
			conversationRealmQuery.equalTo("channelId", channelId);
			
			conversationRealmQuery.findAll().deleteAllFromRealm();
			
			RealmQuery<HellotalkChannelElement> channelQuery = mRealm.where(HellotalkChannelElement.class);
			
			channelQuery.equalTo("channelId", channelId);
			
			channelQuery.findAll().deleteAllFromRealm();
			
			mRealm.commitTransaction();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 대화 생성
	 * @param conversationElement - 채팅방 메시지
	 * @return void
	 */
	public synchronized void createConversation(HellotalkConversationElement conversationElement) {
		try {
			// This is a plain insert, not insert-or-update.
			mRealm.executeTransaction(realm -> mRealm.copyToRealm(conversationElement));
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 대화 업데이트
	 * @param conversationElement - 채팅방 메시지
	 * @param timestamp - 시간
	 * @param messageState - 메시지 상태
	 * @return HellotalkConversationElement
	 */
	public synchronized HellotalkConversationElement updateConversation(HellotalkConversationElement conversationElement, long timestamp, int messageState) {
		try {
			// The setters run after beginTransaction so they also work when the element is managed
			// by Realm.
			mRealm.beginTransaction();
			
			conversationElement.setTimestamp(timestamp);
			conversationElement.setMessageState(messageState);
			
			mRealm.copyToRealmOrUpdate(conversationElement);
			
			mRealm.commitTransaction();
			
			return conversationElement;
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		
		return null;
	}
	
	/**
	 * @title 대화 업데이트
	 * @param conversationElement - 채팅방 메시지
	 * @param messageState - 메시지 상태
	 * @return HellotalkConversationElement
	 */
	public synchronized HellotalkConversationElement updateConversationByReqId(HellotalkConversationElement conversationElement, int messageState) {
		try {
			// Any rows with the same reqId are deleted and the element is written again, so it
			// replaces earlier copies. A failure rolls the whole transaction back; the passed
			// element is still returned.
			mRealm.beginTransaction();
			
			conversationElement.setMessageState(messageState);
			
			RealmQuery<HellotalkConversationElement> realmQuery = mRealm.where(HellotalkConversationElement.class);
			realmQuery.equalTo("reqId", conversationElement.getReqId());
			
			RealmResults<HellotalkConversationElement> conversations = realmQuery.findAll();
			
			// 동영상의 경우 기존 값이 있다면 파일 크기와 재생 시간을 유지한다
			if (conversations != null && conversations.size() > 0 && conversations.get(0) != null && Define.MessageType.VIDEO.getName().equals(conversationElement.getType())) {
				HellotalkConversationElement convertElement = conversations.get(0);
				
				conversationElement.setFileSize(convertElement.getFileSize());
				conversationElement.setRunTime(convertElement.getRunTime());
			}
			
			// The delete must come after the video fields are copied from the old row. Reversing
			// the order would read a deleted object.
			conversations.deleteAllFromRealm();
			
			mRealm.copyToRealmOrUpdate(conversationElement);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			if (mRealm.isInTransaction()) {
				mRealm.cancelTransaction();
			}
		} finally {
			if (mRealm.isInTransaction()) {
				mRealm.commitTransaction();
			}
			return conversationElement;
		}
	}
	
	/**
	 * @title 대화 업데이트
	 * @param conversationElement - 채팅방 메시지
	 * @return HellotalkConversationElement
	 */
	public synchronized HellotalkConversationElement updateConversationByReqId(HellotalkConversationElement conversationElement) {
		// Same replace-by-reqId steps as the overload above, without changing messageState. The
		// element is also always returned, and a failure also rolls back.
		try {
			mRealm.beginTransaction();
			
			RealmQuery<HellotalkConversationElement> realmQuery = mRealm.where(HellotalkConversationElement.class);
			realmQuery.equalTo("reqId", conversationElement.getReqId());
			
			RealmResults<HellotalkConversationElement> conversations = realmQuery.findAll();
			
			// 동영상의 경우 기존 값이 있다면 파일 크기와 재생 시간을 유지한다
			if (conversations != null) {
				if (conversations.size() > 0 && conversations.get(0) != null && Define.MessageType.VIDEO.getName().equals(conversationElement.getType())) {
					HellotalkConversationElement convertElement = conversations.get(0);
					
					conversationElement.setFileSize(convertElement.getFileSize());
					conversationElement.setRunTime(convertElement.getRunTime());
				}
			}
			
			conversations.deleteAllFromRealm();
			
			mRealm.copyToRealmOrUpdate(conversationElement);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			if (mRealm.isInTransaction()) {
				mRealm.cancelTransaction();
			}
		} finally {
			if (mRealm.isInTransaction()) {
				mRealm.commitTransaction();
			}
			return conversationElement;
		}
	}
	
	/**
	 * @title 메시지 상태 1인 대화를 상태 2로 업데이트
	 * @return void
	 */
	public synchronized void updateSendingConversation() {
		try {
			mRealm.executeTransaction(realm -> {
				// The inner catch only logs, so executeTransaction still commits whatever changed
				// before the failure.
				try {
					RealmQuery<HellotalkConversationElement> realmQuery = mRealm.where(HellotalkConversationElement.class);
					realmQuery.equalTo("messageState", 1);
					
					RealmResults<HellotalkConversationElement> results = realmQuery.findAll();
					
					if (results != null && results.size() > 0) {
						Observable.fromIterable(results).forEach(e -> {
							e.setMessageState(2);
							
							mRealm.copyToRealmOrUpdate(e);
						});
					}
				} catch (Exception e) {
					Log.e(e.getMessage(), e);
				}
			});
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 채팅 대화 리스트 업데이트
	 * @param channelId - 채팅방 ID
	 * @param conversationElements - 대화 메시지
	 * @return void
	 */
	public synchronized void updateConversationList(String channelId, List<HellotalkConversationElement> conversationElements) {
		try {
			for (HellotalkConversationElement element : conversationElements) {
				// Every element is stamped with the given channelId, overriding its own. memberId
				// is stored without the country code.
				element.setChannelId(channelId);
				element.setMemberId(AndroidUtils.getExcludeCountryCode(element.getMemberId()));
			}
			
			mRealm.beginTransaction();
			
			mRealm.copyToRealmOrUpdate(conversationElements);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		} finally {
			if (mRealm.isInTransaction()) {
				mRealm.commitTransaction();
			}
		}
	}
}
