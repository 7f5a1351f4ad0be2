/*
 * Drives the summary rows of the item-registration form. It binds the form's views and wraps the
 * category row in an ItemTitleSelectCategoryController. Each of the brand, size, used type, price,
 * color, tag and description rows gets its own TitleSelectStyleController. Setters write display
 * text into those rows, while the brand, size and used-type codes live in this class's own fields.
 * A category chosen from a list or from the title recommendation strip becomes a CategoryEvent,
 * which is handed straight to the hosting activity. The constructor must run first, because most
 * methods use the views and row controllers it creates, and the category paths cast the activity
 * to ItemRegActivity.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.SearchCategoryRecommendElement;
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModel;
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModelKt;
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModel;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel;
import com.milalix.hellomarket.ui.item.registration.adapter.RecommendCategoryTagAdapter;
import com.milalix.hellomarket.ui.item.registration.controller.ItemTitleSelectCategoryController;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressLint("NonConstantResourceId")
public class ItemRegController {

    /**
     * ButterKnife fills these row containers from the activity's layout; the setVisible methods
     * show or hide the brand, size, used-type and price containers directly.
     */
    @BindView(R.id.layoutCategory) View mLayoutCategory;
    @BindView(R.id.layoutSize) View mLayoutSize;
    @BindView(R.id.layoutBrand) View mLayoutBrand;
    @BindView(R.id.layoutUsedType) View mLayoutUsedType;
    @BindView(R.id.layoutPrice) View mLayoutPrice;
    @BindView(R.id.layoutColor) View mLayoutColor;
    @BindView(R.id.layoutTag) View mLayoutTag;
    @BindView(R.id.layoutDescription) View mLayoutDescription;

    /**
     * The strip is hidden, with its data cleared, whenever a category is set or
     * hideTitleRecommendCategory runs.
     */
    @BindView(R.id.categoryRecyclerView) RecyclerView mCategoryRecyclerView; // 등록시 RecyclerView 카테고리 추천목록

    @BindView(R.id.scrollView) NestedScrollView mScrollView;

    /**
     * The rows hold only text, so the codes behind the brand, used type and size are kept here and
     * returned by the getters.
     */
    private String mBrandIdx;
    private String mUsedType;
    private String mSizeIdx;

    private ItemTitleSelectCategoryController mControllerCategory;
    private TitleSelectStyleController mControllerUsedType;
    private TitleSelectStyleController mControllerBrand;
    private TitleSelectStyleController mControllerPrice;
    private TitleSelectStyleController mControllerColor;
    private TitleSelectStyleController mControllerTag;
    private TitleSelectStyleController mControllerSize;
    private TitleSelectStyleController mControllerDescription;


    private Context mContext;

    /**
     * Only setNoBrand changes this flag, and isNoBrand reads it back.
     */
    private boolean mNoBrand;

    private RecommendCategoryTagAdapter mCategoryTagAdapter;


    /**
     * Binding has to come before setUpLayout, which hands the bound views to the row controllers.
     */
    public ItemRegController(Activity activity) {
        ButterKnife.bind(this, activity);
        mContext = activity;
        setUpLayout();
    }

    public void setUpLayout() {
        /*
          레이아웃처리
         */
        mControllerCategory = new ItemTitleSelectCategoryController((AppCompatActivity) mContext);

        mControllerBrand = new TitleSelectStyleController((Activity) mContext, mLayoutBrand
                , null, null, mContext.getString(R.string.brand));

        mControllerSize = new TitleSelectStyleController((Activity) mContext, mLayoutSize
                , null, null, mContext.getString(R.string.size));

        mControllerUsedType = new TitleSelectStyleController((Activity) mContext, mLayoutUsedType
                , null, null, mContext.getString(R.string.usedtype));

        mControllerPrice = new TitleSelectStyleController((Activity) mContext, mLayoutPrice
                , null, null, mContext.getString(R.string.price));

        mControllerColor = new TitleSelectStyleController((Activity) mContext, mLayoutColor
                , null, null, mContext.getString(R.string.color_select));

        mControllerTag = new TitleSelectStyleController((Activity) mContext, mLayoutTag
                , null, null, mContext.getString(R.string.tag_select));

        mControllerDescription = new TitleSelectStyleController((Activity) mContext, mLayoutDescription
                , mContext.getString(R.string.product_explain), null, mContext.getString(R.string.description_input));

        // The recommendation adapter calls this with the chosen model and an integer that goes
        // unused here; it builds a CategoryEvent from the model's ids and names and dispatches it
        // to the activity.
        Function2<ItemRegCategoryUiModel, Integer, Unit> function = (model, integer) -> {
            CategoryEvent event = createCategoryEvent(model.getParentCategoryId(), model.getParentCategoryName(),
                    model.getChildCategoryId(), model.getChildCategoryName());
            ((ItemRegActivity) mContext).onEventMainThread(event);
            // A Kotlin Function2 returning Unit must hand back the Unit singleton from Java.
            return Unit.INSTANCE;
        };

        mCategoryTagAdapter = new RecommendCategoryTagAdapter(function);
        mCategoryRecyclerView.setAdapter(mCategoryTagAdapter);
        mCategoryRecyclerView.setHasFixedSize(true);
        // Margins are given in dp and converted to pixels for the device.
        mCategoryRecyclerView.addItemDecoration(new HorizontalMarginItemDecoration(DisplayUtil.PixelFromDP(3)
                , DisplayUtil.PixelFromDP(20), DisplayUtil.PixelFromDP(20)));

        // setTags joins every tag into one string, so the row shows a single scrolling line.
        mControllerTag.setSingleLine(true);
        mControllerTag.setScrollable();

        // The description row is the only one that hides its arrow.
        mControllerDescription.setArrowVisible(false);
    }

    /**
     * Joins the tags with a two-space separator and a '#' between items, and a leading '#' covers
     * the first; ["kids", "toy"] becomes "#kids  #toy". Any other input sets the row to empty
     * text.
     */
    public void setTags(List<String> tags) {
        if (CollectionUtils.isNotEmpty(tags)) {
            String tmpTags = "";
            tmpTags += TextUtils.join("  #", tags);
            mControllerTag.setMessage("#" + tmpTags);
        } else {
            mControllerTag.setMessage("");
        }
    }

    /**
     * Falls back to an empty string whenever StringUtils.isNotEmpty rejects the row text.
     */
    public String getDescription() {
        if (StringUtils.isNotEmpty(mControllerDescription.getString())) {
            return mControllerDescription.getString();
        } else {
            return "";
        }
    }

    public void setDescription(String description) {
        if(StringUtils.isNotEmpty(description)) {
            mControllerDescription.setMessage(description);
        } else {
            mControllerDescription.setMessage("");
        }
    }

    /**
     * 가격표시.
     */
    public void setPrice(long price) {
        // A zero or negative price leaves the current text as it was; clearPriceText is what
        // blanks it. A positive price goes through getPriceComma into the R.string.won template.
        if (price <= 0) {
            return;
        } else {
            mControllerPrice.setMessage(mContext.getString(R.string.won, StringUtils.getPriceComma(price)));
        }
    }

    public void clearPriceText() {
        mControllerPrice.clear();
    }

    /**
     * 가격 반환.
     */
    public long getPrice() {
        // The price is read back from the displayed text, so the result depends on what setPrice
        // or a caller last wrote there.
        return StringUtils.getLongNumerals(mControllerPrice.getString());
    }

    public String getPriceText() {
        return mControllerPrice.getString();
    }

    /**
     * 중고타입 set
     */
    public void setUsedType(String usedType) {
        // The code is stored trimmed, and the row shows the title that UsedType maps it to.
        mUsedType = StringUtils.trimToEmpty(usedType);

        mControllerUsedType.setMessage(UsedType.getTitleByCode(usedType));
    }

    public String getUsedType() {
        return StringUtils.trimToEmpty(mUsedType);
    }

    /**
     * Only the stored code changes here; setSizeName writes the row text.
     */
    public void setSizeIdx(String sizeIdx) {
        this.mSizeIdx = sizeIdx;
    }

    public String getSizeIdx() {
        return mSizeIdx;
    }

    public void setSizeName(String sizeName) {
        mControllerSize.setMessage(sizeName);
    }

    public String getSizeName() {
        return mControllerSize.getString();
    }

    /**
     * Passing true writes the no-brand label into the brand row. Passing false only clears the
     * flag and leaves the row text unchanged.
     */
    public void setNoBrand(boolean noBrand) {
        mNoBrand = noBrand;

        if (noBrand) {
            mControllerBrand.setMessage(mContext.getString(R.string.no_brand_item2));
        }
    }

    public boolean isNoBrand() {
        return mNoBrand;
    }

    /**
     * Only the stored code changes here; setBrandName writes the row text.
     */
    public void setBrandIdx(String brandIdx) {
        this.mBrandIdx = brandIdx;
    }

    public String getBrandIdx() {
        return this.mBrandIdx;
    }

    public void setBrandName(String brandName) {
        mControllerBrand.setMessage(brandName);
    }

    public String getBrandName() {
        return mControllerBrand.getString();
    }


    /**
     * Hiding also drops the brand code and clears the row, so a hidden field carries no old value.
     * Showing the row again restores nothing.
     */
    public void setVisibleBrand(boolean visibility) {
        mLayoutBrand.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (!visibility) {
            mBrandIdx = "";
            mControllerBrand.clear();
        }
    }

    /**
     * Applies the same reset as setVisibleBrand to the size index and size text.
     */
    public void setVisibleSize(boolean visibility) {
        mLayoutSize.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (!visibility) {
            mSizeIdx = "";
            mControllerSize.clear();
        }
    }

    /**
     * Unlike brand and size, hiding the price or used-type row keeps the stored values and text.
     */
    public void setVisiblePrice(boolean visibility) {
        mLayoutPrice.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setVisibleUsedType(boolean visibility) {
        mLayoutUsedType.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The first model is the chosen category, and any further models become recommendations. The
     * choice is shown and announced to the activity only when all four id and name fields are
     * non-empty; otherwise the row keeps its text. The title strip is hidden in either case. For a
     * three-model list, models two and three go to setRecommendCategoryItems.
     */
    public void setCategory(List<ItemRegCategoryUiModel> list) {
        if (CollectionUtils.isEmpty(list))
            return;

        ItemRegCategoryUiModel model = list.get(0);

        // Each field becomes an empty string when isNotEmpty rejects it, so the check below and
        // the event use the same values.
        String parentCategoryId = StringUtils.isNotEmpty(model.getParentCategoryId()) ? model.getParentCategoryId() : "";
        String parentCategoryName = StringUtils.isNotEmpty(model.getParentCategoryName()) ? model.getParentCategoryName() : "";
        String childCategoryId = StringUtils.isNotEmpty(model.getChildCategoryId()) ? model.getChildCategoryId() : "";
        String childCategoryName = StringUtils.isNotEmpty(model.getChildCategoryName()) ? model.getChildCategoryName() : "";

        if (StringUtils.isNotEmpty(parentCategoryId) && StringUtils.isNotEmpty(parentCategoryName)
                && StringUtils.isNotEmpty(childCategoryId) && StringUtils.isNotEmpty(childCategoryName)) {
            mControllerCategory.setCategory(parentCategoryName, childCategoryName);

            CategoryEvent event = createCategoryEvent(parentCategoryId, parentCategoryName, childCategoryId, childCategoryName);
            ((ItemRegActivity) mContext).onEventMainThread(event);
        }
        if(mCategoryRecyclerView.getVisibility() == View.VISIBLE) { // 카테고리 2차 선택이 될경우 카테고리 추천줄 없애기
            hideTitleRecommendCategory();
        }

        // 첫 항목 이후는 추천 카테고리로 노출
        if (list.size() > 1) {
            // subList returns a view backed by the caller's list.
            List<ItemRegCategoryUiModel> modelList = list.subList(1, list.size());
            mControllerCategory.setRecommendCategoryItems(modelList);
        }
    }

    /**
     * 추천카테고리 가 화면에 노출중인지 여부
     */
    public boolean getRecommendCategoryVisible() {
        return mControllerCategory.getRecommendCategoryVisible();
    }

    /**
     * 추천카테고리 노출해제
     */
    public void hideRecommendCategories() {
        mControllerCategory.clearRecommendCategoryItems();
        mControllerCategory.setRecommendCategoryVisible(false);
    }

    public void clearCategory() {
        mControllerCategory.clearCategory();
    }


    /**
     * This variant only updates the display: it sets the row when both names are non-empty, sends
     * no CategoryEvent and stores no ids. The title strip is hidden in either case.
     */
    public void setCategory(String parentName, String childName) {
        if (StringUtils.isNotEmpty(parentName) && StringUtils.isNotEmpty(childName)) {
            mControllerCategory.setCategory(parentName, childName);
        }
        if (mCategoryRecyclerView.getVisibility() == View.VISIBLE) { // 카테고리 2차 선택이 될경우 카테고리 추천줄 없애기
            hideTitleRecommendCategory();
        }
    }

    /**
     * Converts the search results to ui models, shows the strip and scrolls back to the first tag,
     * so a new result set starts at its beginning.
     */
    public void setTitleRecommendCategory(List<SearchCategoryRecommendElement> searchCategoryList) {
        List<ItemRegCategoryUiModel> uiModels = ItemRegCategoryUiModelKt.toUiModelListFromElement(searchCategoryList);

        mCategoryRecyclerView.setVisibility(View.VISIBLE);
        mCategoryTagAdapter.setData(uiModels);
        mCategoryRecyclerView.scrollToPosition(0);
    }

    /**
     * Emptying the adapter as well as hiding the strip means it holds nothing until
     * setTitleRecommendCategory fills it again.
     */
    public void hideTitleRecommendCategory() {
        mCategoryTagAdapter.clearData();
        mCategoryRecyclerView.setVisibility(View.GONE);
    }


    /**
     * Puts the ids and names into two CategoryElement objects through their realmSet$ accessors;
     * the trailing true goes to CategoryEvent as is.
     */
    private CategoryEvent createCategoryEvent(String parentCategoryId, String parentCategoryName, String childCategoryId, String childCategoryName) {
        CategoryElement parent = new CategoryElement();
        parent.realmSet$id(parentCategoryId);
        parent.realmSet$name(parentCategoryName);

        CategoryElement sub = new CategoryElement();
        sub.realmSet$id(childCategoryId);
        sub.realmSet$name(childCategoryName);

        return new CategoryEvent(parent, sub, true);
    }

    /**
     * The whole list goes into the view model first, even when it is empty, and the row is cleared
     * if it is empty. Null names are skipped only in the display, so Red, a null-named entry and
     * Blue show "Red, Blue" while the view model keeps all three.
     */
    public void setColor(ItemRegViewModel itemRegViewModel, List<ItemRegColorUiModel> colorUiModels) {
        itemRegViewModel.setSelectedColors(colorUiModels);

        if(CollectionUtils.isEmpty(colorUiModels)) {
            mControllerColor.clear();
        } else {
            List<String> colorNames = new ArrayList<>();
            for (ItemRegColorUiModel each : colorUiModels) {
                if(each.getName() != null) {
                    colorNames.add(each.getName());
                }
            }
            String detailText = TextUtils.join(", ", colorNames);
            mControllerColor.setMessage(detailText);
        }

    }
}
