/*
 * Fragment for writing a new inquiry, adding a title and a name to the shared form in
 * BaseInquiryWriteFragment. Categories load level by level: doBackground fetches the top level,
 * picking a parent fetches its children with categoryId, and makeCategory fills the title and
 * element lists that the pickers read. makeCategoryUI then shows or hides the sub-category and
 * item rows and changes the message hint for particular category ids. Submission checks the form
 * in isValidate, builds the request fields in makeParam and sends them in bindPostInquiry.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.group.CategoryGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.model.inquiry.InquiryItemModel;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class InquiryWriteFragment extends BaseInquiryWriteFragment {

    @BindView(R.id.editTitle) EditText mEditTitle;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_inquiry_write;
    }

    @Override
    protected void initialize() throws Exception {
        super.initialize();
        // The title is cleared here, after the base initialisation, so a reused fragment does not
        // show the previous title.
        mEditTitle.getText().clear();
    }

    @Override
    protected void doBackground() throws Throwable {
        super.doBackground();
        // Only the top level is requested at start. Lower levels are requested after a parent is
        // chosen.
        bindGetInquiryCategories(1);
    }

    @Override
    protected Map<String, String> makeParam() throws Exception {
        // The title and name are added on top of the base parameters, so they replace any entries
        // with the same keys.
        Map<String, String> param = super.makeParam();
        param.put("title", mEditTitle.getText().toString());
        param.put("name", mEditName.getText().toString());

        return param;
    }

    @Override
    protected boolean isValidate() throws Exception {
        // The fields are checked in order and the first blank one stops the check: the title is
        // checked before the name, and both before the base checks. The failing field gets focus
        // and a toast.
        String title = mEditTitle.getText().toString();
        String name = mEditName.getText().toString();

        if (StringUtils.isBlank(title)) {
            ToastUtil.showToast(R.string.alert_inquiry_title_input);
            mEditTitle.requestFocus();
            return false;
        }

        if (StringUtils.isBlank(name)) {
            ToastUtil.showToast(R.string.alert_name_input);
            mEditName.requestFocus();
            return false;
        }

        return super.isValidate();
    }

    private void bindGetInquiryCategories(final int depth) {
        bindGetInquiryCategories(null, depth);
    }

    /**
     * A blank or null categoryId sends no categoryId field, which requests the top level. The
     * depth parameter tells makeCategory which lists to reset when the response arrives.
     */
    private void bindGetInquiryCategories(final String categoryId, final int depth) {
        final Map<String, String> param = new HashMap<>();
        if (StringUtils.isNotBlank(categoryId)) {
            param.put("categoryId", categoryId);
        }

        new ApiRequestManager.ApiRequestBuilder<CategoryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<CategoryGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            // Deal-support mode reads categories from the escrow support endpoint.
                            // Every other mode uses the general inquiry categories.
                            if (mInquiryMode == InquiryActivity.DEAL_SUPPORT) {
                                return apiService.getSupportEscrowCategories(param);
                            } else {
                                return apiService.getInquiryCategories(param);
                            }

                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(CategoryGroup result) throws Exception {
                        // Any status other than 200 in a successful response closes the whole
                        // activity.
                        if (result.status == 200) {
                            makeCategory(result.list, depth);
                        } else {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build().start();
    }

    @Override
    protected void makeCategoryUI(int depth) {
        super.makeCategoryUI(depth);

        // Depth 2 means a parent has just been chosen: the sub-category row is shown, the item row
        // is hidden, and the earlier child selection and texts are cleared before the hint is set
        // for that parent.
        if (depth == 2) {
            mLayoutSubCategory.setVisibility(View.VISIBLE);
            mLayoutItem.setVisibility(View.GONE);

            mSelectedChildCategory = null;

            mTextSubCategory.setHint(R.string.hint_please_choice);
            mTextItem.setHint(R.string.hint_please_choice);

            mTextSubCategory.setText("");
            mTextItem.setText("");

            if (mSelectedParentCategory == null) {
                return;
            }

            // Each of these four parent ids gets its own message hint. Any other parent keeps the
            // current hint.
            if ("IEA0000".equals(mSelectedParentCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_input_content);

            } else if ("IDA0000".equals(mSelectedParentCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_inquiry_content_flag);

            } else if ("IBA0000".equals(mSelectedParentCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_inquiry_content_delivery);

            } else if ("IFA0000".equals(mSelectedParentCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_inquiry_content_suggest);
            }

        } else if (depth == 3) {
            // Depth 3 needs both a parent and a child selected; otherwise nothing changes.
            if (mSelectedParentCategory == null || mSelectedChildCategory == null) {
                return;
            }

            // these parent categories ask for the related item
            boolean isPurchaseModeCategory = "IAB0000".equals(mSelectedParentCategory.realmGet$id())
                    || "IAA0000".equals(mSelectedParentCategory.realmGet$id());

            if (isPurchaseModeCategory) {
                mLayoutItem.setVisibility(View.VISIBLE);
                mTextItem.setHint(R.string.hint_please_choice);
                mTextItem.setText("");
                // A new InquiryItemModel drops any item picked under an earlier child category.
                mInquiryItemModel = new InquiryItemModel();

            } else {
                mLayoutItem.setVisibility(View.GONE);
            }

            // The withdraw hint for child IAB0500 takes priority over the error hint for parent
            // IEA0000.
            if ("IAB0500".equals(mSelectedChildCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_inquiry_content_withdraw);
                
            } else if (mSelectedParentCategory != null && "IEA0000".equals(mSelectedParentCategory.realmGet$id())) {
                mEditMessage.setHint(R.string.hint_inquiry_content_error);
            }
        }
    }

    /**
     * Resets the title list and element list for the requested depth, then fills the titles from
     * each element's own depth. The selection ids mFixedCategoryId and mFixedChildCategoryId are
     * matched here: a match selects that entry, locks its row and raises the depth passed to
     * makeCategoryUI.
     */
    protected void makeCategory(List<CategoryElement> items, int depth) throws Exception {
        if (depth == 1) {
            mParentCategoryTitleList.clear();
            // The title list and the element list are read by the same position in the pickers, so
            // they line up only when every item in this response has depth 1.
            mParentCategoryList = new ArrayList<>(items);

        } else if (depth == 2) {
            mChildCategoryTitleList.clear();
            mChildCategoryList = new ArrayList<>(items);
        }

        for (CategoryElement category : items) {
            if (category.realmGet$depth() == 1) {
                mParentCategoryTitleList.add(category.realmGet$name());

                if (StringUtils.isNotBlank(mFixedCategoryId) && category.realmGet$id().equals(mFixedCategoryId)) {
                    mSelectedParentCategory = category;
                    mLayoutCategory.setEnabled(false);
                    mTextCategory.setText(category.realmGet$name());

                    // A matching parent id immediately requests its children, as a user pick
                    // would, and depth becomes 2, so the UI below shows the sub-category row.
                    bindGetInquiryCategories(mSelectedParentCategory.realmGet$id(), 2);
                    depth = 2;
                }

            } else if (category.realmGet$depth() == 2) {
                mChildCategoryTitleList.add(category.realmGet$name());

                if (StringUtils.isNotBlank(mFixedChildCategoryId) && category.realmGet$id().equals(mFixedChildCategoryId)) {
                    mSelectedChildCategory = category;
                    mLayoutSubCategory.setEnabled(false);
                    mTextSubCategory.setText(category.realmGet$name());
                    // A matching child id makes the depth 3, so the item row and hints are set for
                    // it as if the child had been picked.
                    depth = 3;
                }
            }
        }

        makeCategoryUI(depth);
    }

    @Override
    protected BaseElement bindPostInquiry(final List<String> uploadedFileUrls, final List<String> tempUploadPaths) throws Exception {
        // Uploads are treated as complete only when there is a URL for each temporary path.
        // Example: 3 paths with 2 URLs throws UploadFileEmptyException, and so does any paths with
        // no URLs.
        if (CollectionUtils.isNotEmpty(tempUploadPaths)) {
            if (CollectionUtils.isEmpty(uploadedFileUrls) || tempUploadPaths.size() > uploadedFileUrls.size()) {
                throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
            }
        }

        final Map<String, String> param = makeParam();
        if (CollectionUtils.isNotEmpty(uploadedFileUrls)) {
            // The URLs are sent as one comma-joined field. Example: two URLs a and b give "a,b".
            param.put("images", Joiner.on(",").join(uploadedFileUrls));
        }

        return new ApiRequestManager.ApiRequestBuilder<InquiryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<InquiryGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.postInquiry(AndroidUtils.removeNullValueString(param));

                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(InquiryGroup data) throws Exception {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build().synchronizeStart();
    }

    @OnClick(R.id.layoutCategory)
    void onCategoryClick() {
        // A pick sets the parent text and selection, then requests that parent's children at depth
        // 2.
        showCategoryDialog(mParentCategoryTitleList, position -> {
            dismissDialog();

            mTextCategory.setText(mParentCategoryTitleList.get(position));
            mSelectedParentCategory = mParentCategoryList.get(position);
            bindGetInquiryCategories(mSelectedParentCategory.realmGet$id(), 2);
        });
    }

    @OnClick(R.id.layoutSubCategory)
    void onSubCategoryClick() {
        showCategoryDialog(mChildCategoryTitleList, position -> {
            dismissDialog();

            CategoryElement childCategory = mChildCategoryList.get(position);

            // Child IDA0100 is not selected. It opens CheatingReportActivity, passing the name,
            // email and phone number typed in the form.
            if ("IDA0100".equals(childCategory.realmGet$id())) {
                IntentBuilder.getBuilder(getActivity(), CheatingReportActivity.class)
                        .withParams("MEMBER_NICK", mEditName.getText().toString())
                        .withParams("EMAIL", mEditEmail.getText().toString())
                        .withParams("PHONENUMBER", mEditPhoneNumber.getText().toString())
                        .startActivity();

            } else {
                mTextSubCategory.setText(mChildCategoryTitleList.get(position));
                mSelectedChildCategory = childCategory;

                // Depth 3 is applied directly, because choosing a child needs no further request.
                makeCategoryUI(3);
            }
        });
    }
}
