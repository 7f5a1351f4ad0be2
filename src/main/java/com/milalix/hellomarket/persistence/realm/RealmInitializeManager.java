/*
 * Clears the user's stored chat data and fills in the default emoticons, working through the
 * mRealm field inherited from RealmBaseManager. deletePrivateData opens one transaction and runs
 * both removal helpers inside it, so channel rows and conversation rows are deleted in the same
 * commit. initializeDatabase wraps emoticon seeding in executeTransaction, which the seeding needs
 * because copyToRealm is a write. Emoticons are built from three string-array resources only when
 * the Emoticon table is empty.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.model.realm.Emoticon;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 개인 데이터들을 초기화하기 위한 클래스
 * 
 */
public class RealmInitializeManager extends RealmBaseManager {
	public RealmInitializeManager(Context context) {
		super(context);
	}
	
	/**
	 * @title 채팅방 및 대화 정보 삭제
	 * @return void
	 */
	public void deletePrivateData() {
		// Each removal helper logs and swallows its own exceptions, so this catch mostly sees
		// failures from beginning or committing; cancelTransaction then discards any deletes made
		// so far.
		try {
			mRealm.beginTransaction();
			removeChannelData();
			removeConversationData();
			mRealm.commitTransaction();
		} catch (Exception e) {
			mRealm.cancelTransaction();
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 데이터베이스 초기화
	 * @param context - Context 객체
	 * @return void
	 */
	public void initializeDatabase(Context context) {
		try {
			// Seeding errors are logged inside the lambda and never reach executeTransaction, so
			// the transaction commits instead of rolling back.
			mRealm.executeTransaction(r -> {
				try {
					initializeEmoticons(context);
				} catch (Exception e) {
					Log.e(e.getMessage(), e);
				}
			});
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 채팅방 정보 삭제
	 * @return void
	 */
	private void removeChannelData() {
		try {
			// Must be called inside the caller's open transaction, because deleteAllFromRealm is a
			// write.
			RealmResults<HellotalkChannelElement> result = mRealm.where(HellotalkChannelElement.class).findAll();
			
			result.deleteAllFromRealm();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 채팅 정보 삭제
	 * @return void
	 */
	private void removeConversationData() {
		try {
			RealmResults<HellotalkConversationElement> result = mRealm.where(HellotalkConversationElement.class).findAll();
			
			result.deleteAllFromRealm();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 저장된 이모지가 없어 생성이 필요한지 여부
	 * @return boolean
	 */
	private boolean checkEmoticonAvailable() {
		try {
			// Returns true when no emoticon is stored, meaning seeding is needed; on a query error
			// it returns false, so seeding is skipped.
			RealmResults<Emoticon> result = mRealm.where(Emoticon.class).findAll();
			
			return result.size() <= 0;
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		
		return false;
	}
	
	/**
	 * @title 이모지 생성
	 * @param context - Context 객체
	 * @return void
	 */
	private void initializeEmoticons(Context context) {
		try {
			if (checkEmoticonAvailable()) {
				List<Emoticon> realmObjects = generateEmoticons(context);
				
				// Plain copyToRealm inserts new rows; the empty-table check above keeps it from
				// running over existing emoticons.
				mRealm.copyToRealm(realmObjects);
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 이모지 리스트 생성
	 * @param context - Context 객체
	 * @return List<Emoticon>
	 * @throws Exception
	 */
	private List<Emoticon> generateEmoticons(Context context) throws Exception {
		List<String> filenames = Arrays.asList(context.getResources().getStringArray(R.array.emoticon_filename));
		List<String> previewFilename = Arrays.asList(context.getResources().getStringArray(R.array.emoticon_preview_filename));
		List<String> emoticonWords = Arrays.asList(context.getResources().getStringArray(R.array.emoticon_word));
		
		// zip pairs the arrays by index and stops at the shortest one, so 10 filenames, 10
		// previews and 9 words yield 9 emoticons. blockingGet returns at once because all sources
		// are in-memory lists.
		return Observable.zip(Observable.fromIterable(filenames), Observable.fromIterable(previewFilename), Observable.fromIterable(emoticonWords),
				(filename, previewFile, word) -> {
					Emoticon emoticon = new Emoticon();
					emoticon.setPreviewResourceName(previewFile);
					emoticon.setResourceName(filename);
					emoticon.setWord(word);
					
					return emoticon;
				}).<List<Emoticon>>collect(ArrayList::new, List::add).blockingGet();
	}
}
