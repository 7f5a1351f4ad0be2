/*
 * Bottom-sheet dialog that lets a seller drag up one item, either with a free call or a paid call,
 * and set up automatic drag-ups for it. A newInstance factory packs the item, its index, the
 * expert flag, both remaining counts and the launching screen's name into the arguments. setUp
 * unpacks them and setUpLayout hands the counts to the two controllers. On status 200 from either
 * API call, setResult posts a DragUpRefreshEvent and dismisses when launched from
 * MemberProfileActivity; otherwise it returns RESULT_OK to the host activity and finishes it. The
 * auto-drag-up button opens a settings or detail screen with request code 12001 or 12000, and
 * onActivityResult writes the outcome back into the item object that was supplied.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.DragUpRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.DragUpScheduleElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.group.DragCountGroup;
import com.milalix.hellomarket.domain.item.entity.model.detail.DragupEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.controller.item.dragup.FreeDragUpController;
import com.milalix.hellomarket.ui.controller.item.dragup.PaidDragUpController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketBottomSheetFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import retrofit2.Call;

/**
 * 끌어올리기 다이얼로그 Fragment
 */
public class PaidDragUpFragment extends BaseHelloMarketBottomSheetFragment {
    /**
     * Root container whose padding is set to zero when the sheet is opened from the member
     * profile.
     */
    @BindView(R.id.layoutRoot) View mLayoutRoot;
    @BindView(R.id.textSellWellMethod) TextView mTextSellWellMethod;
    @BindView(R.id.layoutExplainDragUp) View mLayoutExplainDragUp;
    @BindView(R.id.btnSettingAutoDragUp) Button mBtnSettingAutoDragUp;

    private boolean mIsExpertSeller;
    /**
     * Item index sent to both drag-up API calls, and copied into the result intent and the refresh
     * event.
     */
    private String mItemIdx;
    /**
     * Simple class name of the launching screen, compared with MemberProfileActivity's simple name
     * to pick both the layout and the result path; it is null when a five-argument factory was
     * used.
     */
    private String mFromActivity;

    /**
     * Remaining paid drag-ups as passed to the factory; a value of zero or less makes the paid
     * button open DragUpBuyHelpActivity instead of calling the API, and nothing here decrements
     * it.
     */
    private int mPaidDragUpCount;
    private int mFreeDragUpCount;
    /**
     * Each factory stores only one of these two, so the other stays null after setUp; every place
     * that reads them checks mItemViewElement first and falls back to mItemDetailEntity.
     */
    private ItemDetailViewEntity mItemDetailEntity;
    private ItemViewElement mItemViewElement;

    /**
     * Both controllers are created in setUpLayout over the inflated root view and receive the
     * counts only once.
     */
    private FreeDragUpController mFreeDragUpController;
    private PaidDragUpController mPaidDragUpController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so the transparent bottom-sheet theme is
        // applied here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    /**
     * The five-argument overloads pass a null fromActivity, so a successful drag-up always takes
     * the finish-the-host-activity branch of setResult.
     */
    public static PaidDragUpFragment newInstance(final ItemDetailViewEntity entity, final String itemIdx, final boolean isExpertSeller, final int paidDragUpCount, final int freeDragUpCount) {
        return newInstance(entity, itemIdx, isExpertSeller, paidDragUpCount, freeDragUpCount, null);
    }

    public static PaidDragUpFragment newInstance(final ItemViewElement element, final String itemIdx, final boolean isExpertSeller, final int paidDragUpCount, final int freeDragUpCount) {
        return newInstance(element, itemIdx, isExpertSeller, paidDragUpCount, freeDragUpCount, null);
    }

    /**
     * Values go into the argument Bundle so that they are restored if the fragment is recreated;
     * the key ITEM_ENTITY rather than ITEM_ELEMENT records which item type was given.
     */
    public static PaidDragUpFragment newInstance(final ItemDetailViewEntity entity, final String itemIdx, final boolean isExpertSeller, final int paidDragUpCount, final int freeDragUpCount, final String fromActivity) {
        final Bundle args = new Bundle();
        args.putParcelable("ITEM_ENTITY", entity);
        args.putString("ITEM_IDX", itemIdx);
        args.putBoolean("IS_EXPERT", isExpertSeller);
        args.putInt("PAID_DRAG_UP_COUNT", paidDragUpCount);
        args.putInt("FREE_DRAG_UP_COUNT", freeDragUpCount);
        args.putString("FROM_ACTIVITY", fromActivity);

        final PaidDragUpFragment paidDragUpFragment = new PaidDragUpFragment();
        paidDragUpFragment.setArguments(args);
        return paidDragUpFragment;
    }

