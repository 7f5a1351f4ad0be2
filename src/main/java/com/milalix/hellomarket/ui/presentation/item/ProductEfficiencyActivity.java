/*
 * Shows an insight screen for a single listed item: a header card, click and impression counts
 * fetched from the server, and actions to edit the item, change its price or buy a drag-up. The
 * item arrives in the launching intent in one of two forms, an ItemDetailViewEntity or an
 * ItemViewElement. Every method that touches the item checks the detail entity first and falls
 * back to the element, so the same logic runs on whichever form is present. setUpItem and
 * bindGetEfficiency read the fields that setUp fills from the intent. Any change made to the item,
 * such as a new price, a drag-up schedule or an edit, is written back to the caller through
 * setResult, which places the updated object under the same extra key it arrived with.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdType;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.HellotalkSendItemEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DragUpScheduleElement;
import com.milalix.hellomarket.core.net.model.InsightCountElement;
import com.milalix.hellomarket.core.net.model.ItemAdElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.PriceElement;
import com.milalix.hellomarket.core.net.model.group.DragCountGroup;
import com.milalix.hellomarket.core.net.model.group.DragUpScheduleGroup;
import com.milalix.hellomarket.core.net.model.group.ItemInsightGroup;
import com.milalix.hellomarket.domain.item.entity.model.detail.AdEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.CategoryEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.DragupEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.PriceEntity;
import com.milalix.hellomarket.model.dialog.DialogMessage;
import com.milalix.hellomarket.ui.controller.item.ItemInsightCountController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkPriceChangeFragment;
import com.milalix.hellomarket.ui.presentation.item.dragup.PaidDragUpFragment;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogMessageUtil;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;

/**
 * Insight activity built on BaseHelloMarketActivity's lifecycle hooks, with ButterKnife-bound
 * views for the item header and the two counters.
 */
public class ProductEfficiencyActivity extends BaseHelloMarketActivity {

    /**
     * Item id read from the ITEM_IDX extra. It is sent to the insight request, the edit screen,
     * the price change fragment and the drag-up fragment, and is echoed back for request code
     * 3050.
     */
    private String mItemIdx;
    /**
     * When this is non-null it takes precedence over mItemElement in every branch.
     * onActivityResult can replace it with the copy returned by the edit screen.
     */
    private ItemDetailViewEntity mItemDetailEntity;
    /**
     * Used only when mItemDetailEntity is null. If both are null, the header card and its divider
     * are hidden.
     */
    private ItemViewElement mItemElement;

