/*
 * Registers a new item-keyword notification from a keyword, an optional child category and a price
 * range chosen on a RangeSeekBar. A category picked in CategoryFragment arrives as a
 * CategoryEvent, which stores the category, rebuilds the price bar and hides it. The save menu
 * item validates the input and posts it. On status 200 the screen sets RESULT_OK and finishes,
 * which the calling list uses to reload. The price strings and division fields are written by the
 * seek bar listener and read when posting and when setUpPrice rebuilds the bar.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.group.FindItemKeywordGroup;
import com.milalix.hellomarket.ui.component.seekbar.RangeSeekBar;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@AndroidEntryPoint
public class KeywordNotifyRegActivity extends Hilt_KeywordNotifyRegActivity {
  @BindView(R.id.editKeyword)
  EditText mEditKeyword;

  @BindView(R.id.layoutSeekBar)
  View mLayoutSeekBar;

  @BindView(R.id.rangePriceSeekBar)
  RangeSeekBar mRangePriceSeekBar;

  @BindView(R.id.textCategoryLabel)
  TextView mTextCategoryLabel;

  @BindView(R.id.textPrice)
  TextView mTextPrice;

  /**
   * Top step of the price bar. A max thumb at this step means no upper price limit. It is reset to
   * 91 whenever a category event arrives.
   */
  private int mMaxPriceDivision = 91;

  /**
   * Number of keywords already saved, passed in by the list screen. It defaults to 0 when the
   * extra is missing.
   */
  private int mKeywordCount;

  /**
   * Price bounds sent to the server. An empty string means no bound and is left out of the
   * request.
   */
  private String mMaxPrice;
  private String mMinPrice;
  private CategoryElement mSelectedChildCategory;
  /**
   * Last thumb positions from the listener, used to restore the bar when setUpPrice runs again.
   */
  private int mMinDivisionPrice;
  private int mMaxDivisionPrice;

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_keyword_notify_reg;
  }

  @Override
  protected void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Registered here and unregistered in onDestroy, so CategoryEvent is delivered only while this
    // activity exists.
    EventBusUtil.register(this);
  }

  @Override
  protected void onDestroy() {
    EventBusUtil.unRegister(this);
    super.onDestroy();
  }

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    mKeywordCount = getIntent().getIntExtra("KEYWORD_COUNT", 0);
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption(R.string.title_find_item_add);
  }

  @Override
  protected void setUpLayout() throws Throwable {
    setUpPrice();
  }

  @Override
  protected void doBackground() throws Throwable { }

  @OnClick(R.id.layoutCategory)
  public void onClick(View v) {
      AndroidUtils.hideKeyboard(this);
      // An empty id tells the picker that nothing is selected yet. Otherwise the current child
      // category's id is passed.
      String id = "";

      if (Objects.isNotNull(mSelectedChildCategory)) {
        id = mSelectedChildCategory.realmGet$id();
      }
      startFragment(Transition.SLIDE_UP, CategoryFragment.newInstance(id, null, CategoryFilterType.NONE.getType(), false, false, false, false, false,
          0));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.save_menu, menu);
    MenuItem item = menu.findItem(R.id.menuSave);
    // Returning true consumes the click even when validation fails, so nothing else handles the
    // save item.
    item.setOnMenuItemClickListener(item1 -> {
      if (isValidate()) {
        bindPostFindItemKeyword();
      }
      return true;
    });
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * The keyword is sent as typed, and the category and prices only when present. The map passes
   * through AndroidUtils.removeNullValueString before posting. On status 200 the keyboard is
   * hidden, the field is cleared, a toast is shown and RESULT_OK is returned.
   */
  private void bindPostFindItemKeyword() {
    final Map<String, Object> mParam = new HashMap<>();
    mParam.put("keyword", mEditKeyword.getText().toString());
    if (Objects.isNotNull(mSelectedChildCategory)) {
      mParam.put("categoryId", mSelectedChildCategory.realmGet$id());
    }
    
    if (StringUtils.isNotEmpty(mMaxPrice)) {
      mParam.put("maxPrice", mMaxPrice);
    }
    if (StringUtils.isNotEmpty(mMinPrice)) {
      mParam.put("minPrice", mMinPrice);
    }
    new ApiRequestManager
        .ApiRequestBuilder<FindItemKeywordGroup>(this)
        .setProgressType(ProgressType.MODAL_PROGRESS)
        .setResultMessageType(ResultMessageType.TOAST)
        .setRestRequest(new RestRequest<FindItemKeywordGroup>() {
          @Override
          public Call<?> call(ApiService apiService) {
            return apiService.postFindItemKeyword(AndroidUtils.removeNullValueString(mParam));
          }

          @Override
          public void success(FindItemKeywordGroup response) {
            if (response.status == 200) {
              AndroidUtils.hideKeyboard(mEditKeyword);
              mEditKeyword.setText("");
              ToastUtil.showToast(R.string.alert_keyword_notify_reg);
              setResult(RESULT_OK);
              finish();
            }
          }

          @Override
          public void fail(Throwable e) { }
        }).build().start();
  }

  /**
   * The checks run in order: blank text, length limit, keyword-count limit, then
   * StringUtils.checkFindItemKeyword. Only the count limit uses a dialog, while the others show
   * toasts. For example, a valid keyword still fails once mKeywordCount reaches the configured
   * maximum.
   */
  private boolean isValidate() {
    String keyword = mEditKeyword.getText().toString();
    if (StringUtils.isBlank(keyword)) {
      ToastUtil.showToast(R.string.alert_please_input_keyword);
      return false;
    }
    if (keyword.length() > getResources().getInteger(R.integer.max_length_find_item_keyword)) {
      ToastUtil.showToast(R.string.alert_keyword_limit);
      return false;
    }
    if (mKeywordCount >= getResources().getInteger(R.integer.max_count_find_item_keyword)) {
      DialogUtil.showDialog(this, null, getString(R.string.alert_keyword_max), getString(R.string.confirm));
      return false;
    }
    if (!StringUtils.checkFindItemKeyword(keyword)) {
      ToastUtil.showToast(R.string.alert_valid_keyword);
      return false;
    }
    return true;
  }

  protected void setUpPrice() {
    // The bar is reset to the full range on every call, before the category branch, so a rebuilt
    // bar starts unfiltered.
    mRangePriceSeekBar.setRangeValues(0, mMaxPriceDivision);
    mRangePriceSeekBar.setSelectedMinValue(0);
    mRangePriceSeekBar.setSelectedMaxValue(mMaxPriceDivision);
    mRangePriceSeekBar.setPadding(0, 0, 0, 0);

    // With a category selected, the bar is hidden and both prices are cleared. The method returns
    // before the listener is attached, so the prices stay empty.
    if (Objects.isNotNull(mSelectedChildCategory)) {
      mLayoutSeekBar.setVisibility(View.GONE);
      mMinPrice = "";
      mMaxPrice = "";
      return;
    }
    mRangePriceSeekBar.setOnRangeSeekBarChangeListener(
        (RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue, isDragged) -> {
      try {
        mTextPrice.setEnabled(true);
        // A thumb at 0 means no lower bound. A max thumb at the top step or at 0 means no upper
        // bound. Both cases become empty strings, so the parameter is not sent.
        String minPrice = (minValue == 0) ? "" :
            mRangePriceSeekBar.convertSeekValueToWon(minValue);

        String maxPrice = (maxValue == mMaxPriceDivision || maxValue == 0) ? "" :
            mRangePriceSeekBar.convertSeekValueToWon(maxValue);

        mMinPrice = minPrice;
        mMaxPrice = maxPrice;
        mMinDivisionPrice = minValue;
        mMaxDivisionPrice = maxValue;

        mTextPrice.setText(makeTextPriceRange(mMinDivisionPrice, mMaxDivisionPrice));
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      }
    });

    RangeSeekBar.SeekBarModel seekBarModel = RangeSeekBar.SeekBarModelGenerator.makeDefaultSeekBarModel();
    mRangePriceSeekBar.setPriceMap(seekBarModel.mPriceMapList);
    mRangePriceSeekBar.setDivisionList(seekBarModel.mDivisionList);
    mRangePriceSeekBar.setSelectedMinValue(mMinDivisionPrice);
    // A stored max of 0 means no position was recorded yet, so the max thumb goes to the top step.
    if (mMaxDivisionPrice <= 0) {
      mRangePriceSeekBar.setSelectedMaxValue(mMaxPriceDivision);
    } else {
      mRangePriceSeekBar.setSelectedMaxValue(mMaxDivisionPrice);
    }
    mTextPrice.setText(makeTextPriceRange(mMinDivisionPrice, mMaxDivisionPrice));
  }

  /**
   * With a top step of 91, (0, 91) and (0, 0) give the all-price text. (0, 30) gives the step-30
   * amount followed by currency and "below". (10, 91) gives the step-10 amount followed by
   * currency and "above". (20, 20) gives a single amount. Any other pair gives "min - max".
   */
  private String makeTextPriceRange(int minDivision, int maxDivision) {
    StringBuilder builder = new StringBuilder();

    if (minDivision == 0 && (maxDivision == mMaxPriceDivision || maxDivision == 0)) {
      builder.append(getString(R.string.all_price));
    } else if (minDivision == 0 && (maxDivision < mMaxPriceDivision)) {
      builder.append(StringUtils.getStringNumComma(mRangePriceSeekBar.convertSeekValueToWon(maxDivision)));
      builder.append(getString(R.string.currency));
      builder.append(getString(R.string.below));
    } else if (minDivision > 0 && (maxDivision == mMaxPriceDivision || maxDivision == 0)) {
      builder.append(StringUtils.getStringNumComma(mRangePriceSeekBar.convertSeekValueToWon(minDivision)));
      builder.append(getString(R.string.currency));
      builder.append(getString(R.string.above));
    } else {
      if (minDivision == maxDivision) {
        builder.append(StringUtils.getStringNumComma(mRangePriceSeekBar.convertSeekValueToWon(minDivision)));
        builder.append(getString(R.string.currency));
      } else {
        builder.append(StringUtils.getStringNumComma(mRangePriceSeekBar.convertSeekValueToWon(minDivision)));
        builder.append(getString(R.string.currency));
        builder.append(" - ");
        builder.append(StringUtils.getStringNumComma(mRangePriceSeekBar.convertSeekValueToWon(maxDivision)));
        builder.append(getString(R.string.currency));
      }
    }
    return builder.toString();
  }

  public void onEventMainThread(CategoryEvent categoryEvent) {
    try {
      // The child category is stored before setUpPrice runs, which makes setUpPrice take the
      // hide-and-clear branch.
      mSelectedChildCategory = categoryEvent.childCategory;
      if (Objects.isNotNull(mTextCategoryLabel)) {
        mTextCategoryLabel.setText(mSelectedChildCategory.realmGet$name());
      }
      mMaxPriceDivision = 91;
      // This label is then overwritten by setUpPrice's final setText using the stored divisions.
      mTextPrice.setText(R.string.all_price);

      setUpPrice();
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }
}
