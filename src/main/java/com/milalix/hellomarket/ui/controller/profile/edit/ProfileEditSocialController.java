/*
 * Drives one social account row (Naver, Facebook or Kakao) on the profile edit screen. The
 * constructor binds the row's views, picks the title and the on/off icons for the type, and draws
 * the unlinked state. The verification button either starts linking through SocialHelper or, when
 * the account is already linked, asks the server to remove the link. On a 200 status it redraws
 * the row as unlinked. setSocialState is public, so the linked state can also be set from outside.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.utils.SocialHelper;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ProfileEditSocialController {

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @BindView(R.id.btnVerification)
    Button mBtnVerification;

    @BindView(R.id.viewDivider)
    View mViewDivider;


    private Activity mActivity;
    private Define.SocialLoginType mSocialType;

    /**
     * These are string and drawable resource ids chosen by setUpLayout; they stay 0 when the type
     * matches none of the three branches.
     */
    private int mTitle;
    private int mOnRes;
    private int mOffRes;

    /**
     * Records whether the account is linked. It starts false, decides between unlink and link in
     * onVerificationClick, and changes only through setSocialState.
     */
    private boolean mIsAuthoticate =  false;

    private SocialHelper mSocialHelper;


    public ProfileEditSocialController(Activity activity, View rootView, Define.SocialLoginType type, SocialHelper socialHelper) {
        // Views are bound before setUpLayout because setUpLayout writes to them.
        ButterKnife.bind(this, rootView);
        mSocialType = type;
        mActivity = activity;
        mSocialHelper = socialHelper;
        setUpLayout();
    }

    private void setUpLayout(){
        // Types are compared by their getType strings, not by enum identity.
        if(Define.SocialLoginType.NAVER.getType().equals(mSocialType.getType())){
            mTitle = R.string.naver;
            mOnRes = R.drawable.ico_naver_84x84;
            mOffRes = R.drawable.ico_naver_d_84x84;
        }else if(Define.SocialLoginType.FACEBOOK.getType().equals(mSocialType.getType())){
            mTitle = R.string.facebook;
            mOnRes = R.drawable.ico_facebook_84x84;
            mOffRes = R.drawable.ico_facebook_d_84x84;
        }else if(Define.SocialLoginType.KAKAO.getType().equals(mSocialType.getType())){
            mTitle = R.string.kakaotalk;
            mOnRes = R.drawable.ico_kakaotalk_84x84;
            mOffRes = R.drawable.ico_kakaotalk_d_84x84;
        }
        // Draws the initial unlinked state, since mIsAuthoticate is still false at this point.
        setSocialState(mIsAuthoticate);
    }

    private void setIcon(int icon){
        // Places the icon at the start of the title text, sized to the drawable's intrinsic
        // bounds.
        mTextTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, icon),null,null,null);
    }

    public void setSocialState(boolean isAuthoticate){
        mIsAuthoticate = isAuthoticate;
        if(mIsAuthoticate) {
            mBtnVerification.setBackgroundResource(R.drawable.hds_round_white_coolgray11_stroke_radius4);
            mBtnVerification.setTextColor(ContextCompat.getColor(mActivity, R.color.hds_coolgray_11));
            mBtnVerification.setText(R.string.unlock);
            // For a linked account the title is the verification_complete format filled with the
            // service name; for an unlinked one it is the plain name.
            mTextTitle.setText(mActivity.getString(R.string.verification_complete, mActivity.getString(mTitle)));
            setIcon(mOnRes);
        }else{
            mBtnVerification.setBackgroundResource(R.drawable.hds_round_coolgray11_radius4);
            mBtnVerification.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mBtnVerification.setText(R.string.connect);
            mTextTitle.setText(mActivity.getString(mTitle));
            setIcon(mOffRes);
        }
    }

    // unbind social
    private void bindRemoveSocial(){
        // The request carries only the type string, and it is copied into a fresh HashMap when the
        // call is made.
        final Map<String, String> mParam = new HashMap<>();
        mParam.put("type", mSocialType.getType());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.deleteSocial(new java.util.HashMap<>(mParam));
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only a non-null response with status 200 redraws the row as unlinked and
                        // shows the disconnect toast; any other result leaves the state unchanged.
                        if(response != null && response.status == 200) {
                            setSocialState(false);
                            ToastUtil.showToast(R.string.alert_social_disconnect);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    @OnClick(R.id.btnVerification)
    void onVerificationClick(){
        // A linked row unlinks through the server, while an unlinked row starts that provider's
        // link flow; the linked state does not change here.
        if(mIsAuthoticate){
            bindRemoveSocial();
        }else {
            if (Define.SocialLoginType.NAVER.getType().equals(mSocialType.getType())) {
                mSocialHelper.bindNaver();
            } else if (Define.SocialLoginType.FACEBOOK.getType().equals(mSocialType.getType())) {
                mSocialHelper.bindFacebook();
            } else if (Define.SocialLoginType.KAKAO.getType().equals(mSocialType.getType())) {
                mSocialHelper.bindKakao();
            }
        }

    }

}
