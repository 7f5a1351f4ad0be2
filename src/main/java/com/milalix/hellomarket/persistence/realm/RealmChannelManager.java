package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * 채팅방 관련 Realm을 컨트롤하는 클래스
 * 
 */
public class RealmChannelManager extends RealmBaseManager {
	public static final String TAG = RealmChannelManager.class.getCanonicalName();
	
	public RealmChannelManager(Context context) {
		super(context);
	}
	
	/**
	 * @title 채팅방 리스트 조회
	 * @return List<HellotalkChannelElement>
	 */
	public static List<HellotalkChannelElement> readChannelList() {
		// Opens its own instance and closes it in finally, so the rows are detached with
		// copyFromRealm first. Managed objects would be unusable after the close. The list is
		// newest timestamp first, and null is returned on any failure.
		Realm realm = null;
		
		try {
			realm = RealmManager.getInstance();
			
			RealmResults<HellotalkChannelElement> elements = realm.where(HellotalkChannelElement.class)
																  .sort("timestamp", Sort.DESCENDING)
																  .findAll();
			
			return realm.copyFromRealm(elements);
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(realm);
		}
		
		return null;
	}
	
	/**
	 * @title 비즈 정보가 있는 채팅방에 갱신 필요 표시
	 * @return void
	 */
	public static void setNeedRefresh() {
		Realm realm = null;
		
		try {
			realm = RealmManager.getInstance();
			
			realm.executeTransaction(r -> {
				// Every channel is read and written back, but only channels with biz info get the
				// refresh flag.
				List<HellotalkChannelElement> elements = Observable.fromIterable(r.where(HellotalkChannelElement.class)
																		  .findAll())
																		  .map(element -> {
					if (element.getBiz() != null) {
						element.setNeedRefresh(true);
					}
					
					return element;
				}).toList().blockingGet();
				
				if (CollectionUtils.isNotEmpty(elements)) {
					r.copyToRealmOrUpdate(elements);
				}
			});
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(realm);
		}
	}
	
	/**
	 * @title 메시지 수가 0이 아닌 채팅방 존재 여부
	 * @return boolean
	 */
	public static boolean isExistChannelMessageCount() {
		Realm realm = null;
		
		try {
			realm = RealmManager.getInstance();
			
			// True as soon as one channel has a count other than 0. Errors report false.
			HellotalkChannelElement element = realm.where(HellotalkChannelElement.class)
												   .notEqualTo("count", 0)
												   .findFirst();
			
			return element != null;
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(realm);
		}
		
		return false;
	}
	
	/**
	 * @title 메시지 갯수를 대화방에 업데이트한다.
	 * @param channelId - 해당 채팅방 ID
	 * @param nCount - 메시지 수
	 * @return void
	 */
	public void updateChannelMessageCount(String channelId, int nCount) {
		try {
			mRealm.executeTransaction(realm -> {
				// Runs on mRealm from the base class, which this method leaves open.
				HellotalkChannelElement element = realm.where(HellotalkChannelElement.class)
						.equalTo("channelId", channelId).findFirst();
				
				// An unknown channelId leaves element null. The resulting exception is caught and
				// logged, and nothing is stored.
				element.setCount(nCount);
				
				realm.copyToRealmOrUpdate(element);
			});
		} catch (Exception e) {
			Log.d(TAG, "Update Channel Count Error=" + e.toString());
		}
	}
	
	/**
	 * @title 업데이트된 프로파일 이미지 URL 저장
	 * @param channelId - 해당 채팅방 ID
	 * @param imageUrl - 해당채팅방 유저 프로파일 Url
	 * @return void
	 */
	public void updateChannelProfileImageUrl(String channelId, String imageUrl) {
		try {
			final HellotalkChannelElement result = mRealm.where(HellotalkChannelElement.class)
					.equalTo("channelId", channelId).findFirst();
			
			if (result != null) {
				mRealm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						result.setImageUrl(imageUrl);
						
						realm.copyToRealmOrUpdate(result);
					}
				});
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 채팅방에 입력된 메시지 가져오기
	 * @param channelId - 해당 채팅방 ID
	 * @return String
	 */
	public String getChannelInputMessage(String channelId) {
		boolean began = false;
		try {
			HellotalkChannelElement element = mRealm.where(HellotalkChannelElement.class)
					.equalTo("channelId", channelId)
					.findFirst();
			
			// The transaction opened here is committed in finally, also when the method returns
			// from inside try. The method returns the stored last message, or an empty string when
			// the channel is missing or the lookup fails.
			mRealm.beginTransaction();
			began = true;
			
			if (element != null) {
				return element.getLastMessage();
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		} finally {
			if (began) {
				mRealm.commitTransaction();
			}
		}
		
		return "";
	}
	
	/**
	 * @title 채팅방 메시지를 저장한다.
	 * @param channelId - 채팅방 ID
	 * @param message - 저장할 메시지
	 * @return void
	 */
	public static void updateChannelMessage(String channelId, String message) {
		Realm realm = null;
		
		try {
			realm = RealmManager.getInstance();
			
			HellotalkChannelElement element = realm.where(HellotalkChannelElement.class)
												   .equalTo("channelId", channelId).findFirst();
			
			// Commits even when no channel matches, so the transaction is never left open on that
			// path.
			realm.beginTransaction();
			
			if (element != null) {
				element.setMessage(message);
			}
			
			realm.commitTransaction();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(realm);
		}
	}
	
	/**
	 * @title 채팅방 리스트 생성
	 * @param elements - 채팅방 엘리먼트 리스트
	 * @return void
	 */
	public static synchronized void createChannelList(List<HellotalkChannelElement> elements) {
		// The class-level lock serialises bulk writes from several threads. Rows whose primary key
		// already exists are overwritten.
		Realm realm = null;
		
		try {
			realm = RealmManager.getInstance();
			
			realm.beginTransaction();
			realm.copyToRealmOrUpdate(elements);
			realm.commitTransaction();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(realm);
		}
	}
	
}
