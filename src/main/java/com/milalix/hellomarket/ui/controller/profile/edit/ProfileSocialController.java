/*
 * Shows which social logins (Naver, Kakao and Facebook) are linked to a member's profile, and
 * links new ones. Each provider has its own ProfileEditSocialController, and all three share one
 * SocialHelper that reports back through onLoginSuccess. setMemberElement marks the providers
 * already present in the member's socials list, and a successful login marks the matching provider
 * and shows a toast. The host must forward onStop and onActivityResult so the helper receives
 * login results and closes its session.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define.SocialLoginType;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.SocialElement;
import com.milalix.hellomarket.utils.SocialHelper;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.List;

public class ProfileSocialController extends BaseProfileEditController implements SocialHelper.OnLoginFinishedListener {
  /**
   * One instance is shared by all three provider controllers, and this class is its login
   * listener.
   */
  private SocialHelper mSocialHelper;
  private ProfileEditSocialController mNaverController;
  private ProfileEditSocialController mKakaoController;
  private ProfileEditSocialController mFacebookController;

  @BindView(R.id.layoutNaver)
  View mLayoutNaver;
  @BindView(R.id.layoutKakao)
  View mLayoutKakao;
  @BindView(R.id.layoutFacebook)
  View mLayoutFacebook;

  public ProfileSocialController(AppCompatActivity activity) {
    super(activity);

    mSocialHelper = new SocialHelper(activity, this, 1);
    mNaverController = new ProfileEditSocialController(activity, mLayoutNaver, SocialLoginType.NAVER, mSocialHelper);
    mKakaoController = new ProfileEditSocialController(activity, mLayoutKakao, SocialLoginType.KAKAO, mSocialHelper);
    mFacebookController = new ProfileEditSocialController(activity, mLayoutFacebook, SocialLoginType.FACEBOOK, mSocialHelper);
  }

  @Override
  public void setMemberElement(BasicMemberElement element) {
    super.setMemberElement(element);

    // setUpData reads the inherited mMemberElement, so it is called after super.setMemberElement.
    setUpData();
  }

  /**
   * Only switches providers on. A provider missing from socials keeps whatever state it had, and a
   * null list changes nothing. Entries whose type matches none of the three providers are skipped,
   * and an entry with a null type throws NullPointerException.
   */
  public void setUpData() {
    List<SocialElement> socials = mMemberElement.socials;

    if (socials != null) {
      for (SocialElement e : socials) {
        if (e.type.equals(SocialLoginType.FACEBOOK.getType())) {
          mFacebookController.setSocialState(true);
        } else if (e.type.equals(SocialLoginType.KAKAO.getType())) {
          mKakaoController.setSocialState(true);
        } else if (e.type.equals(SocialLoginType.NAVER.getType())) {
          mNaverController.setSocialState(true);
        }
      }
    }
  }

  /**
   * The host must call this when it stops so the helper can close its social session.
   */
  public void onStop() {
    mSocialHelper.closeSocialSession();
  }

  /**
   * Passes every result to the helper, which picks out its own request codes.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    mSocialHelper.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onLoginSuccess(String loginType, boolean isFirstTime) {
    ToastUtil.showToast(R.string.alert_social_connect);
    if (SocialLoginType.NAVER.getType().equals(loginType)) {
      mNaverController.setSocialState(true);
    } else if (SocialLoginType.FACEBOOK.getType().equals(loginType)) {
      mFacebookController.setSocialState(true);
    } else if (SocialLoginType.KAKAO.getType().equals(loginType)) {
      mKakaoController.setSocialState(true);
    }
  }
}