    /**
     * Same as the entity variant, but the item is stored under ITEM_ELEMENT, so setUp leaves
     * mItemDetailEntity null.
     */
    public static PaidDragUpFragment newInstance(final ItemViewElement element, final String itemIdx, final boolean isExpertSeller, final int paidDragUpCount, final int freeDragUpCount, final String fromActivity) {
        final Bundle args = new Bundle();
        args.putParcelable("ITEM_ELEMENT", element);
        args.putString("ITEM_IDX", itemIdx);
        args.putBoolean("IS_EXPERT", isExpertSeller);
        args.putInt("PAID_DRAG_UP_COUNT", paidDragUpCount);
        args.putInt("FREE_DRAG_UP_COUNT", freeDragUpCount);
        args.putString("FROM_ACTIVITY", fromActivity);

        final PaidDragUpFragment paidDragUpFragment = new PaidDragUpFragment();
        paidDragUpFragment.setArguments(args);
        return paidDragUpFragment;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_paid_drag_up;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Without arguments every field keeps its Java default: null references, false for the
        // expert flag and zero for both counts.
        final Bundle args = getArguments();

        if (args != null) {
            mItemDetailEntity = args.getParcelable("ITEM_ENTITY");
            mItemViewElement = args.getParcelable("ITEM_ELEMENT");
            mItemIdx = args.getString("ITEM_IDX");
            mIsExpertSeller = args.getBoolean("IS_EXPERT", false);
            mPaidDragUpCount = args.getInt("PAID_DRAG_UP_COUNT");
            mFreeDragUpCount = args.getInt("FREE_DRAG_UP_COUNT");
            mFromActivity = args.getString("FROM_ACTIVITY");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 자동 끌어올리기 설정 결과
        if (requestCode == 12001) {
            if (resultCode == Activity.RESULT_OK) {
                final String scheduleIdx = data.getStringExtra("DRAG_UP_SCHEDULE_IDX");

                if(mItemViewElement != null && StringUtils.isNotEmpty(scheduleIdx)) {
                    // A new DragUpScheduleElement holding only the index is enough here, because
                    // onSettingAutoDragUpClick reads only dragup.scheduleIdx.
                    mItemViewElement.dragup = new DragUpScheduleElement();
                    mItemViewElement.dragup.scheduleIdx = scheduleIdx;

                } else if(mItemDetailEntity != null && mItemDetailEntity.getDragup() != null && StringUtils.isNotEmpty(scheduleIdx)) {
                    mItemDetailEntity.getDragup().setScheduleIdx(scheduleIdx);
                }
            }
        }

        // 자동 끌어올리기 상세 결과
        if (requestCode == 12000) {
            if (resultCode == Activity.RESULT_OK && data.hasExtra("DRAG_UP_SCHEDULE_IDX")) {
                if(mItemViewElement != null) {
                    mItemViewElement.dragup = new DragUpScheduleElement();
                } else {
                    mItemDetailEntity.setDragup(new DragupEntity());
                }
            }
        }
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        // Both controllers get the activity and the root view; the free controller also gets
        // AccountUtil.isDealer() along with its count.
        mFreeDragUpController = new FreeDragUpController(getActivity(), getRootView());
        mPaidDragUpController = new PaidDragUpController(getActivity(), getRootView());

        mFreeDragUpController.setUpLayout(AccountUtil.isDealer(), mFreeDragUpCount);
        mPaidDragUpController.setUpLayout(mPaidDragUpCount);

        // A stored explanation text from Pref replaces the layout's default text, and an empty one
        // leaves the default in place.
        if(StringUtils.isNotEmpty(Pref.getDragUpExplainString())) {
            mTextSellWellMethod.setText(Pref.getDragUpExplainString());
        }

        // When opened from the member profile, the explanation row and the auto-drag-up button are
        // hidden and the root padding is removed, leaving only the drag-up actions and close.
        if (MemberProfileActivity.class.getSimpleName().equals(mFromActivity)) {
            mLayoutExplainDragUp.setVisibility(View.GONE);
            mBtnSettingAutoDragUp.setVisibility(View.GONE);
            mLayoutRoot.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    /**
     * 무료 끌어올리기
     */
    protected void bindPutItemDragUp() {
        // Free drag-up uses ResultMessageType.NONE, and success handles every non-200 response
        // itself by showing result.message either in a dialog or in a toast.
        new ApiRequestManager.ApiRequestBuilder<>(getActivity())
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<DragCountGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.putItemDragUp(mItemIdx);
                    }

                    @Override
                    public void success(DragCountGroup result) throws Exception {
                        // Status 200 means the drag-up succeeded, and setResult then closes either
                        // this sheet or the host activity.
                        if (result != null && result.status == 200) {
                            setResult();
                        } else {
                            // A non-empty label becomes the confirm button text; pressing it hands
                            // result.data.linkUrl to UrlSchemeManager, and the other button shows
                            // the cancel string.
                            if(result.data != null && StringUtils.isNotEmpty(result.data.label)) {
                                // 라벨이 있는 경우 dialog에서 처리
                                DialogUtil.showDialog(getActivity(),
                                        null,
                                        result.message,
                                        GravityEnum.START,
                                        result.data.label,
                                        getString(R.string.cancel),
                                        (dialog, which) -> {
                                            UrlSchemeManager.parseUrlScheme(getActivity(), result.data.linkUrl);
                                        });
                            } else {
                                // Without a label, only the server message is shown as a toast.
                                ToastUtil.showToast(result.message);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // DO NOTHING
                    }
                })
                .build()
                .start();
    }

    /**
     * 유료 끌어올리기
     */
    private void bindPostPaidDragUp() {
        // Paid drag-up uses ResultMessageType.TOAST. Unlike the free call, its success callback
        // acts only on status 200 and does nothing for other statuses.
        new ApiRequestManager.ApiRequestBuilder<>(getActivity())
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<DragCountGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDragUpItem(mItemIdx);
                    }

                    @Override
                    public void success(DragCountGroup result) {
                        // Any exception, including one raised inside setResult, is logged here
                        // instead of reaching the request manager.
                        try {
                            if (result.status == 200) {
                                setResult();
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // DO NOTHING
                    }
                })
                .build()
                .start();
    }

    /**
     * Shared success path for both drag-up calls; the toast is shown first, then the branch is
     * chosen by mFromActivity.
     */
    private void setResult() {
        ToastUtil.showToast(R.string.alert_the_item_is_up_listed);

        if (MemberProfileActivity.class.getSimpleName().equals(mFromActivity)) {
            // when opened from the member profile, post a refresh event and close
            EventBusUtil.post(new DragUpRefreshEvent(mItemIdx));
            dismiss();

        } else {
            // Otherwise the host activity receives RESULT_OK with DRAG_UP set to true and the item
            // index, then finishes, which also removes this sheet.
            final Intent intent = new Intent();
            intent.putExtra("DRAG_UP", true);
            intent.putExtra("ITEM_IDX", mItemIdx);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @OnClick(R.id.textFreeDragUp)
    void onFreeDragUpClick() {
        bindPutItemDragUp();
    }

    @OnClick(R.id.textPaidDragup)
    void onPaidDragUpClick() {
        // With no paid drag-ups left, no request is made and the user is sent to
        // DragUpBuyHelpActivity instead.
        if (mPaidDragUpCount > 0) {
            bindPostPaidDragUp();

        } else {
            IntentBuilder.getBuilder(getActivity(), DragUpBuyHelpActivity.class).startActivity();
        }
    }

    /**
     * 자동 끌어올리기 설정하기
     */
    @OnClick(R.id.btnSettingAutoDragUp)
    void onSettingAutoDragUpClick() {
        // Both item types follow the same branching. An existing non-empty schedule index first
        // raises a confirm dialog, then opens DragUpViewActivity with that index and code 12000.
        // Otherwise AutoDragUpSettingActivity opens with the item and code 12001. If neither item
        // is set, the click does nothing.
        if (mItemViewElement != null) {
            if (mItemViewElement.dragup != null && StringUtils.isNotEmpty(mItemViewElement.dragup.scheduleIdx)) {
                DialogUtil.showDialog(getActivity(),
                        null,
                        getString(R.string.alert_already_setting_drag_up),
                        getString(R.string.do_change_setting),
                        getString(R.string.cancel),
                        (dialog, which) -> {
                            IntentBuilder
                                    .getBuilder(getActivity(), DragUpViewActivity.class)
                                    .withParams("DRAG_UP_SCHEDULE_IDX", mItemViewElement.dragup.scheduleIdx)
                                    .withRequestCode(12000)
                                    .startActivity();
                        });
            } else {
                IntentBuilder
                        .getBuilder(getActivity(), AutoDragUpSettingActivity.class)
                        .withParams("ITEM_ELEMENT", mItemViewElement)
                        .withRequestCode(12001)
                        .startActivity();
            }
        } else if (mItemDetailEntity != null) {
            if (mItemDetailEntity.getDragup() != null && StringUtils.isNotEmpty(mItemDetailEntity.getDragup().getScheduleIdx())) {
                DialogUtil.showDialog(getActivity(),
                        null,
                        getString(R.string.alert_already_setting_drag_up),
                        getString(R.string.do_change_setting),
                        getString(R.string.cancel),
                        (dialog, which) -> {
                            IntentBuilder
                                    .getBuilder(getActivity(), DragUpViewActivity.class)
                                    .withParams("DRAG_UP_SCHEDULE_IDX", mItemDetailEntity.getDragup().getScheduleIdx())
                                    .withRequestCode(12000)
                                    .startActivity();
                        });

            } else {
                // The entity goes under ITEM_ENTITY, the same key this fragment's own arguments
                // use for it.
                IntentBuilder
                        .getBuilder(getActivity(), AutoDragUpSettingActivity.class)
                        .withParams("ITEM_ENTITY", mItemDetailEntity)
                        .withRequestCode(12001)
                        .startActivity();
            }
        }
    }

    @OnClick(R.id.textClose)
    void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.layoutExplainDragUp)
    void onExplainClick() {
        // Opens the same screen the paid button opens when no paid drag-ups remain.
        IntentBuilder.getBuilder(getActivity(), DragUpBuyHelpActivity.class).startActivity();
    }
}