    @BindView(R.id.layoutItem)
    View mLayoutItem;
    @BindView(R.id.imgItem)
    ImageView mImgItem;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.imgTagDragUp)
    TextView mImgTagDragUp;
    @BindView(R.id.imgTagHomeAd)
    TextView mImgTagHomeAd;
    @BindView(R.id.textPrice)
    TextView mTextPrice;
    @BindView(R.id.textAdType)
    TextView mTextTimeAgo;
    @BindView(R.id.viewDividerItem)
    View mViewDividerItem;

    @BindView(R.id.textClickCount)
    TextView mTextClickCount;
    @BindView(R.id.textViewCount)
    TextView mTextViewCount;

    /**
     * Kept so that hideProgress can dismiss the same dialog that showProgress created.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Receives the full insight data after a successful fetch in bindGetEfficiency.
     */
    private ItemInsightCountController mInsightCountController;

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so HellotalkSendItemEvent is only delivered while
        // this screen is in the foreground.
        EventBusUtil.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unRegister(this);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_product_efficiency;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // None of these extras is checked here. Later code copes with either item extra being
        // absent.
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mItemDetailEntity = getIntent().getParcelableExtra("ITEM_ENTITY");
        mItemElement = getIntent().getParcelableExtra("ITEM_ELEMENT");

        mInsightCountController = new ItemInsightCountController(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_product_insight);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        setUpItem();
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetEfficiency();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception thrown while handling a result is logged and swallowed, including a null
        // data intent on an OK result.
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Cancelled or failed results are ignored, so the item stays as it was.
            if(resultCode != RESULT_OK) {
                return;
            }

            // Returns DRAG_UP true plus the item id to the caller but keeps this screen open.
            if (3050 == requestCode) {
                Intent resultData = new Intent();
                resultData.putExtra("DRAG_UP", true);
                resultData.putExtra("ITEM_IDX", mItemIdx);
                setResult(RESULT_OK, resultData);
            }

            // Stores the new schedule id on the item before forwarding the result to the fragment
            // shown under the PAID_DRAG_UP tag. Because of that order, the later setResult(false)
            // returns an item that already carries the schedule.
            if(12001 == requestCode){

                setScheduleIdx(data.getStringExtra("DRAG_UP_SCHEDULE_IDX"));

                getSupportFragmentManager().findFragmentByTag("PAID_DRAG_UP").onActivityResult(requestCode, resultCode, data);
                setResult(false);
            }

            // Same handling as request code 12001, but only when the result actually carries a
            // schedule id.
            if(12000 == requestCode){

                if (data.hasExtra("DRAG_UP_SCHEDULE_IDX")) {
                    setScheduleIdx(data.getStringExtra("DRAG_UP_SCHEDULE_IDX"));

                    getSupportFragmentManager().findFragmentByTag("PAID_DRAG_UP").onActivityResult(requestCode, resultCode, data);
                    setResult(false);
                }
            }

            // Result from the edit screen started in onEditPhotoClick. It replaces whichever item
            // form this screen holds with the returned copy, passes on the returned state-change
            // flag and closes.
            if (3011 == requestCode) {

                if(mItemDetailEntity != null){
                    mItemDetailEntity = data.getParcelableExtra("ITEM_ENTITY");
                }else if(mItemElement != null){
                    mItemElement = data.getParcelableExtra("ITEM_ELEMENT");
                }

                boolean isStateChange = data.getBooleanExtra("ITEM_STATE_CHANGE", false);
                setResult(isStateChange);
                finish();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Replaces the whole drag-up object with a new one that holds only the schedule id, so any
     * other fields of the previous drag-up are dropped. The header's drag-up tag is not refreshed
     * here.
     */
    private void setScheduleIdx(String scheduleIdx){

        if(mItemDetailEntity != null) {
            DragupEntity dragup = new DragupEntity();
            dragup.setScheduleIdx(scheduleIdx);
            ItemDetailViewEntity item = mItemDetailEntity;
            if(item != null) {
                item.setDragup(dragup);
            }
        }else{
            DragUpScheduleElement dragUpScheduleElement = new DragUpScheduleElement();
            dragUpScheduleElement.scheduleIdx = scheduleIdx;

            ItemViewElement element = mItemElement;
            if(element != null){
                element.dragup = dragUpScheduleElement;
            }
        }

    }

    /**
     * Fills the header from whichever item form is present. For the thumbnail, a video image URL
     * is used when it is non-empty; otherwise the first image's URL is used.
     */
    private void setUpItem() {

        if(mItemDetailEntity != null){
            mTextTitle.setText(mItemDetailEntity.getTitle());

            if (mItemDetailEntity.getProperty() != null && mItemDetailEntity.getProperty().getPrice() != null) {
                mTextPrice.setText(mItemDetailEntity.getProperty().getPrice().getText());
            }
            setUpDragUpTag(mItemDetailEntity.getDragup());

            //홈광고 노출 아이템
            setUpHomeAdTag(mItemDetailEntity.getAds());

            mTextTimeAgo.setText(mItemDetailEntity.getTimeago());

            // An 80dp square converted to pixels is used as both the width and height of the Glide
            // request, with the default thumbnail as placeholder.
            int size = DisplayUtil.PixelFromDP(80);
            String imgUrl = "";
            if (mItemDetailEntity.getVideo() != null && StringUtils.isNotEmpty(mItemDetailEntity.getVideo().getImageUrl())) {
                imgUrl = mItemDetailEntity.getVideo().getImageUrl();
            } else {
                imgUrl = mItemDetailEntity.getImages().get(0).getImageUrl();
            }

            GlideUtil.getListRequestBuilder(this, R.drawable.img_default_thumbnail_210x210, size, size)
                    .load(imgUrl)
                    .into(mImgItem);

        }else if(mItemElement != null){

            mTextTitle.setText(mItemElement.title);

            if (mItemElement.property != null && mItemElement.property.price != null) {
                mTextPrice.setText(mItemElement.property.price.text);
            }
            setUpDragUpTagElement(mItemElement.dragup);
            //홈광고 노출 아이템
            setUpHomeAdTagElement(mItemElement.ads);

            mTextTimeAgo.setText(mItemElement.timeago);

            int size = DisplayUtil.PixelFromDP(80);
            String imgUrl = "";
            if (mItemElement.video != null && StringUtils.isNotEmpty(mItemElement.video.imageUrl)) {
                imgUrl = mItemElement.video.imageUrl;
            } else {
                imgUrl = mItemElement.images.get(0).imageUrl;
            }

            GlideUtil.getListRequestBuilder(this, R.drawable.img_default_thumbnail_210x210, size, size)
                    .load(imgUrl)
                    .into(mImgItem);
        }else{
            // Without any item there is nothing to show, so the card and its divider are removed
            // from the layout.
            mLayoutItem.setVisibility(View.GONE);
            mViewDividerItem.setVisibility(View.GONE);
        }
    }

    /**
     * The tag is visible exactly when a drag-up exists with a non-empty schedule id. For example,
     * a null drag-up or an empty schedule id hides it.
     */
    private void setUpDragUpTag(DragupEntity dragup){
        if (dragup != null && StringUtils.isNotEmpty(dragup.getScheduleIdx())) {
            mImgTagDragUp.setVisibility(View.VISIBLE);
        } else {
            mImgTagDragUp.setVisibility(View.GONE);
        }
    }
    /**
     * Only ever sets the home ad tag VISIBLE, for any ad whose type code equals AdType.ITEM's
     * type. When no ad matches, or the list is empty, the tag keeps its layout default.
     * Observable.fromIterable emits synchronously during subscribe, so the dispose call runs after
     * every ad has been checked.
     */
    private void setUpHomeAdTag(List<AdEntity> ads){

        if(CollectionUtils.isEmpty(ads)){
            return;
        }

        Observable.fromIterable(ads)
                .filter((AdEntity e) -> {
                    return AdType.ITEM.getType().equals(e.getType().getCode());
                })
                .subscribe((AdEntity e) -> {
                    mImgTagHomeAd.setVisibility(View.VISIBLE);
                })
                .dispose();
    }

    /**
     * Same rule as setUpDragUpTag, applied to the element form's drag-up.
     */
    private void setUpDragUpTagElement(DragUpScheduleElement dragup){
        if (dragup != null && StringUtils.isNotEmpty(dragup.scheduleIdx)) {
            mImgTagDragUp.setVisibility(View.VISIBLE);
        } else {
            mImgTagDragUp.setVisibility(View.GONE);
        }
    }
    /**
     * Element form of setUpHomeAdTag with the same matching rule and the same synchronous
     * subscribe-then-dispose.
     */
    private void setUpHomeAdTagElement(List<ItemAdElement> ads){

        if(CollectionUtils.isEmpty(ads)){
            return;
        }

        Observable.fromIterable(ads)
                .filter((ItemAdElement e) -> {
                    return AdType.ITEM.getType().equals(e.type.code);
                })
                .subscribe((ItemAdElement e) -> {
                    mImgTagHomeAd.setVisibility(View.VISIBLE);
                })
                .dispose();
    }

    /**
     * Writes both counters from the insight count, formatted with StringUtils.getPriceComma.
     */
    private void setUpCount(InsightCountElement insightCount){
        mTextClickCount.setText(StringUtils.getPriceComma(insightCount.click));
        mTextViewCount.setText(StringUtils.getPriceComma(insightCount.impression));
    }

    /**
     * Filled by the worker in bindDragUpCount and passed to PaidDragUpFragment. A value stays from
     * an earlier run if a later request does not succeed.
     */
    protected int mFreeDragUpCount;
    protected int mPaidDragUpCount;

    /**
     * Creates a new dialog only when none is showing, so repeated calls do not stack dialogs.
     */
    private void showProgress(){
        if(mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressUtil.createProgressDialog(this);
        }
    }

    private void hideProgress(){
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * Collects the free and paid drag-up counts in ContinuousProcessor's bind step, then either
     * reports the failure or opens the paid drag-up bottom sheet in complete. For example, a
     * non-dealer with 3 free drag-ups available and 2 paid ones gets a fragment built with paid 2
     * and free 3.
     */
    protected void bindDragUpCount(){
        showProgress();

        new ContinuousProcessor.Builder<>(this)
                .setListener(new ContinuousProcessor.ContinuousProcessorListener() {
                    @Override
                    public BaseElement bind() throws Exception {

                        DragCountGroup dragCountGroup = new DragCountGroup();
                        // Dealers skip the free-count request, so for them the returned group is a
                        // fresh one whose data stays null.
                        if(!AccountUtil.isDealer()){

                            dragCountGroup = bindFreeDragCount();

                            // A failed free-count response is returned as is, so complete can show
                            // its message and any label or link it carries.
                            if(dragCountGroup.status != 200){
                                return dragCountGroup;
                            }

                            mFreeDragUpCount = dragCountGroup.data.count.available;
                        }


                        //유료 드레그업 갯수 가져오기
                        DragUpScheduleGroup dragUpScheduleGroup = bindGetPaidDragUp();
                        // The paid count is stored only on a status of 200.
                        if(dragUpScheduleGroup.status == 200){
                            mPaidDragUpCount = dragUpScheduleGroup.data.count;
                        }

                        // The overall status and message are taken from the paid request. The
                        // sheet therefore opens only when the paid request succeeds, and for
                        // non-dealers only after the free request has also succeeded.
                        dragCountGroup.status = dragUpScheduleGroup.status;
                        dragCountGroup.message = dragUpScheduleGroup.message;

                        return dragCountGroup;
                    }

                    @Override
                    public void complete(Object result) {

                        // Receives the group returned by bind, which is always a DragCountGroup.
                        DragCountGroup dragCountResults = (DragCountGroup)result;

                        hideProgress();

                        if (dragCountResults.status != 200) {

                            // When the failure carries a label, a dialog shows the message with
                            // that label as its action button, and pressing it opens linkUrl
                            // through UrlSchemeManager. Otherwise the message is shown as a toast.
                            if(dragCountResults.data != null && StringUtils.isNotEmpty(dragCountResults.data.label)){
                                DialogUtil.showDialog(ProductEfficiencyActivity.this, null, dragCountResults.message, GravityEnum.START,
                                        dragCountResults.data.label, getString(R.string.cancel), (MaterialDialog dialog, DialogAction which)->{
                                        UrlSchemeManager.parseUrlScheme(ProductEfficiencyActivity.this, dragCountResults.data.linkUrl);
                                    });
                            }else {
                                ToastUtil.showToast(dragCountResults.message);
                            }
                            return;
                        }


                        // The fragment is added under the PAID_DRAG_UP tag, and onActivityResult
                        // looks it up by that tag to forward drag-up results.
                        if(mItemDetailEntity != null) {
                            DialogUtil.showCustomBottomDialogFragment(getSupportFragmentManager(),
                                    PaidDragUpFragment.newInstance(mItemDetailEntity, mItemIdx, AccountUtil.isDealer(), mPaidDragUpCount, mFreeDragUpCount), "PAID_DRAG_UP");
                        }else{
                            DialogUtil.showCustomBottomDialogFragment(getSupportFragmentManager(),
                                    PaidDragUpFragment.newInstance(mItemElement, mItemIdx, AccountUtil.isDealer(), mPaidDragUpCount, mFreeDragUpCount), "PAID_DRAG_UP");
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // Any exception from bind ends here. The dialog is dismissed and a generic
                        // network error toast is shown.
                        hideProgress();
                        Log.e(throwable.getMessage(), throwable);
                        ToastUtil.showToast(R.string.error_network);
                    }
                })
                .build().doProcess();
    }

    /**
     * Called from the processor's bind step. synchronizeStart returns the response object
     * directly, which is cast to the expected group. No progress or message is shown, and the
     * callbacks are left empty because the caller inspects the returned status itself.
     */
    private DragUpScheduleGroup bindGetPaidDragUp(){
        return (DragUpScheduleGroup) new ApiRequestManager.ApiRequestBuilder<>(ProductEfficiencyActivity.this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<DragUpScheduleGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        return api.getExpertDragUpCount();
                    }

                    @Override
                    public void success(DragUpScheduleGroup dragUpScheduleGroup) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build().synchronizeStart();
    }


    //드레그 가능 갯수 가져오기
    protected DragCountGroup bindFreeDragCount() {

        // Same synchronous pattern as bindGetPaidDragUp, used for the free drag-up count.
        return (DragCountGroup) new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<DragCountGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        // An exception while building the call is logged, and null is returned in
                        // place of a call.
                        try {
                            return api.getDragUpCount();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(DragCountGroup dragCountGroup) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().synchronizeStart();
    }

    /**
     * Asynchronous fetch over the HTTPS host with a modal progress and toast messages handled by
     * ApiRequestManager. Only a status of 200 updates the two counters and the controller.
     */
    private void bindGetEfficiency() {

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemInsightGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        return api.getItemInsight(mItemIdx);
                    }

                    @Override
                    public void success(ItemInsightGroup insightGroup) {
                        if (insightGroup.status == 200) {
                            setUpCount(insightGroup.data.count);
                            mInsightCountController.setUpData(insightGroup.data);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * Current price text of whichever item form is present. It falls back to an empty string when
     * the property or the price is missing.
     */
    private String getTextPrice(){

        String text = "";
        if(mItemDetailEntity != null){
            PriceEntity priceEntity = null;
            if(mItemDetailEntity.getProperty() != null){
                priceEntity = mItemDetailEntity.getProperty().getPrice();
            }
            text = priceEntity != null ? priceEntity.getText() : "";
        }else{

            PriceElement priceEntity = null;
            if(mItemElement != null && mItemElement.property != null){
                priceEntity = mItemElement.property.price;
            }

            text = priceEntity != null ? priceEntity.text : "";
        }

        return text;
    }

    /**
     * 아이템의 가격을 셋팅해준다.
     */
    private void setPrice(long price){

        // Builds a new price whose text is the comma-formatted amount followed by the currency
        // string. For the detail form, the text is set only when the item has a property, so the
        // header would show the new price's unset text otherwise. The method ends by publishing
        // the updated item with the state-change flag false.
        if(mItemDetailEntity != null) {
            PriceEntity priceEntity = new PriceEntity();
            priceEntity.setAmount(price);

            ItemDetailViewEntity item = mItemDetailEntity;
            if(item != null) {
                if(item.getProperty() != null){

                    priceEntity.setText(StringUtils.getPriceComma(price) + getString(R.string.currency));
                    item.getProperty().setPrice(priceEntity);
                }
            }

            mTextPrice.setText(priceEntity.getText());
        }else{

            PriceElement priceEntity = new PriceElement();
            priceEntity.amount = price;

            ItemViewElement item = mItemElement;
            if(item != null) {

                priceEntity.text = StringUtils.getPriceComma(price) + getString(R.string.currency);
                item.property.price = priceEntity;
            }

            mTextPrice.setText(priceEntity.text);
        }

        setResult(false);
    }

    /**
     * Overload of Activity.setResult that packages whichever item form is held, together with the
     * state-change flag, as an OK result.
     */
    private void setResult(boolean isStateChange){

        Intent intent = new Intent();
        if(mItemDetailEntity != null){
            intent.putExtra("ITEM_ENTITY",  mItemDetailEntity);
        }else{
            intent.putExtra("ITEM_ELEMENT",  mItemElement);
        }

        intent.putExtra("ITEM_STATE_CHANGE", isStateChange);
        setResult(RESULT_OK, intent);
    }

    /**
     * Opens the edit screen with request code 3011, which onActivityResult handles. The detail
     * form requires non-null categories; the element form supplies its own category id.
     */
    @OnClick(R.id.layoutEditPhoto)
    void onEditPhotoClick() {

        if(mItemDetailEntity != null && mItemDetailEntity.getCategories() != null) {

            IntentBuilder.getBuilder(this, ItemEditActivity.class)
                    .withParams("ITEM_IDX", mItemIdx)
                    .withParams("CATEGORY_ID", getCategoryId())
                    .withRequestCode(3011)
                    .startActivity();
        }else if(mItemElement != null){
            IntentBuilder.getBuilder(this, ItemEditActivity.class)
                    .withParams("ITEM_IDX", mItemIdx)
                    .withParams("CATEGORY_ID", mItemElement.getCategoryId())
                    .withRequestCode(3011)
                    .startActivity();
        }
    }

    /**
     * Returns the second category's id when there are two or more categories, the first when there
     * is exactly one, and an empty string when there are none. For example, categories A, B, C
     * give B, and only A gives A. It reads mItemDetailEntity directly, and the only caller invokes
     * it after that entity and its categories are checked non-null.
     */
    public String getCategoryId()
    {
        List<CategoryEntity> categories = mItemDetailEntity.getCategories();
        if(CollectionUtils.isEmpty(categories)){
            return "";
        }else if(categories.size() < 2){
            return categories.get(0).getCategoryId();
        } else
            return categories.get(1).getCategoryId();
    }

    /**
     * Shows the price change fragment inside layoutAllRoot without a transition, seeded with the
     * item id and the current price text.
     */
    @OnClick(R.id.layoutChangePrice)
    void onChangePriceClick() {
        startFragment(Transition.NO_TRANSITION, R.id.layoutAllRoot, HellotalkPriceChangeFragment.newInstance(null, mItemIdx, getTextPrice(), null));
    }

    /**
     * Starts the count requests. The drag-up sheet opens only if they succeed.
     */
    @OnClick(R.id.layoutDragUp)
    void onDragUpClick() {

        bindDragUpCount();
    }

    /**
     * EventBus handler
     */
    public void onEventMainThread(HellotalkSendItemEvent event) {
        // Applies the price carried by the event to the header and to the returned result, then
        // goes back and closes this screen.
        if(event != null) {
           setPrice(event.price);

            onBackPressed();
            finish();
        }

    }

    /**
     * Inflates one title-and-message row per entry into the custom dialog's root layout. A row
     * that fails to inflate or bind is logged and skipped, and the dialog is shown with only a
     * confirm button.
     */
    private void showDialog(List<DialogMessage> items){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom, null);
        LinearLayout layoutRoot = view.findViewById(R.id.layoutRoot);
        Observable.fromIterable(items).forEach((DialogMessage item)->{
            try {
                View itemView = LayoutInflater.from(this).inflate(R.layout.widget_title_message, null);
                TextView textTitle = itemView.findViewById(R.id.textTitle);
                TextView textMessage = itemView.findViewById(R.id.textMessage);

                textTitle.setText(item.title);
                textMessage.setText(item.message);

                layoutRoot.addView(itemView);
            }catch (Exception e){
                Log.e(e.getMessage(), e);
            }
        });


        DialogUtil.showCustomDialog(ProductEfficiencyActivity.this, view, getString(R.string.confirm), null);

    }

    /**
     * Shows the explanatory messages supplied by DialogMessageUtil.getViewRateDialogMessage.
     */
    @OnClick(R.id.layoutLast7days)
    void onLast7DaysClick(){
        showDialog(DialogMessageUtil.getViewRateDialogMessage(this));
    }

    /**
     * Shows the explanatory messages supplied by DialogMessageUtil.getAutoUpDialogeMessage.
     */
    @OnClick(R.id.layoutGraphExplain)
    void onGraphExplainClick(){
        showDialog(DialogMessageUtil.getAutoUpDialogeMessage(this));
    }
}
