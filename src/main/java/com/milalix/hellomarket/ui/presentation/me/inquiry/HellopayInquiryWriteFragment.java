/*
 * Lets the user write a payment-deal inquiry in three steps: pick a side (seller or buyer), pick
 * one of their orders on that side, then pick an inquiry sub-category, before posting. Choosing a
 * side fetches up to 100 order items for it and caches them per side. Choosing an item, or "no
 * selection", fetches the sub-categories for that side. makeCategoryUI then shows or hides the
 * item and sub-category rows for depth 3 or depth 2. If the screen opens with a fixed side, a
 * fixed sub-category or an item index, the same chain runs on its own and preselects the matching
 * entries. Posting adds the order id and the uploaded image URLs to the base parameters.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.core.net.model.group.CategoryGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.model.inquiry.InquiryItemModel;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HellopayInquiryWriteFragment extends BaseInquiryWriteFragment {

    /**
     * These are per-side caches of the last fetched order items. Null means that side has not been
     * loaded, and makeCategoryUI uses this to decide whether to fetch.
     */
    private List<OrderItemElement> mItemSellList;
    private List<OrderItemElement> mItemBuyList;

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        super.setUpLayout(savedInstanceState);
        // Fills the parent list with seller at position 0 and buyer at position 1, before any
        // fixed side is applied.
        makeHellopayInquiryCategory();
        // mFixedCategoryId is matched case-sensitively against "Buy" and "Sell". The stored ids
        // are the lowercase "buy" and "sell", which later serve as the API type and pick the
        // cache. The row is disabled so the fixed side cannot be changed.
        if ("Buy".equals(mFixedCategoryId)) {
            mSelectedParentCategory = new CategoryElement();
            mSelectedParentCategory.realmSet$name(getString(R.string.buyer));
            mSelectedParentCategory.realmSet$id("Buy".toLowerCase());
            mTextCategory.setText(mSelectedParentCategory.realmGet$name());
            mLayoutCategory.setEnabled(false);
        } else if ("Sell".equals(mFixedCategoryId)) {
            mSelectedParentCategory = new CategoryElement();
            mSelectedParentCategory.realmSet$name(getString(R.string.seller));
            mSelectedParentCategory.realmSet$id("Sell".toLowerCase());
            mTextCategory.setText(mSelectedParentCategory.realmGet$name());
            mLayoutCategory.setEnabled(false);
        }

        // When an item index is passed in, items are fetched right away. The request type comes
        // from mSelectedParentCategory, which the branches above set when a side is fixed.
        if (StringUtils.isNotEmpty(mItemIdx)) {
            bindGetHellopayItems(3);
        }
    }

    /**
     * The two side elements are built locally, not fetched. Their titles are copied in the same
     * order, so one dialog position indexes both lists alike.
     */
    private void makeHellopayInquiryCategory() {
        final CategoryElement sellElement = new CategoryElement();
        final CategoryElement buyElement = new CategoryElement();

        sellElement.realmSet$name(getString(R.string.seller));
        sellElement.realmSet$id("Sell".toLowerCase());
        buyElement.realmSet$name(getString(R.string.buyer));
        buyElement.realmSet$id("Buy".toLowerCase());
        mParentCategoryList.add(sellElement);
        mParentCategoryList.add(buyElement);
        Observable.fromIterable(mParentCategoryList).forEach(categoryElement -> mParentCategoryTitleList.add(categoryElement.realmGet$name()));
    }

    @Override
    protected Map<String, String> makeParam() throws Exception {
        // orderId comes from mInquiryItemModel, which is replaced by item selection and by
        // makeCategoryUI at depth 3.
        Map<String, String> param = super.makeParam();
        param.put("orderId", mInquiryItemModel.orderId);
        return param;
    }

    @Override
    protected BaseElement bindPostInquiry(List<String> imageUrlList, List<String> filePaths) throws Exception {

        // Upload check, worked through: 3 local files with only 2 returned URLs, or with no URLs,
        // throws UploadFileEmptyException with the upload error text. With no local files the
        // check is skipped.
        if (CollectionUtils.isNotEmpty(filePaths)) {
            if (CollectionUtils.isEmpty(imageUrlList) || filePaths.size() > imageUrlList.size()) {
                throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
            }
        }

        final Map<String, String> param = makeParam();
        // The URLs are sent as one comma-joined value, for example two URLs a and b become "a,b".
        // With no URLs the images key is left out.
        if (CollectionUtils.isNotEmpty(imageUrlList)) {
            param.put("images", Joiner.on(",").join(imageUrlList));
        }

        // The request runs with a modal progress indicator and toast messages. Whatever
        // synchronizeStart returns becomes this method's result, and the empty callbacks leave
        // handling to the caller.
        return new ApiRequestManager.ApiRequestBuilder<InquiryGroup>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<InquiryGroup>() {
            @Override
            public Call<?> call(ApiService gateway) {
                try {
                    // removeNullValueString strips null-valued entries before sending. If building
                    // the call throws, the error is logged and null is returned.
                    return gateway.postSupportDeal(AndroidUtils.removeNullValueString(param));
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
            }

            @Override
            public void success(InquiryGroup result) throws Exception {

            }

            @Override
            public void fail(Throwable t) {

            }
        }).build().synchronizeStart();

    }

    @Override
    protected void makeCategoryUI(int categoryDepth) {
        super.makeCategoryUI(categoryDepth);

        if (categoryDepth == 2) {
            mLayoutSubCategory.setVisibility(View.VISIBLE);
            mSelectedChildCategory = null;
            mTextSubCategory.setHint(R.string.hint_please_choice);
            mTextSubCategory.setText("");
        } else if (categoryDepth == 3) {
            mTextItem.setHint(R.string.hint_please_choice);
            mTextItem.setText("");
            mLayoutItem.setVisibility(View.VISIBLE);
            mLayoutSubCategory.setVisibility(View.GONE);

            // Each side's items are fetched only while its cache is null. bindGetHellopayItems
            // fills the cache before calling back into this method, so the callback does not start
            // a second fetch.
            if (mSelectedParentCategory != null && mSelectedChildCategory != null) {
                if (mItemBuyList == null && "Buy".toLowerCase().equals(mSelectedParentCategory.realmGet$id())) {
                    bindGetHellopayItems(3);
                } else if (mItemSellList == null && "Sell".toLowerCase().equals(mSelectedParentCategory.realmGet$id())) {
                    bindGetHellopayItems(3);
                }

                // A fresh model discards any earlier item choice each time depth 3 is redrawn with
                // both categories set.
                mInquiryItemModel = new InquiryItemModel();
                // The "IAB0500" sub-category gets its own message hint.
                if ("IAB0500".equals(mSelectedChildCategory.realmGet$id())) {
                    mEditMessage.setHint(R.string.hint_inquiry_content_withdraw);
                }
            }
        }
    }

    /**
     * Fetches inquiry sub-categories, adding the type filter only when type is not blank, and
     * passes them to makeCategory at the given depth.
     */
    private void bindGetInquiryCategories(final String type, final int categoryDepth) {
        final Map<String, String> param = new HashMap<>();
        if (StringUtils.isNotBlank(type)) {
            param.put("type", type);
        }
        new ApiRequestManager.ApiRequestBuilder<CategoryGroup>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<CategoryGroup>() {
            @Override
            public Call<?> call(ApiService gateway) {
                try {
                    return gateway.getSupportEscrowCategories(param);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
            }

            @Override
            public void success(CategoryGroup result) throws Exception {
                // Any status other than 200 closes the host activity and skips the fixed
                // sub-category lookup.
                if (result.status == 200) {
                    makeCategory(result.list, categoryDepth);
                } else {
                    getActivity().finish();
                    return;
                }

                if (StringUtils.isNotEmpty(mFixedChildCategoryId)) {
                    // blockingFirst(null) gives null when no id matches mFixedChildCategoryId,
                    // which leaves the sub-category unselected.
                    CategoryElement fixedChildCategory = (CategoryElement) Observable.fromIterable(result.list).filter(categoryElement -> mFixedChildCategoryId.equals(categoryElement.realmGet$id())).blockingFirst(null);
                    if (fixedChildCategory != null) {
                        mSelectedChildCategory = fixedChildCategory;
                        mTextSubCategory.setText(fixedChildCategory.realmGet$name());
                    }
                }
            }

            @Override
            public void fail(Throwable t) { }
        }).build().start();
    }

    /**
     * Fetches up to 100 order items for the selected side through the HTTPS host, with no progress
     * indicator. mSelectedParentCategory must be set before this is called.
     */
    private void bindGetHellopayItems(final int categoryDepth) {
        final Map<String, Object> param = new HashMap<>();
        param.put("limit", 100);
        param.put("type", mSelectedParentCategory.realmGet$id());
        new ApiRequestManager.ApiRequestBuilder<HellopayGroup>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<HellopayGroup>() {
            @Override
            public Call<?> call(ApiService gateway) {
                try {
                    return gateway.getHellopayInquiryItem(param);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
            }

            @Override
            public void success(final HellopayGroup result) throws Exception {
                if (result.status == 200) {
                    // A null list becomes an empty one, so the cache reads as loaded and
                    // makeCategoryUI does not request it again.
                    if (result.list == null) {
                        result.list = new ArrayList<>();
                    }

                    // Any id other than "buy" is stored as the sell list.
                    if ("Buy".toLowerCase().equals(mSelectedParentCategory.realmGet$id())) {
                        mItemBuyList = result.list;
                    } else {
                        mItemSellList = result.list;
                    }

                    if (result.status == 200) {
                        makeCategoryUI(categoryDepth);
                    }

                    // With an item index from the intent, the matching order is selected
                    // automatically. For example, index "42" selects the item whose item.itemIdx
                    // is "42" and loads its side's sub-categories. If nothing matches, no item is
                    // selected.
                    if (StringUtils.isNotEmpty(mItemIdx)) {
                        OrderItemElement orderItemElement = (OrderItemElement) Observable.fromIterable(result.list).filter(new Predicate<OrderItemElement>() {
                            @Override
                            public boolean test(OrderItemElement orderItemElement) throws Exception {
                                return mItemIdx.equals(orderItemElement.item.itemIdx);
                            }
                        }).blockingFirst(null);

                        if (orderItemElement != null) {
                            mInquiryItemModel = InquiryItemModel.getHellopayInquiryItemModel(orderItemElement);
                            mTextItem.setText(orderItemElement.item.title);
                            bindGetInquiryCategories(mSelectedParentCategory.realmGet$id(), 2);
                        }
                    }
                }
            }

            @Override
            public void fail(Throwable t) { }
        }).build().start();
    }

    /**
     * At depth 2 the child list is replaced with a copy of the results and its titles are rebuilt
     * in the same order, so a dialog position selects the matching element.
     */
    protected void makeCategory(List<CategoryElement> resultList, int categoryDepth) throws Exception {

        if (categoryDepth == 1) {
            mParentCategoryTitleList.clear();
            mParentCategoryList = new ArrayList<>(resultList);
        } else if (categoryDepth == 2) {
            mChildCategoryTitleList.clear();
            mChildCategoryList = new ArrayList<>(resultList);
        }

        for (CategoryElement ele : resultList) {
            mChildCategoryTitleList.add(ele.realmGet$name());
        }

        this.makeCategoryUI(categoryDepth);
    }

    /**
     * Shows the chosen side's cached items in a bottom sheet, with a "no selection" footer.
     * Picking either option sets the model, shows the title, and loads that side's sub-categories.
     * If the side's list has not been loaded, addAll throws, the exception is only logged, and no
     * sheet opens.
     */
    private void showHellopayItemList() {
        try {
            final List<OrderItemElement> orderItems = new ArrayList<>();

            // Any side other than "sell" reads the buy cache.
            if ("Sell".toLowerCase().equals(mSelectedParentCategory.realmGet$id())) {
                orderItems.addAll(mItemSellList);
            } else {
                orderItems.addAll(mItemBuyList);
            }

            // The adapter is reused each time the sheet opens, so its old rows and footer are
            // removed before it is refilled.
            mItemAdapter.clear();
            mItemAdapter.removeFooterView();
            final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(getActivity(), mItemAdapter, DisplayUtil.PixelFromDP(1), R.drawable.gray);
            mItemAdapter.setOnSelectedListener(position -> {
                try {
                    // Positions index orderItems, which is the same list the adapter is filled with
                    // below.
                    OrderItemElement item = orderItems.get(position);
                    mInquiryItemModel = InquiryItemModel.getHellopayInquiryItemModel(item);
                    mTextItem.setText(item.item.title);
                    dialog.dismiss();
                    bindGetInquiryCategories(mSelectedParentCategory.realmGet$id(), 2);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });


            View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_hellopay_item_noselect, null);
            view.findViewById(R.id.layoutRoot).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // "No selection" still installs the empty model and loads sub-categories, so
                    // the user can continue without picking an order.
                    mInquiryItemModel = InquiryItemModel.getEmptyItemModel();
                    mTextItem.setText(R.string.no_select);
                    dialog.dismiss();
                    bindGetInquiryCategories(mSelectedParentCategory.realmGet$id(), 2);
                }
            });
            mItemAdapter.addFooterView(view);
            mItemAdapter.addAll(orderItems);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.layoutCategory)
    void onCategoryClick() {
        // One position indexes both parent lists, which makeHellopayInquiryCategory built in the
        // same order. Picking a side always refetches its items, even if they are cached.
        showCategoryDialog(mParentCategoryTitleList, position -> {
            dismissDialog();
            mTextCategory.setText(mParentCategoryTitleList.get(position));
            mSelectedParentCategory = mParentCategoryList.get(position);

            bindGetHellopayItems(3);
        });
    }

    @OnClick(R.id.layoutItem)
    void onSelectItem() {
        showHellopayItemList();
    }

    @OnClick(R.id.layoutSubCategory)
    void onSubCategoryClick() {
        // mChildCategoryTitleList and mChildCategoryList were filled together in makeCategory, so
        // the same position picks the matching element.
        showCategoryDialog(mChildCategoryTitleList, position -> {
            dismissDialog();
            CategoryElement ele = mChildCategoryList.get(position);
            mTextSubCategory.setText(mChildCategoryTitleList.get(position));
            mSelectedChildCategory = ele;
        });
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_hellopay_inquiry_write;
    }
}
