/*
 * Shows the comments on one target and lets the user post a new one, in one of two modes chosen by
 * the COMMENT_COMMENT_DEPTH extra. At depth 1 it pages top-level comments from getItemComment,
 * with pull-to-refresh, load-more and error retry, and subscribes to the default EventBus. At
 * depth 2 it shows one passed-in comment with its child list and posts replies carrying parentIdx.
 * The adapter built in setUpLayout and the requests in doBackground and bindComment use the values
 * setUp reads from the intent. A reply posted at depth 2 goes out as a CommentEvent, which a
 * registered depth-1 screen adds to its own list.
 */
package com.milalix.hellomarket.ui.presentation.comment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.eventbus.CommentEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CommentElement;
import com.milalix.hellomarket.core.net.model.HellopayStatusElement;
import com.milalix.hellomarket.core.net.model.group.CommentGroup;
import com.milalix.hellomarket.core.net.model.group.CommentListGroup;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.component.adapter.CommentRecAdapter;
import com.milalix.hellomarket.ui.component.layout.CommentDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 상품에 대한 댓글 작성
 *
 *
 */
public class CommentActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener {
    /**
     * Assigned from the layout by CommentActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.editMessage) EditText mEditMessage;
    @BindView(R.id.textSend) TextView mTextSend;
    @BindView(R.id.btnNewComment) Button mBtnNewComment;

    @BindView(R.id.layoutCommentTo) View mLayoutCommentTo;
    @BindView(R.id.textCommentTo) TextView mTextCommentTo;

    private CommentRecAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Target id from TARGET_IDX: the key for getItemComment and the "idx" value when posting.
     */
    private String mIdx;
    private String mNickName;
    private String mMemberIdx;
    private Define.Type mPostType;
    /**
     * 1 for the top-level list, which is also the default when the extra is absent, and 2 for the
     * reply screen. It decides event-bus registration, the paging listeners, the hint and title,
     * and whether parentIdx is sent.
     */
    private int mCommentDepth;
    /**
     * Comment to jump to, or -1 for none. While it is non-negative, list requests send commentIdx
     * instead of page. highlightComment puts it back to -1 after one use.
     */
    private int mCommentIdx;
    /**
     * Parent comment for the reply screen. At depth 2 it is read in doBackground and when posting,
     * so that mode needs COMMENT_OBJECT.
     */
    private CommentElement mCommentElement;

    /**
     * When present, sending is refused unless its code equals the ACTIVATION_RELEASE type.
     */
    private HellopayStatusElement mAdvertiseStatus;
    /**
     * Logged with the first successfully posted comment, then cleared so later posts do not log it
     * again.
     */
    private SearchFilter mSearchFilter;
    /**
     * From is_more. When true, the first load scrolls to the adapter's more-move position and the
     * keyboard is not opened.
     */
    private boolean mIsMore;

