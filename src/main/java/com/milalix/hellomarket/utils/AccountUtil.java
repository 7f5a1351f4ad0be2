/*
 * Stores the signed-in member's data in preferences, reads it back, and wipes it on logout.
 * saveLogin copies a member response into Pref fields, which getIdx, checkLogin and isDealer read
 * later. clearAccount removes WebView data, cookies, cache files, preferences and private Realm
 * data. Several helpers open LoginActivity with different flags or request codes. tokenErrorLogout
 * clears the account and shows one shared dialog, tracked in a static field, so repeated token
 * errors produce a single dialog until it is closed.
 */
package com.milalix.hellomarket.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.common.Gender;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.net.constant.Code;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.SocialElement;
import com.milalix.hellomarket.persistence.cache.disk.DiskCacheManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.pref.PreferenceUtil;
import com.milalix.hellomarket.persistence.realm.RealmInitializeManager;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.persistence.realm.RecentItemManager;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AccountUtil {

	/**
	 * Non-null while the token-error dialog is showing, which makes tokenErrorLogout skip clearing
	 * and showing again; each of the dialog's three close paths resets it to null.
	 */
	private static MaterialDialog mMaterialDialog;
	public static final String PROVIDER_AUTO_DEALER = "AutoDealer";
	/**
	 * Inclusive bounds for checkPasswordValidation: lengths 6 through 15 pass, so 5 and 16 fail.
	 */
	private static final int PASSWORD_MIN_LENGTH = 6;
	private static final int PASSWORD_MAX_LENGTH = 15;

	public static String getIdx() {
		return Pref.getLoginID();
	}

	public static String getNick() {
		return PreferenceUtil.getStringData("account_nick");
	}

	/**
	 * Login state depends only on a non-empty auth token, not on the stored login ID.
	 */
	public static boolean checkLogin() {
		return StringUtils.isNotEmpty(Pref.getAuthToken());
	}

	public static void logoutPopup(Activity context, MaterialDialog.SingleButtonCallback buttonCallback) {
		DialogUtil.showDialog(context, null, context.getString(R.string.alert_really_logout), context.getString(R.string.yes), context.getString(R.string.no), buttonCallback, null);
	}

	/**
	 * Nothing is written when memberIdx is empty. Any exception during the copy is logged and
	 * rethrown as HelloMarketException with COMMON_ERROR and -1, and fields already written before
	 * the failure stay written.
	 */
	@SuppressLint("CheckResult")
	public static void saveLogin(final BasicMemberElement element) throws HelloMarketException {
		try {
			if (StringUtils.isNotEmpty(element.memberIdx)) {

				Pref.setLoginID(element.memberIdx);

				// Identity fields are blanked when absent so an earlier account's phone, nick and
				// email ID are not kept. Profile fields below are written only when non-blank, so
				// otherwise the previous values remain.
				if (element.identity != null) {
					if (StringUtils.isNotBlank(element.identity.phoneNumber))
						Pref.setPhoneNumber(element.identity.phoneNumber);
					else
						Pref.setPhoneNumber("");

					if (StringUtils.isNotBlank(element.identity.nick)) {
						Pref.setNick(element.identity.nick);
					} else {
						Pref.setNick("");
					}

					if (StringUtils.isNotEmpty(element.identity.memberId)) {
						Pref.setEmailId(element.identity.memberId);
					} else {
						Pref.setEmailId("");
					}
				} else {
					Pref.setPhoneNumber("");
					Pref.setNick("");
					Pref.setEmailId("");
				}

				if (element.profile != null) {
					if (StringUtils.isNotBlank(element.profile.email)) {
						Pref.setEmail(element.profile.email);
					}

					if (StringUtils.isNotBlank(element.profile.address)) {
						Pref.setAddress(element.profile.address);
					}

					if (StringUtils.isNotBlank(element.profile.location.latitude)) {
						Pref.setLatitude(element.profile.location.latitude);
					}

					if (StringUtils.isNotBlank(element.profile.location.longitude)) {
						Pref.setLongitude(element.profile.location.longitude);
					}

					if (StringUtils.isNotBlank(element.profile.imageUrl)) {
						Pref.setProfileImage(element.profile.imageUrl);
					}
				}

				// Entries with code "mobile" or "card" set the certification name and
				// authenticated phone, and "protector" sets the parent name; other codes are
				// ignored. When several entries match, the last one in list order wins. An empty
				// list clears only the certification name.
				if (CollectionUtils.isNotEmpty(element.certificates)) {
					Observable.fromIterable(element.certificates)
							.forEach(c -> {
								if ("mobile".equals(c.code) || "card".equals(c.code)) {
									if (c.property != null) {
										Pref.setCertificationName(c.property.name);

										if (StringUtils.isNotEmpty(c.property.phoneNumber)) {
											Pref.setAuthenticatePhonenumber(c.property.phoneNumber);
										} else {
											Pref.setAuthenticatePhonenumber("");
										}
									}
								} else {
									if ("protector".equals(c.code)) {
										if (c.property != null) {
											Pref.setCertificationParentName(c.property.name);
										} else {
											Pref.setCertificationParentName(null);
										}
									}
								}
							});
				} else {
					Pref.setCertificationName("");
				}

				if (element.count != null) {
					Pref.setReview(element.count.rating);
				}

				if (StringUtils.isNotEmpty(element.creationTime)) {
					Pref.setCreateDate(element.creationTime);
				}

				if (element.count != null) {
					Pref.setItemCount(element.count.item);
				}

				// Runs after the other fields; it writes gender only when none is stored yet.
				saveGender(element);

				// Provider types are stored even when empty, e.g. ["AutoDealer"] makes isDealer
				// return true and [] makes it false.
				List<String> profileProviders = new ArrayList<>();

				if (CollectionUtils.isNotEmpty(element.providers)) {
					profileProviders = Observable.fromIterable(element.providers)
							.map(p -> p.type)
							.toList().blockingGet();

				}

				Pref.setProfileProviders(profileProviders);

				String socials = "";

				if (element.socials != null) {
					JSONArray array = new JSONArray();

					for (SocialElement social : element.socials) {
						if (StringUtils.isEmpty(socials)) {
							socials = social.name;
						} else {
							socials += "," + social.name;
						}
						array.put(social.name);
					}
				}

				// Recent items and search keywords are truncated only when memberIdx was non-empty
				// and every step above succeeded.
				RecentItemManager.truncate();

				RealmSearchItemKeywordManager.truncate();
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);

			throw new HelloMarketException(Code.ApiMessage.COMMON_ERROR, -1);
		}
	}

	/**
	 * A stored gender is never overwritten here. Without one, the element's non-empty gender code
	 * is used, and the Gender.ALL code is used otherwise.
	 */
	private static void saveGender(BasicMemberElement element) {
		if (StringUtils.isNotEmpty(Pref.getGender())) {
			return;
		}

		String code = Gender.ALL.getCode(); // 기본값 : 전체

		if (element.gender != null) {
			if (StringUtils.isNotEmpty(element.gender.code)) {
				code = element.gender.code;
			}
		}

		Pref.setGender(code);
	}

	/**
	 * Checks the stored provider list synchronously via blockingGet and is true if any entry
	 * equals PROVIDER_AUTO_DEALER.
	 */
	public static boolean isDealer() {
		Boolean result = Observable.fromIterable(Pref.getProfileProviders())
				.any(p -> PROVIDER_AUTO_DEALER.equals(p))
				.blockingGet();

		return result != null && result;
	}

	/**
	 * Behaves the same as goLogin(Activity, int).
	 */
	public static void goLoginForResult(Activity context, int requestCode) {
		IntentBuilder.getBuilder(context, LoginActivity.class)
				.withRequestCode(requestCode)
				.startActivity();
	}

	public static void goLogin(Activity context) {
		IntentBuilder.getBuilder(context, LoginActivity.class)
				.startActivity();
	}

	public static void goLogin(Activity context, int requestCode) {
		IntentBuilder.getBuilder(context, LoginActivity.class)
				.withRequestCode(requestCode)
				.startActivity();
	}

	/**
	 * Clears the task stack so LoginActivity becomes the only screen, then finishes the calling
	 * activity.
	 */
	public static void goLoginFinish(Activity context) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		context.finish();
	}

	/**
	 * A failure to start the activity is logged and not rethrown.
	 */
	public static void goLoginNewTask(Activity context) {
		try {
			IntentBuilder.getBuilder(context, LoginActivity.class)
					.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.startActivity();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * Rounds a parsed value up to the next half step, e.g. "3.2" gives 3.5, "0.1" gives 0.5 and
	 * "4" gives 4. Null, empty or unparsable input and values of 0 or less or above 5 return 0.
	 */
	public static float getRating(String point) {
		try {
			if (StringUtils.isNotEmpty(point)) {
				float rating = Float.parseFloat(point);

				if (rating > 0 && rating <= 0.5f) {
					return 0.5f;
				} else if (0.5f < rating && 1f >= rating) {
					return 1f;
				} else if (1f < rating && 1.5f >= rating) {
					return 1.5f;
				} else if (1.5f < rating && 2f >= rating) {
					return 2f;
				} else if (2f < rating && 2.5f >= rating) {
					return 2.5f;
				} else if (2.5f < rating && 3f >= rating) {
					return 3f;
				} else if (3f < rating && 3.5f >= rating) {
					return 3.5f;
				} else if (3.5f < rating && 4f >= rating) {
					return 4f;
				} else if (4f < rating && 4.5f >= rating) {
					return 4.5f;
				} else if (4.5f < rating && 5f >= rating) {
					return 5f;
				}
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}

		return 0.0f;
	}

	/**
	 * Steps run in order inside one try, so an exception stops the remaining steps and is only
	 * logged. The notification sound is reset to BASIC in Realm before preferences and private
	 * Realm data are cleared.
	 */
	public static void clearAccount() {
		try {
			// A throwaway WebView bound to the application context clears shared WebView history,
			// form data and cache, then is destroyed.
			WebView tempWebView = new WebView(HelloMarketApplication.getInstance());
			tempWebView.clearHistory();
			tempWebView.clearFormData();
			tempWebView.clearCache(true);
			tempWebView.loadUrl("about:blank");
			tempWebView.destroy();

			CookieSyncManager.createInstance(HelloMarketApplication.getInstance());
			CookieManager.getInstance().removeAllCookie();

			RealmNotificationManager.saveNotificationSetting("sound", Define.NotificationSound.BASIC.getType());

			AndroidUtils.deleteChildFile(HelloMarketApplication.getInstance().getCacheDir());

			PreferenceUtil.clear();

			RealmInitializeManager realmInitializeManager = new RealmInitializeManager(HelloMarketApplication.getInstance());
			realmInitializeManager.deletePrivateData();
			realmInitializeManager.close();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * Password must not be null. An out-of-range length shows a long toast and returns false.
	 */
	public static boolean checkPasswordValidation(String password) {
		boolean onCheck = false;

		if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
			onCheck = false;
			ToastUtil.showLongToast(R.string.alert_length_password);
		} else {
			onCheck = true;
		}

		return onCheck;
	}

	/**
	 * The first call clears the account and disk cache and shows a confirm dialog. Closing it by
	 * button, cancel or back key dismisses it, goes home in a new task and resets mMaterialDialog.
	 * Any exception is logged and a network error toast is shown.
	 */
	public static void tokenErrorLogout(Activity context, String message) {
		try {
			if (mMaterialDialog == null) {
				clearAccount();
				DiskCacheManager.getInstance().clearCache();

				mMaterialDialog = DialogUtil.showDialog(context, null, message, context.getString(R.string.confirm), (dialog, which) -> {
					dialog.dismiss();
					AndroidUtils.goHomeNewTask(context);
					mMaterialDialog = null;
				}, dialog -> {
					dialog.dismiss();
					AndroidUtils.goHomeNewTask(context);
					mMaterialDialog = null;
				});

				mMaterialDialog.setOnKeyListener((dialog, keyCode, event) -> {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dialog.dismiss();
						AndroidUtils.goHomeNewTask(context);
						mMaterialDialog = null;
					}
					// Returning false leaves the key event unconsumed, so the dialog's default
					// handling still runs after the back-key branch.
					return false;
				});
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			ToastUtil.showToast(R.string.error_network);
		}
	}
}
