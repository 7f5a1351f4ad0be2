/*
 * Lets the user choose which member an item was dealt with, and then opens the review-writing
 * screen for that member. On start it loads the item's chat channels with isAll set and shows at
 * most four of them. The user can pick a listed channel after a confirm dialog, or find a member
 * in HellotalkSelectActivity, whose RESULT_OK reply comes back through onActivityResult. Both
 * paths reach bindDealMember. It logs analytics, posts the member for the item and, on status 200,
 * starts MemberReviewWriteActivity with the item and member extras and closes. A failed load, a
 * non-200 load or a failed post also closes this screen.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.group.HellotalkChannelGroup;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.SimpleDealSelectRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ReviewMemberSelectActivity extends BaseHelloMarketActivity implements
	BaseRecAdapter.OnItemSelectedListener {

	@BindView(R.id.recyclerView)RecyclerView mRecyclerView;
	@BindView(R.id.btnFind)TextView mBtnFind;
	@BindView(R.id.viewDividerEnd)View mViewDividerEnd;
	@BindView(R.id.textEmpty)TextView mTextEmpty;
	@BindView(R.id.imgArrow)ImageView mImgArrow;
	@BindView(R.id.dividerBtn)View mDividerBtn;

	private SimpleDealSelectRecAdapter mAdapter;
	/**
	 * Item index and title from the intent, used for the requests and forwarded to the
	 * review-writing screen.
	 */
	private String mItemIdx;
	private String mItemTitle;

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		mItemIdx = getIntent().getStringExtra("ITEM_IDX");
		mItemTitle = getIntent().getStringExtra("ITEM_TITLE");
		mAdapter = new SimpleDealSelectRecAdapter(this);
		mAdapter.setOnItemSelectedListener(this);
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
			return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
	}

	@Override
	protected void setUpLayout() throws Throwable {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void doBackground() throws Throwable {
		bindTalkRoomList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code is accepted here; only the result code is checked before reading
		// MEMBER_IDX and MEMBER_NICK.
		if(resultCode == RESULT_OK) {
			final String memberIdx = data.getStringExtra("MEMBER_IDX");
			final String memberNickName = data.getStringExtra("MEMBER_NICK");
			bindDealMember(memberIdx, memberNickName);
		}
	}

	private void bindDealMember(final String memberIdx, final String memberNickName) {
		// The analytics event is sent before the request, with source "hellomarket", so it is
		// logged whether or not the post succeeds.
		HMLogManager.sendSoldOutMemberSelect(mItemIdx, "hellomarket", memberIdx);
		final Map<String, Object> mParams = new HashMap<>();
		mParams.put("memberIdx", memberIdx);

		new ApiRequestManager.ApiRequestBuilder<>(this)
			.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
			.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
			.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
				@Override
				public Call<?> call(ApiService apiService) {
					return apiService.postDealMember(mItemIdx, mParams);
				}

				@Override
				public void success(BaseElement result) throws Exception {
					// A non-200 success leaves the screen open; only a transport failure closes
					// it.
					if(result.status == 200) {
						IntentBuilder.getBuilder(ReviewMemberSelectActivity.this, MemberReviewWriteActivity.class)
							.withParams("ITEM_IDX", mItemIdx)
							.withParams("ITEM_TITLE", mItemTitle)
							.withParams("MEMBER_NICK", memberNickName)
							.withParams("MEMBER_IDX", memberIdx)
							.startActivity();
						// Closing here means leaving the review-writing screen does not return to
						// this picker.
						finish();
					}
				}

				@Override
				public void fail(Throwable e) {
					finish();
				}
			})
			.build()
			.start();

	}

	private void bindTalkRoomList() {
		final Map<String, Object> mParams = new HashMap<>();
		mParams.put("isAll", true);
		new ApiRequestManager.ApiRequestBuilder<>(this)
			.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
			.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
			.setRestRequest(new ApiRequestManager.RestRequest<HellotalkChannelGroup>() {
				@Override
				public Call<?> call(ApiService apiService) {
					return apiService.getItemSuspects(mItemIdx, mParams);
				}

				@Override
				public void success(HellotalkChannelGroup result) throws Exception {
					if(result.status == 200) {
						// An empty or missing list switches to the empty state instead of adding
						// rows.
						if(CollectionUtils.isEmpty(result.list)) {
							setUpEmpty();
						}else {
							// show at most four suspects; the arrow hints there are more
							if(result.list.size() > 4) {
								result.list = result.list.subList(0, 4);
							}else {
								mImgArrow.setVisibility(View.GONE);
							}
							mAdapter.addAll(result.list);
						}
					}else {
						finish();
					}
				}

				@Override
				public void fail(Throwable e) {
					finish();
				}
			})
			.build()
			.start();
	}

	/**
	 * Hides the list, find button, arrow and end divider, shows the empty text, and re-anchors the
	 * button divider below that text.
	 */
	private void setUpEmpty() {
		mViewDividerEnd.setVisibility(View.GONE);
		mBtnFind.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.GONE);
		mTextEmpty.setVisibility(View.VISIBLE);
		mImgArrow.setVisibility(View.GONE);
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mDividerBtn.getLayoutParams();
		// The existing layout params object is edited in place, so the new constraint applies on
		// the divider's next layout pass.
		params.topToBottom = mTextEmpty.getId();
	}

	@OnClick(R.id.btnFind)
	void onFindMember() {
		// The chosen member comes back through onActivityResult.
		IntentBuilder.getBuilder(this, HellotalkSelectActivity.class)
			.withParams("ITEM_IDX", mItemIdx)
			.withRequestCode(6030)
			.startActivity();
	}
	@OnClick(R.id.textSellOtherPlace)
	void onSellOtherPlaceClick() {
		onBackPressed();
		// The analytics event is sent after leaving the screen, with source "other" and no member
		// index.
		HMLogManager.sendSoldOutMemberSelect(mItemIdx, "other", null);
	}

	@Override
	public void OnClick(View v, Object item, int position) {
		try {
			final HellotalkChannelElement talkRoomElement = (HellotalkChannelElement)item;
			// The channel title appears in the prompt and is also passed on as the member's
			// nickname when the user confirms.
			DialogUtil.showDialog(this, null, getString(R.string.alert_deal_with_member, talkRoomElement.realmGet$title()), getString(R.string.confirm), getString(R.string.cancel), (dialog, which) -> bindDealMember(talkRoomElement.memberIdx, talkRoomElement.realmGet$title()));
		} catch(Exception ex) {
			Log.e(ex.getMessage(), ex);
		}
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_review_member_select;
	}
}