    /**
     * Above this length onMessageChanged only shows a warning and leaves the send button's state
     * unchanged.
     */
    private final int COMMENT_LIMIT = 500;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable{
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
        mIdx = getIntent().getStringExtra("TARGET_IDX");
        mNickName = getIntent().getStringExtra("MEMBER_NICK");
        // valueOf throws if TYPE is missing or is not a constant name of Define.Type. setUp
        // declares Throwable, so that failure propagates to the caller.
        mPostType = Define.Type.valueOf(getIntent().getStringExtra("TYPE"));
        mCommentDepth = getIntent().getIntExtra("COMMENT_COMMENT_DEPTH", 1);
        mCommentIdx = getIntent().getIntExtra("COMMENT_COMMENT_IDX", -1);
        mAdvertiseStatus = getIntent().getParcelableExtra("ADVERTISE_STATUS");
        if(getIntent().hasExtra("COMMENT_OBJECT"))mCommentElement = getIntent().getParcelableExtra("COMMENT_OBJECT");
        // The child list is attached only when the parent comment object was passed as well.
        if(getIntent().hasExtra("COMMENT_CHILD_LIST") && mCommentElement != null){
            mCommentElement.list = getIntent().getParcelableArrayListExtra("COMMENT_CHILD_LIST");
        }
        // Only the top-level screen subscribes; the matching unregister is in onDestroy.
        if(mCommentDepth == 1)EventBus.getDefault().register(this);
        mSearchFilter = getIntent().getParcelableExtra("SEARCH_FILTER");

        mIsMore = getIntent().getBooleanExtra("is_more", false);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable{
        return ToolbarOption.getDefaultToolbarOption(R.string.title_comment);
    }

    @Override
    protected int setUpContentView() throws Throwable{
        return R.layout.activity_comment;
    }

    @Override
    protected void setUpLayout() throws Throwable{
        mAdapter = new CommentRecAdapter(this, mIdx, mCommentDepth, mPostType);
        mAdapter.setMemberIdx(mMemberIdx);
        mAdapter.setAdvertiseStatus(mAdvertiseStatus);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mSuperRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyComment());
        mSuperRecyclerView.addItemDecoration(new CommentDividerItemDecoration(this));
        mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_gray));

        // Error, load-more and refresh listeners are wired only at depth 1, so the reply screen
        // never pages.
        if(mCommentDepth == 1){
            mSuperRecyclerView.setOnErrorListener(this);
            mSuperRecyclerView.setOnMoreListener(this);
            mSuperRecyclerView.setRefreshListener(this);

            mTextCommentTo.setText(AndroidUtils.fromHtml(getString(R.string.comment_to, mNickName)));
        }else{
            mTextCommentTo.setText(AndroidUtils.fromHtml(getString(R.string.re_comment_to, mNickName)));
            mEditMessage.setHint(R.string.hint_reply_comment);
            getToolbar().setTitle(R.string.title_reply_comment);
        }

        mEditMessage.requestFocus();

        // The keyboard opens after 300 ms, and only on a plain compose screen, not when jumping to
        // a comment or a more-position. The check skips this if the view is gone or the activity
        // is finishing by then.
        if(mIsMore == false && mCommentIdx < 0)mSuperRecyclerView.postDelayed(() -> {
            if(mEditMessage != null && isFinishing() == false){
                mEditMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditMessage, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
        StringUtils.checkEmoji(mEditMessage, getResources().getInteger(R.integer.max_length_comment));

        // Send starts disabled and dimmed; onMessageChanged enables it once text is typed.
        mTextSend.setEnabled(false);
        mTextSend.setAlpha(0.3f);
    }

    @Override
    protected void doBackground() throws Throwable{
        // Depth 1 fetches the first page. Depth 2 shows the passed parent comment, whose list
        // holds the children attached in setUp.
        if(mCommentDepth == 1){
            bindCommentListData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
        }else{
            mAdapter.addCommentList(Arrays.asList(mCommentElement));
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(mCommentDepth == 1)EventBus.getDefault().unregister(this);
    }

    /**
     * Loads one batch of comments with no progress dialog and appends it to the adapter. On
     * REFRESH it clears the adapter first; failures show a toast.
     */
    private void bindCommentListData(final SuperRecyclerView.ListActionType listActionType, final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType){
        try {
            final Map<String, Object> param = new HashMap<>();
            // A pending target comment replaces the page number with commentIdx. The response's
            // page is then used below.
            if(mCommentIdx < 0){
                param.put("page", mSuperRecyclerView.getPage());
            }else{
                param.put("commentIdx", mCommentIdx);
            }
            param.put("limit", mSuperRecyclerView.getLimit());

            new ApiRequestManager.ApiRequestBuilder<>(this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(resultMessageType)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService apiService) {
                            return apiService.getItemComment(mIdx, param);
                        }

                        @Override
                        public void success(BaseElement data) throws Exception {
                            if (data != null) {
                                // The cast assumes getItemComment answers with a CommentListGroup.
                                CommentListGroup group = (CommentListGroup)data;

                                // Only REFRESH clears. DEFAULT, MORE and MORE_RETRY append to what
                                // is shown.
                                if(listActionType == SuperRecyclerView.ListActionType.REFRESH){
                                    mAdapter.clear();
                                }
                                mAdapter.addCommentList(group.list);
                                mAdapter.setSearchFilter(mSearchFilter);

                                // For example, if the response says page 3, the new-comment button
                                // appears, the list's page is set to 3, and the target row is
                                // highlighted. If it says page 1, the button stays hidden.
                                if(mCommentIdx >= 0){
                                    if(data.page > 1){
                                        mBtnNewComment.setVisibility(View.VISIBLE);
                                    }
                                    mSuperRecyclerView.setPage(data.page);
                                    highlightComment();
                                }

                                // The scroll is posted so it runs after the new rows are added.
                                // For example, a more-move position of 10 with one header scrolls
                                // to 14. The flag is cleared so later loads do not scroll.
                                if(mIsMore){
                                    mSuperRecyclerView.post(() -> {
                                        mSuperRecyclerView.getRecyclerView().scrollToPosition(mAdapter.getMoreMovePosition() + mAdapter.getHeaderCount() + 3);
                                    });
                                    mIsMore = false;
                                }
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            ToastUtil.showToast(R.string.alert_common_error);
                        }
                    })
                    .build()
                    .start();
        }catch(Exception e){
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    /**
     * Posted so it runs after the adapter holds the loaded rows. It marks the target's position
     * for animation and scrolls there. Position 0 goes to the top; any other row is placed 200 dp
     * below the top.
     */
    private void highlightComment(){
        mSuperRecyclerView.post(() -> {
            int pos = mAdapter.getPosition(mCommentIdx);
            mAdapter.setAnimationPosition(pos);

            if(pos == 0){
                mLinearLayoutManager.scrollToPosition(0);
            }else{
                mLinearLayoutManager.scrollToPositionWithOffset(pos, DisplayUtil.PixelFromDP(this, 200));
            }

            // Reset to -1 so later requests page by number and no row is highlighted again.
            mCommentIdx = -1;
        });
    }

    /**
     * 댓글 달기
     */
    private void bindComment(){
        // A logged-out user is sent to login and nothing is posted.
        if(AccountUtil.checkLogin() ==false){
            AccountUtil.goLogin(this);
            return;
        }

        // The message is trimmed first; a blank one only shows a toast.
        String message = StringUtils.trim(mEditMessage.getText().toString());
        if(StringUtils.isBlank(message)) {
            ToastUtil.showToast(R.string.alert_input_comment_error);
            return;
        }

        final Map<String, Object> param = new HashMap<>();
        param.put("idx", mIdx);
        // Replies carry the parent's commentIdx, so this needs mCommentElement.
        if(mCommentDepth == 2)param.put("parentIdx", mCommentElement.commentIdx);
        param.put("content", message);

        // Shows a modal progress while posting; result messages are shown as toasts.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postItemComment(AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // Any status other than 200 shows the server's message and leaves the
                        // input untouched.
                        if(200 == data.status) {
                            ToastUtil.showToast(getString(R.string.alert_comment_input_complete));

                            CommentGroup group = (CommentGroup) data;
                            // Stamped with the current depth before the adapter or the event
                            // receives it.
                            group.data.depth = mCommentDepth;
                            // A reply is appended to this thread. Its parentIdx is set on the same
                            // object before it is posted as event type 0, so the top-level screen
                            // can file it under its parent. The list then scrolls to the last
                            // basic item.
                            if(mCommentDepth == 2){
                                mAdapter.addComment(group.data);
                                group.data.parentIdx = mCommentElement.commentIdx;
                                EventBus.getDefault().post(new CommentEvent(0, group.data));
                                mSuperRecyclerView.post(() -> {
                                    mSuperRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(mAdapter.getBasicItemCount() - 1);
                                });
                            }else{
                                // A top-level comment is inserted at position 0, and the list
                                // scrolls there to show it.
                                mAdapter.addItem(0, group.data);
                                mSuperRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(0);
                            }
                            mEditMessage.setText("");

                            // The search event is sent once, after the first successful post; the
                            // filter is then dropped from both the activity and the adapter.
                            if(mSearchFilter != null){
                                HMLogManager.sendSearchEvent("search_action", mSearchFilter, "comment");
                                mSearchFilter = null;
                                mAdapter.setSearchFilter(null);
                            }

                            AndroidUtils.hideKeyboard(CommentActivity.this);
                        } else {
                            ToastUtil.showToast(data.message);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        ToastUtil.showToast(R.string.alert_common_error);
                    }
                })
                .build()
                .start();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CommentEvent event){
        try{
            if(isFinishing() == false){
                if(event.eventType == 0){
                    mAdapter.addCommentEvent(event.commentElement);
                }else{
                    mAdapter.removeCommentEvent(event.commentElement);
                }
            }
        }catch(Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset before the REFRESH load, which clears the adapter once the response
        // arrives.
        mSuperRecyclerView.initPageController();
        bindCommentListData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The three counts are ignored; the next page comes from mSuperRecyclerView's own page
        // state.
        bindCommentListData(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onMoreRetry() {
        bindCommentListData(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onErrorRetry() {
        // Retries after an error with a DEFAULT load, which appends without clearing.
        bindCommentListData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @OnClick(R.id.btnNewComment)
    void onNewComment(){
        // Hides the button, restarts paging and reloads from the first page, then scrolls to the
        // top.
        mBtnNewComment.setVisibility(View.GONE);
        mSuperRecyclerView.initPageController();
        bindCommentListData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
        mLinearLayoutManager.scrollToPosition(0);
    }

    @OnClick(R.id.textSend)
    void onCommentSend(){
        // A null status allows sending. Any other status code blocks it with a toast naming the
        // status.
        if(mAdvertiseStatus != null && AdStatus.ACTIVATION_RELEASE.getType().equals(mAdvertiseStatus.code) == false){
            ToastUtil.showToast(getString(R.string.alert_can_not_comment, mAdvertiseStatus.name));
            return;
        }

        bindComment();
    }

    @OnTextChanged(R.id.editMessage)
    void onMessageChanged(Editable editable){
        // Non-empty text enables send and shows the reply-to banner when a nickname exists; empty
        // text reverses both. Over 500 characters it only warns.
        if(editable.length() > 0){
            if(editable.length() > COMMENT_LIMIT){
                ToastUtil.showToast(R.string.alert_comment_limit);
                return;
            }

            mTextSend.setEnabled(true);
            mTextSend.setAlpha(1f);
            if(StringUtils.isNotBlank(mNickName)) mLayoutCommentTo.setVisibility(View.VISIBLE);
        }else{
            mTextSend.setAlpha(0.3f);
            mTextSend.setEnabled(false);
            if(StringUtils.isNotBlank(mNickName)) mLayoutCommentTo.setVisibility(View.GONE);
        }
    }

}
