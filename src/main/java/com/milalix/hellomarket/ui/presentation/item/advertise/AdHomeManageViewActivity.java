/*
 * Shows the management screen for one advertised item: it loads the item and its ad by the
 * "ITEM_IDX" extra, fills the status, end date, rejection message and purchase controls, then
 * loads a short comment preview. setUp reads the index and creates both controllers, doBackground
 * starts bindData, and a 200 response stores the item and ad before setUpView and
 * bindCommentListData run, so both can read them. The edit button opens ItemEditActivity with
 * request code 7003, and an OK result from it reloads everything and passes RESULT_OK upward. The
 * stock button opens AdStockFragment, whose "STOCK" result updates the stock held in memory.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AdElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.PeriodElement;
import com.milalix.hellomarket.core.net.model.group.AdvertiseViewGroup;
import com.milalix.hellomarket.core.net.model.group.CommentListGroup;
import com.milalix.hellomarket.ui.ad.management.AdStockFragment;
import com.milalix.hellomarket.ui.controller.advertise.AdvertiseCommentController;
import com.milalix.hellomarket.ui.controller.advertise.AdvertiseItemController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AdHomeManageViewActivity extends BaseHelloMarketActivity {
    /**
     * Renders the item section from the loaded item plus a label chosen in setUpView.
     */
    private AdvertiseItemController mItemController;
    /**
     * Shows the comment preview; it receives the comment list and count plus the ad status.
     */
    private AdvertiseCommentController mCommentController;

    @BindView(R.id.textStatus) TextView mTextStatus;
    @BindView(R.id.textEndDate) TextView mTextEndDate;
    @BindView(R.id.layoutCount) View mLayoutCount;
    @BindView(R.id.textExplain2) TextView mTextExplain2;
    @BindView(R.id.dividerAdPurchase) View mDividerAdPurchase;
    @BindView(R.id.textAdPurchase) TextView mTextAdPurchase;
    @BindView(R.id.textAdRejectReason) TextView mTextAdRejectReason;
    @BindView(R.id.layoutAdReject) ViewGroup mLayoutAdReject;

    /**
     * Read once in setUp and used by both requests and by every outgoing intent.
     */
    private String mItemIdx;
    /**
     * Both stay null until the first response with status 200 arrives.
     */
    private AdElement mAdElement;
    private ItemViewElement mItemViewElement;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_ad_manage_view;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_home_ad);
    }

    @Override
    protected void setUpLayout() throws Throwable { }

    @Override
    protected void doBackground() throws Throwable {
        bindData();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemController = new AdvertiseItemController(this);
        mCommentController = new AdvertiseCommentController(this);
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the edit screen launched by onModifyClick uses 7003; on success this screen reports
        // RESULT_OK to its own caller and reloads item, ad and comments.
        if (7003 == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            bindData();
        }
    }

    private void bindData() {
        // Uses a modal progress and toast messages; only status 200 changes anything, so other
        // statuses and failures leave the screen as it was.
        new ApiRequestManager.ApiRequestBuilder<AdvertiseViewGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<AdvertiseViewGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getAdItem(mItemIdx);
                    }

                    @Override
                    public void success(AdvertiseViewGroup result) {
                        switch (result.status) {
                            case 200:
                                mItemViewElement = result.data.item;
                                mAdElement = result.data.ad;
                                // setUpView runs before the comment request starts, and the fields
                                // it reads are assigned just above.
                                setUpView();
                                bindCommentListData();
                                break;
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) { }
                })
                .build().start();
    }

    private void bindCommentListData() {
        final Map<String, Object> param = new HashMap<>();
        // Asks the server for at most five comments, a preview rather than the full list.
        param.put("limit", 5);

        new ApiRequestManager.ApiRequestBuilder<CommentListGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<CommentListGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getItemComment(mItemIdx, param);
                    }

                    @Override
                    public void success(CommentListGroup result) {
                        // Stops when the response or its result field is null, leaving the comment
                        // area untouched.
                        if (Objects.isNull(result) || Objects.isNull(result.result)) return;

                        // The total shown comes from the item's count, not from the list size;
                        // with a null count it stays 0, so setUpComment gets (index, list, 0).
                        int commentCount = 0;

                        if (Objects.isNotNull(mItemViewElement.count)) {
                            commentCount = mItemViewElement.count.comment;
                        }

                        mCommentController.setUpComment(mItemIdx, result.list, commentCount);

                        // Passes the ad status again after setUpComment, so the controller holds
                        // it together with the comments.
                        if (Objects.isNotNull(mAdElement)) {
                            mCommentController.setStatus(mAdElement.status);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) { }
                })
                .build().start();
    }

    private void setUpView() {
        // Label choice: a non-empty category name wins, then a non-empty summary, else null; for
        // example a null category with summary "X" gives setUpItem(item, "X").
        if (mAdElement.category != null && StringUtils.isNotEmpty(mAdElement.category.realmGet$name())) {
            mItemController.setUpItem(mItemViewElement, mAdElement.category.realmGet$name());
        } else if (StringUtils.isNotEmpty(mAdElement.summary)) {
            mItemController.setUpItem(mItemViewElement, mAdElement.summary);
        } else {
            mItemController.setUpItem(mItemViewElement, null);
        }

        String status = mAdElement.status.code;

        // The two cancel statuses and the grant refusal colour the status light pink; every other
        // code uses yellow green.
        if (AdStatus.CANCEL_COMPLETE.getType().equals(status)
                || AdStatus.CANCEL_WAITING.getType().equals(status)
                || AdStatus.GRANT_REFUSAL.getType().equals(status)) {
            mTextStatus.setTextColor(ContextCompat.getColor(this, R.color.light_pink));
        } else {
            mTextStatus.setTextColor(ContextCompat.getColor(this, R.color.yellow_green));
        }

        // The second explanation line appears only for ITEM_COMPLETE and is hidden otherwise.
        if (AdStatus.ITEM_COMPLETE.getType().equals(status)) {
            mTextExplain2.setVisibility(View.VISIBLE);
        } else {
            mTextExplain2.setVisibility(View.GONE);
        }

        // The count area is shown once any ad has loaded.
        mLayoutCount.setVisibility(View.VISIBLE);

        mCommentController.setStatus(mAdElement.status);
        mTextStatus.setText(mAdElement.status.name);

        // Formats the period end time into the ad_end_date string; without a period the date line
        // is hidden.
        if (mAdElement.period != null) {
            mTextEndDate.setText(getString(R.string.ad_end_date, mAdElement.period.endTime));
        } else {
            mTextEndDate.setVisibility(View.GONE);
        }

        // The rejection box becomes visible only when the ad carries a non-blank message.
        if (StringUtils.isNotBlank(mAdElement.message)) {
            mTextAdRejectReason.setText(mAdElement.message);
            mLayoutAdReject.setVisibility(View.VISIBLE);
        }

        // The purchase divider and button appear only for ACTIVATION_RELEASE or ACTIVATION_FINISH.
        if (AdStatus.ACTIVATION_RELEASE.getType().equals(status) || AdStatus.ACTIVATION_FINISH.getType().equals(status)) {
            mDividerAdPurchase.setVisibility(View.VISIBLE);
            mTextAdPurchase.setVisibility(View.VISIBLE);
        }

        // Registered on each setUpView call; registering again for "STOCK" replaces the earlier
        // listener. The count sent back (0 if absent) overwrites inventory.stock, so the next
        // stock dialog opens with the new value.
        getSupportFragmentManager().setFragmentResultListener("STOCK", this, (s, bundle) -> {
            int stockCount = bundle.getInt("STOCK_COUNT", 0);
            mItemViewElement.inventory.stock = stockCount;
        });
    }

    @OnClick(R.id.textAdModify) void onModifyClick() {
        // Ignores the click until the item has loaded.
        if (Objects.isNull(mItemViewElement)) return;

        // Request code 7003 is what onActivityResult checks for before reloading.
        IntentBuilder.getBuilder(this, ItemEditActivity.class)
                .withParams("ITEM_IDX", mItemIdx)
                .withRequestCode(7003)
                .startActivity();
    }

    @OnClick(R.id.textAdPurchase) void onPurchaseClick() {
        // A missing category is sent as a null CATEGORY_ID.
        String categoryId = mAdElement.category != null
                ? mAdElement.category.categoryId
                : null;
        String intentType = Define.DealIntentType.MEMBER_ADVERTISE.getType();

        // Sends this single item index as ITEM_IDX_LIST, along with the member-advertise deal type
        // and this screen's activity type as FROM.
        IntentBuilder.getBuilder(this, HellopayActivity.class)
                .withParams("ITEM_IDX_LIST", mItemIdx)
                .withParams("CATEGORY_ID", categoryId)
                .withParams("DEAL_INTENT_TYPE", intentType)
                .withParams("FROM", ActivityType.AD_HOME_MANAGE_LIST_ACTIVITY.getType())
                .startActivity();
    }

    @OnClick(R.id.textStockManaged) void onStockManagedClick() {
        if (Objects.isNull(mItemViewElement)) return;
        // Opens the stock dialog with the current in-memory stock, which the "STOCK" listener
        // keeps up to date.
        DialogUtil.showCustomBottomDialogFragment(getSupportFragmentManager(), AdStockFragment.newInstance(mItemViewElement.inventory.stock, mItemIdx));
    }
}
