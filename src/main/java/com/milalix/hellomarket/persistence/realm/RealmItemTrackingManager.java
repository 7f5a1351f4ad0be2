/*
 * Records item impression and click tracking in Realm. An ItemTracking row holds a list of
 * ItemTrackingInformation entries and is found by its type string, "impression" or "click". Clicks
 * are added to the "click" row with the current time as t, and deleteItemTracking later removes
 * entries by that t. The static methods open their own Realm through RealmManager.getInstance and
 * close it, handing back detached copies from copyFromRealm. getItemTracking instead reads through
 * the shared mRealm and returns a managed object tied to it.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 상품 추적 관리 Realm 클래스
 * 
 */
public class RealmItemTrackingManager extends RealmBaseManager {
	public RealmItemTrackingManager(Context context) {
		super(context);
	}
	
	public Realm getRealm() {
		try {
			// Reopens the shared instance when it is missing or closed; if opening fails, the old
			// value, possibly null or closed, is returned.
			if (mRealm == null || mRealm.isClosed()) {
				mRealm = RealmManager.getInstance();
			}
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
		
		return mRealm;
	}
	
	/**
	 * @title 상품 추적 데이터 추가
	 * @param tracking - 추적할 상품 정보
	 * @return void
	 */
	public void addTracking(ItemTracking tracking) {
		try {
			Realm realm = RealmManager.getInstance();
			
			realm.executeTransaction(r -> r.copyToRealmOrUpdate(tracking));
			
			realm.close();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 상품 추적 데이터 조회
	 * @return ItemTracking
	 */
	public ItemTracking getItemTracking() {
		try {
			// The result is managed, so it is only readable while mRealm stays open.
			return mRealm.where(ItemTracking.class)
						 .equalTo("type", "impression")
						 .findFirst();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
		
		return null;
	}
	
	/**
	 * @title 상품 추적 데이터 조회
	 * @param type - 타입
	 * @return List<ItemTrackingInformation>
	 */
	public static List<ItemTrackingInformation> getListTrackingWithoutConnection(String type) {
		try {
			Realm realm = RealmManager.getInstance();
			
			ItemTracking tracking = realm.where(ItemTracking.class)
										 .equalTo("type", type)
										 .findFirst();
			
			List<ItemTrackingInformation> list = new ArrayList<>();
			// A missing row gets an unmanaged placeholder that is not saved here; it is labelled
			// "impression" whatever type was asked for.
			if (tracking == null) {
				tracking = new ItemTracking();
				tracking.setM(Pref.getLoginID());
				tracking.setType("impression");
			}
			
			if (CollectionUtils.isEmpty(tracking.getList())) {
				tracking.setList(new RealmList<>());
			}
			
			// Entries are copied only when present, so an absent or empty row returns an empty
			// ArrayList; null comes back only after an exception.
			if (CollectionUtils.isNotEmpty(tracking.getList())) {
				list = realm.copyFromRealm(tracking.getList());
			}
			
			realm.close();
			
			return list;
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
		
		return null;
	}
	
	/**
	 * @title 상품 추적 데이터 조회
	 * @return ItemTracking
	 */
	public static ItemTracking getItemTrackingWithoutConnection() {
		try {
			Realm realm = RealmManager.getInstance();
			
			ItemTracking tracking = realm.where(ItemTracking.class)
										 .equalTo("type", "impression")
										 .findFirst();
			
			if (tracking != null) {
				// The row is detached before close so the caller can still read it after
				// realm.close().
				tracking = realm.copyFromRealm(tracking);
			}
			
			realm.close();
			
			return tracking;
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
		
		return null;
	}
	
	/**
	 * @title 클릭한 상품 데이터 추가
	 * @param info - 상품 정보
	 * @param status - 상태 값
	 * @return void
	 */
	public static void addClickTracking(final String info, final String status) {
		try {
			Realm realm = RealmManager.getInstance();
			
			realm.executeTransaction(r -> {
				// Queries through the outer realm, which is the same instance as r inside this
				// transaction.
				ItemTracking tracking = realm.where(ItemTracking.class)
											 .equalTo("type", "click")
											 .findFirst();
				if (tracking == null) {
					tracking = new ItemTracking();
					tracking.setM(Pref.getLoginID());
					tracking.setType("click");
					
					// With no login ID the owner field m falls back to "0".
					if (StringUtils.isEmpty(tracking.getM())) {
						tracking.setM("0");
					}
					
					tracking.setList(new RealmList<>());
				}
				
				ItemTrackingInformation i = new ItemTrackingInformation();
				i.setI(info);
				i.setS(status);
				// The click time in milliseconds becomes t, the value deleteItemTracking matches
				// on.
				i.setT(Calendar.getInstance().getTimeInMillis());
				
				tracking.getList().add(i);
				
				r.copyToRealmOrUpdate(tracking);
			});
			
			realm.close();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
	}
	
	/**
	 * @title 상품 추적 데이터 삭제
	 * @param list - 추적할 상품 리스트
	 * @return void
	 */
	public static void deleteItemTracking(List<ItemTrackingInformation> list) {
		try {
			Realm realm = RealmManager.getInstance();
			
			// Each entry's t selects every stored ItemTrackingInformation with that time, so two
			// entries logged in the same millisecond are both deleted even if only one is in list.
			// All deletes share one transaction.
			realm.executeTransaction(r -> Observable.fromIterable(list)
													.map(ItemTrackingInformation::getT)
													.forEach(timestamp -> {
														RealmResults<ItemTrackingInformation> results = r.where(ItemTrackingInformation.class)
																										 .equalTo("t",
																												 timestamp)
																										 .findAll();
														
														if (results != null && results.size() > 0) {
															results.deleteAllFromRealm();
														}
													}));
			
			realm.close();
		} catch (Throwable e) {
			Log.e(e.getMessage(), e);
		}
	}
}
