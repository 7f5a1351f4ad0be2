/*
 * Writes a reply to one review. The review index and its list position arrive as extras in setUp.
 * The send button is enabled only while the message field has text, and tapping it posts the
 * reply. On a 200 response it builds a reply object from the typed text and the account's stored
 * profile, and returns it with the position under RESULT_OK.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AuthorityElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.ReviewReplyElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ReviewCommentActivity extends BaseHelloMarketActivity {
    @BindView(R.id.editMessage)
    EditText mEditMessage;
    @BindView(R.id.textSend)
    TextView mTextSend;

    /**
     * Defaults to 0 when the extra is missing and is returned unchanged in the result, telling the
     * caller which review received the reply.
     */
    private int mReviewPostion;
    private String mReviewIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mReviewPostion = getIntent().getIntExtra("COMMENT_REVIEW_POSITION", 0);
        mReviewIdx = getIntent().getStringExtra("REVIEW_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_reply_comment);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_review_comment;
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @Override
    protected void doBackground() throws Throwable {

    }

    /**
     * Runs on every text change, so clearing the field disables send again; before the first
     * change the button keeps its state from the layout.
     */
    @OnTextChanged(value = R.id.editMessage ,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onMessageInput(Editable editable){
        if (editable.length() > 0){
            mTextSend.setEnabled(true);
        }else{
            mTextSend.setEnabled(false);
        }
    }

    @OnClick(R.id.textSend)
    void onSend(){
        bindComment();
    }

    /**
     * Posts reviewIdx and the message text to the HTTPS host behind a modal progress. The text is
     * read again in success, so the local reply holds whatever the field contains at that moment.
     */
    private void bindComment(){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("reviewIdx", mReviewIdx);
        params.put("content", mEditMessage.getText().toString());
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postReviewComment(params);
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        if(data.status == 200){
                            // Build the new reply locally so the caller can show it without reloading
                            ReviewReplyElement review = new ReviewReplyElement();
                            review.content = mEditMessage.getText().toString();
                            review.member = new BasicMemberElement();
                            review.authority = new AuthorityElement();
                            // Marks the local reply as deletable, since it was written by the
                            // current account.
                            review.authority.canDelete =true;
                            review.timeago = getString(R.string.just_now);
                            review.member.profile.imageUrl = Pref.getProfileImage();
                            review.member.identity.nick = AccountUtil.getNick();
                            // Link to the author's item list built from AccountUtil.getIdx(); an
                            // index of 15 gives a member path of /member/15/itemList.
                            review.member.linkUrl = "hellomarket://hellomarket.api/member/" + AccountUtil.getIdx()
                                    + "/itemList";
                            Intent intent = new Intent();
                            intent.putExtra("COMMENT_REVIEW_POSITION", mReviewPostion);
                            // Sent as an intent extra, so ReviewReplyElement has to be a type
                            // putExtra accepts, such as Parcelable or Serializable.
                            intent.putExtra("COMMENT_REVIEW_REPLY", review);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build()
                .start();
    }
}
