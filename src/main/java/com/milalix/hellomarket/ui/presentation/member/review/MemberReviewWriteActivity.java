/*
 * Writes a review of another member after a deal, building on BaseReviewWriteActivity, which holds
 * the inherited views, mItemIdx and the upload hooks onStartUpload, bindPost and onComplete.
 * doBackground loads the reviewable items for the member from the "MEMBER_IDX" extra. If mItemIdx
 * is already set, the matching item is shown directly; otherwise the user picks one from a list.
 * Each chosen item triggers a rating lookup, which may hide the complete menu or close the screen
 * when a score comes back. Posting sends the rating controller's values and the message as one
 * flat map.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.os.Bundle;
import android.view.View;

import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ReviewItemElement;
import com.milalix.hellomarket.core.net.model.group.ReviewGroup;
import com.milalix.hellomarket.core.net.model.group.ReviewItemGroup;
import com.milalix.hellomarket.ui.component.adapter.OrderItemRecAdapter;
import com.milalix.hellomarket.ui.controller.review.ReviewRatingController;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MemberReviewWriteActivity extends BaseReviewWriteActivity {

    private OrderItemRecAdapter mItemAdapter;
    private ReviewRatingController mReviewRatingConroller;
    /**
     * Starts empty and is replaced, not appended to, by each non-empty bindReviewItems response.
     */
    private List<ReviewItemElement> mItemList = new ArrayList<>();
    private String mNick;
    private String mMemberIdx;
    /**
     * Type of the chosen item, compared here against "BUY" and "SELL"; onComplete uses it to pick
     * the completion toast and it stays null until an item is chosen.
     */
    private String mType;
    /**
     * Set only on the direct path in setUpItemData; the list-selection path leaves it null, so the
     * SELL check in bindReviewRating applies only when the item index was supplied up front.
     */
    private ReviewItemElement mReviewItem;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        super.setUp(savedInstanceState);
        mItemAdapter = new OrderItemRecAdapter(this);
        mReviewRatingConroller = new ReviewRatingController(this);
        mNick = getIntent().getStringExtra("MEMBER_NICK");
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
    }

    @Override
    protected void setUpLayout() throws Throwable {
        super.setUpLayout();

        // Falls back to the generic title when no "MEMBER_NICK" extra was passed.
        if(StringUtils.isNotEmpty(mNick)){
            mTextRecommendTitle.setText(getString(R.string.recommend_deal_for, mNick));
        }else{
            mTextRecommendTitle.setText(R.string.recommend_deal);
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        bindReviewItems();
    }

    /**
     * Looks up the existing rating for mItemIdx. A non-empty score goes to setUpRecommend and
     * hides the complete menu item, skipped while mMenuComplete is null. With no score, the
     * recommendation input is enabled instead, and failures change nothing.
     */
    private void bindReviewRating(){
        new ApiRequestManager.ApiRequestBuilder<ReviewGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<ReviewGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getReviewRating(mItemIdx);
                    }

                    @Override
                    public void success(ReviewGroup data) {
                        if(data.data != null && StringUtils.isNotEmpty(data.data.score)) {
                            mReviewRatingConroller.setUpRecommend(data.data.score);
                            if(mMenuComplete != null){
                                mMenuComplete.setVisible(false);
                            }

                            // A direct-path SELL item that already has a score toasts the no-item
                            // message and closes the screen.
                            if (mReviewItem != null && mReviewItem.property != null
                                    && "SELL".equals(mReviewItem.property.type)){
                                ToastUtil.showToast(R.string.alert_no_item_for_review);
                                finish();
                            }
                        }else{
                            mReviewRatingConroller.setEnableRecommend(true);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Loads the items this member can be reviewed for, behind a modal progress, with params passed
     * through removeNullValueObject. An empty or missing list toasts and closes; a non-empty one
     * replaces mItemList and continues in setUpItemData.
     */
    private void bindReviewItems(){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("memberIdx", mMemberIdx);
        new ApiRequestManager.ApiRequestBuilder<ReviewItemGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ReviewItemGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getReviewItems(AndroidUtils.removeNullValueObject(params));
                    }

                    @Override
                    public void success(ReviewItemGroup data) {
                        if (CollectionUtils.isNotEmpty(data.list)){
                            mItemList = data.list;
                            setUpItemData();
                        }else{
                            ToastUtil.showToast(R.string.alert_no_item_for_review);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();


    }

    /**
     * Takes one of two paths. With mItemIdx set, the first list element whose itemIdx equals it is
     * shown directly, and blockingFirst(null) yields null when none match, which toasts and
     * closes; for example, mItemIdx "42" against items "7" and "42" picks the second. Without
     * mItemIdx, the whole list goes into the adapter, and a tap sets mItemIdx and mType before the
     * rating lookup.
     */
    private void setUpItemData(){
        if (StringUtils.isNotEmpty(mItemIdx)){
            ReviewItemElement reviewItem = Observable.fromIterable(mItemList)
                    .filter(item -> mItemIdx.equals(item.itemIdx))
                    .blockingFirst(null);

            if (reviewItem != null){
                mReviewItem = reviewItem;
                mTextItemTitle.setText(reviewItem.title);
                mTextItemPrice.setText(reviewItem.property.price.text);
                mType = reviewItem.property.type;

                // Requests a square image of 61 dp per side, converted to pixels for the current
                // screen density.
                int imageSize = DisplayUtil.PixelFromDP(this, 61);
                GlideUtil.getItemListRequestBuilder(this, imageSize, imageSize)
                        .load(reviewItem.imageUrl)
                        .into(mImgItem);

                // BUY shows the deal evaluation and message input; any other type hides
                // mLayoutAttach, mTextLimit, the message field and the rating divider.
                if ("BUY".equals(reviewItem.property.type)){
                    mLayoutDealEvaluation.setVisibility(View.VISIBLE);
                    mEditMessage.setVisibility(View.VISIBLE);
                }else{
                    mLayoutAttach.setVisibility(View.GONE);
                    mTextLimit.setVisibility(View.GONE);
                    mEditMessage.setVisibility(View.GONE);
                    mViewDividerRatingBar.setVisibility(View.GONE);
                }
                bindReviewRating();
                return;
            }
            ToastUtil.showToast(R.string.alert_no_item_for_review);
            finish();
            return;
        }
        mItemAdapter.addAll(mItemList);
        mItemAdapter.setOnSelectedListener(position -> {
            ReviewItemElement item = (ReviewItemElement)mItemAdapter.getItem(position);
            mItemIdx = item.itemIdx;
            mType = item.property.type;

            // On the list path only the deal evaluation layout toggles; the message and attachment
            // views keep their current state.
            if ("SELL".equals(item.property.type)){
                mLayoutDealEvaluation.setVisibility(View.GONE);
            }else{
                mLayoutDealEvaluation.setVisibility(View.VISIBLE);
            }

            bindReviewRating();
        });
    }

    /**
     * Builds the params from getParam and returns the result of synchronizeStart, leaving the
     * callbacks empty. When there are images, the URLs are joined with commas and passed through
     * StringUtils.removeBrace into a single "images" value. The map then goes through
     * removeNullBlankValueObject before posting.
     */
    @Override
    BaseElement bindPost(List<String> imageUrls) {

        Map<String, Object> postParams = getParam();
        if(CollectionUtils.isNotEmpty(imageUrls)){
            postParams.put("images", StringUtils.removeBrace(Joiner.on(",").join(imageUrls)));
        }


        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(MemberReviewWriteActivity.this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.APP)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postReview(AndroidUtils.removeNullBlankValueObject(postParams));
                    }

                    @Override
                    public void success(BaseElement data) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build()
                .synchronizeStart();
    }

    @Override
    void onComplete(BaseElement data) {
        // Only a non-null 200 response toasts and closes. SELL gets the seller message; otherwise
        // the toast depends on whether a message was typed. Exceptions here are logged, not
        // rethrown.
        if(data!=null && data.status == 200) {
            try {
                if("SELL".equals(mType)){
                    ToastUtil.showToast(getString(R.string.alert_review_write_seller_complete));
                } else{
                    if(StringUtils.isEmpty(mEditMessage.getText().toString())){
                        ToastUtil.showToast(getString(R.string.alert_review_write_without_message_complete));
                    }else{
                        ToastUtil.showToast(getString(R.string.alert_review_write_complete));
                    }
                }
                finish();
            }catch (Exception e){
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Keys such as "opinion.item" are sent flat, exactly as written. score is cast to int, so a
     * fractional rating like 4.5 is truncated to 4, and "opinion.price" takes getParcelRating's
     * value.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("content", mEditMessage.getText().toString());
        params.put("score", (int)mReviewRatingConroller.getRating());
        params.put("opinion.item", mReviewRatingConroller.getItemRating());
        params.put("opinion.chat", mReviewRatingConroller.getChatRating());
        params.put("opinion.price", mReviewRatingConroller.getParcelRating());
        params.put("itemIdx", mItemIdx);

        return params;
    }

    /**
     * Runs these checks in order before the warning popup. A non-empty message shorter than
     * min_length_review_content is rejected, while an empty message passes. A rating of zero or
     * less is rejected, and images are checked last. The first two failures toast; the image check
     * just returns here.
     */
    @Override
    void onStartUpload() {
        if (StringUtils.isNotEmpty(mEditMessage.getText().toString())
                && mEditMessage.getText().length() < getResources().getInteger(R.integer.min_length_review_content)) {
            ToastUtil.showToast(R.string.alert_member_review_min_length);
            return;
        }

        if (mReviewRatingConroller.getRating() <= 0) {
            ToastUtil.showToast(R.string.alert_please_input_rating);
            return;
        }

        if (!isImageValidation()) {
            return;
        }

        showWarringPopup();
    }
}
