/*
 * Collects the sender, receiver and declared value for a convenience-store parcel booking and
 * posts them as one reservation. setUp reads the item index and store type from the intent and
 * creates a three-page pager of sender-address fragments, and setUpLayout wires the pager, the
 * sender tab radios and the store-specific section. doBackground starts the item, address-book and
 * coupon requests, and the address-book request then chains into the recent-sender lookup that
 * picks the starting tab. Sender addresses are posted as AddressBookEvent objects tagged with a
 * page constant, and the last selected page is kept in mSelectedTab. On completion, validate
 * normalises and checks the fields, getParam builds the request map, and bindPostParcel opens
 * ReservationDoneActivity when the status is 200.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AddressBookAddEvent;
import com.milalix.hellomarket.core.external.eventbus.AddressBookEvent;
import com.milalix.hellomarket.core.external.eventbus.CouponRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.AddressElement;
import com.milalix.hellomarket.core.net.model.HasCouponElement;
import com.milalix.hellomarket.core.net.model.ParcelIndentElement;
import com.milalix.hellomarket.core.net.model.group.AddressBookGroup;
import com.milalix.hellomarket.core.net.model.group.HasCouponGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelIndentGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelListGroup;
import com.milalix.hellomarket.ui.component.adapter.AddressSelectRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponListActivity;
import com.milalix.hellomarket.ui.presentation.me.coupon.CvsCouponListActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 편의점 예약.
 */
@SuppressLint("NonConstantResourceId")
public class CVSReservationActivity extends BaseHellomarketLoginActivity {

    /**
     * Prices are counted in units of ten thousand, as rendered by the man_won string, so 50 is the
     * largest selectable or derived value. getParam multiplies by 10000 before sending.
     */
    private static final int PARCEL_MAX_PRICE = 50;
    /**
     * Maximum length of the receiver name, checked in validate after the name has been stripped
     * with removeStringForCVSNET.
     */
    private static final int LIMIT_NAME = 15;
    /**
     * Maximum length of the receiver detail address, checked in validate.
     */
    public static final int LIMIT_ADDRESS2 = 40;

    /**
     * Page indices of the sender pager, which match the order of addFragment calls in
     * setUpLayoutSenderAddress. They are also the tag carried by each AddressBookEvent and the
     * values compared against mSelectedTab.
     */
    public static final int SENDER_ADDRESS_BASIC = 0;
    public static final int SENDER_ADDRESS_RECENT = 1;
    public static final int SENDER_ADDRESS_NEW = 2;

    /**
     * Tab radios that choose the sender page. Checking one runs the listener in
     * setUpLayoutSenderAddressTab, which may refuse the choice and check the previous tab instead.
     */
    @BindView(R.id.radDefaultAddress)
    RadioButton mRadDefaultAddress;
    @BindView(R.id.radRecentAddress)
    RadioButton mRadRecentAddress;
    @BindView(R.id.radNewAddress)
    RadioButton mRadNewAddress;
    @BindView(R.id.radGroupTabs)
    RadioGroup mRadGroupTabs;
    /**
     * Paging is disabled in setUpLayoutSenderAddress, so only the tab radios and the code below
     * change the page.
     */
    @BindView(R.id.viewPager)
    WrapInsideViewPager mViewPager;
    @BindView(R.id.layoutDeliveryPlace)
    RelativeLayout mLayoutDeliveryPlace;
    /**
     * Whichever store radio is checked decides cvsType in getParam, the coupon target and the
     * CVS_TYPE extra. Whenever CU is not checked, the request sends GS25.
     */
    @BindView(R.id.radCu)
    RadioButton mRadCu;
    @BindView(R.id.radGs)
    RadioButton mRadGs;
    @BindView(R.id.layoutCvs)
    ViewGroup mLayoutCvs;
    @BindView(R.id.imgItem)
    ImageView mImgItem;
    @BindView(R.id.textItemTitle)
    TextView mTextItemTitle;
    @BindView(R.id.textPrice)
    TextView mTextPrice;
    /**
     * Payment choice. isPrepay is read from mRadioBeforePay, and the whole block is hidden when a
     * store type arrives in the intent.
     */
    @BindView(R.id.textPay)
    View mTextPay;
    @BindView(R.id.radioPay)
    RadioGroup mRadioPay;
    @BindView(R.id.radioBeforePay)
    RadioButton mRadioBeforePay;
    @BindView(R.id.radioAfterPay)
    RadioButton mRadioAfterPay;
    @BindView(R.id.layoutCoupon)
    View mLayoutCoupon;
    @BindView(R.id.textCouponCount)
    TextView mTextCouponCount;
    @BindView(R.id.textCouponPrice)
    TextView mTextCouponPrice;
    /**
     * Shown by setUpItem only when the parcel indent carries an escrow order id.
     */
    @BindView(R.id.btnComplete)
    Button mBtnComplete;
    /**
     * When an order id exists, setUpReceiver fills these receiver fields from the server and
     * hideReceiverInput locks them.
     */
    @BindView(R.id.editReceiverName)
    EditText mEditReceiverName;
    @BindView(R.id.editReceiverPhoneNumber)
    EditText mEditReceiverPhoneNumber;
    /**
     * Filled either by the zipcode search result (request 10011) or by setUpReceiver.
     */
    @BindView(R.id.textReceiverZipcode)
    TextView mTextReceiverZipcode;
    @BindView(R.id.btnSearchAddress)
    Button mBtnSearchAddress;
    @BindView(R.id.textReceiverAddress1)
    TextView mTextReceiverAddress1;
    @BindView(R.id.editReceiverDetailAddress)
    EditText mEditReceiverDetailAddress;
    /**
     * Its height is compared with the decor view height to detect the soft keyboard.
     */
    @BindView(R.id.layoutRoot)
    ViewGroup mLayoutRoot;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.textCvsTerms)
    TextView mTextCvsTerms;
    /**
     * Dividers toggled together with the sender tab, each tab having its own visibility pattern.
     */
    @BindView(R.id.viewDefaultDivider)
    View mViewDefaultDivider;
    @BindView(R.id.viewNewDivider)
    View mViewNewDivider;

    /**
     * Escrow order id from the parcel indent. While it is blank, the complete button is never made
     * visible here.
     */
    private String mOrderId;
    private String mItemIdx;
    /**
     * Declared value in units of ten thousand, kept between 1 and PARCEL_MAX_PRICE by setUpItem
     * and onPriceClick. It defaults to 1 until the item loads.
     */
    private int mItemPrice = 1;

    /**
     * TYPE extra. A non-blank value switches on hello-parcel mode; "CU" in any letter case selects
     * CU, and any other value selects GS.
     */
    private String mCvsType;
    private ViewPagerAdapter mAdapter;
    /**
     * Set once per keyboard opening so that the 70dp scroll happens only once until the keyboard
     * closes.
     */
    private boolean mIsSoftKeyboardOpen;
    /**
     * First address-book entry flagged isDefault. While it is null, the default tab cannot be
     * selected.
     */
    private AddressBookElement mDefaultAddressBook;
    /**
     * Full address book shown in the bottom sheet. Entries added elsewhere are inserted at its
     * head by the AddressBookAddEvent handler.
     */
    private List<AddressBookElement> mSenderAddress;
    /**
     * Result of the recent-sender query, which asks for at most one entry. While it is null or
     * empty, the recent tab is refused.
     */
    private List<ParcelIndentElement> mParcelSenders;

    /**
     * Coupon sent as "coupons". It is cleared when the store changes, set to the first usable
     * coupon after a load, or replaced by the picker result.
     */
    private HasCouponElement mSelectedCoupon;
    /**
     * True after the coupon picker returns a result and false after a store change. It is passed
     * back to the picker.
     */
    private boolean mIsSelectedCoupon;
    /**
     * Total coupon count from the server, shown next to the 0-or-1 applied count.
     */
    private int mCouponCount;

    /**
     * Last page reported by the pager listener, used to put the radio back when a tab is refused.
     */
    private int mSelectedTab;

    // region Habdle Keyboard
    ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Treats the keyboard as open when the decor view is taller than the root layout by more
        // than a quarter of its height. For example, with a 2000px decor and a 1400px root, the
        // difference of 600 exceeds 500, so the view scrolls 70dp down once.
        @Override
        public void onGlobalLayout() {
            try {
                // The listener can still fire while the activity is finishing, so layout work is
                // skipped then.
                if (isFinishing()) {
                    return;
                }
                int viewHeight = getWindow().getDecorView().getHeight() - mLayoutRoot.getHeight();
                int maxViewHeight = getWindow().getDecorView().getHeight() / 4;

                if (maxViewHeight < viewHeight) {
                    // Already handled for this opening, so repeated layout passes do not keep
                    // scrolling.
                    if (mIsSoftKeyboardOpen) {
                        return;
                    } else {
                        // Posted so the scroll runs after the current layout pass, and the flag is
                        // set at that point.
                        mScrollView.post(() -> {
                            mIsSoftKeyboardOpen = true;
                            mScrollView.scrollTo(0, mScrollView.getScrollY() + DisplayUtil.PixelFromDP(70));
                        });
                    }
                } else {
                    // The keyboard closed, so the flag resets and the next opening scrolls again.
                    mIsSoftKeyboardOpen = false;
                }

            } catch (Exception e) {
                // Any failure in detection is only logged, so layout is never interrupted.
                Log.e(e.getMessage(), e);
            }
        }
    };

    /**
     * The keyboard listener is attached only between onResume and onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidUtils.removeGlobalLayoutListener(mLayoutRoot.getViewTreeObserver(), mKeyboardListener);
    }
    //endregion

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_cvs_reservation;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Registers with EventBus here and unregisters in onDestroy. If the bundle is missing,
        // both the item index and the store type stay null, and hello-parcel setup is skipped.
        Intent intent = getIntent();
        EventBusUtil.register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mItemIdx = bundle.getString("ITEM_IDX");
            mCvsType = bundle.getString("TYPE");
        }
        // The adapter must exist before setUpLayout adds the sender pages to it.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_cvs_reservation);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Pages must be added before the tab listener can switch between them. The store section
        // is configured last because it depends on mCvsType from setUp.
        setUpLayoutSenderAddress();
        setUpLayoutSenderAddressTab();
        setUpLayoutHelloParcel();        // 헬로화물 접수
    }

    @Override
    protected void doBackground() throws Throwable {
        // All three requests start together. The address-book request chains into
        // bindGetParcelSenders from both success and fail, because that call picks the starting
        // tab from mDefaultAddressBook.
        bindGetParcelIndent();          // 화물접수 상세 내역
        bindGetAddressBookList();       // 주소록 리스트
        bindGetCoupons();
    }

    /**
     * Adds basic, recent and new pages in the order of the SENDER_ADDRESS constants. The first two
     * share one layout, and each fragment is also told its page constant.
     */
    private void setUpLayoutSenderAddress() {
        mAdapter.addFragment(CVSReservationAddressFragment.newInstance(R.layout.widget_basic_parcel_place, SENDER_ADDRESS_BASIC));
        mAdapter.addFragment(CVSReservationAddressFragment.newInstance(R.layout.widget_basic_parcel_place, SENDER_ADDRESS_RECENT));
        mAdapter.addFragment(CVSReservationAddressFragment.newInstance(R.layout.widget_new_parcel_place, SENDER_ADDRESS_NEW));

        mViewPager.setAdapter(mAdapter);
        // A limit of 3 keeps all three pages attached, so their fragments stay findable by the
        // pager's tag.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPagingEnabled(false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Asks the pager to remeasure for the newly shown page, then records the position
                // for tab reverting.
                mViewPager.reMeasureCurrentPage(position);
                mSelectedTab = position;
            }
        });
    }

    private void setUpLayoutSenderAddressTab() {
        // Default and recent tabs are refused when they have no data. In that case a message is
        // shown and the radio and dividers are put back to the last page, and the new tab is
        // always accepted. If the refused tab is also the current page, neither revert branch
        // runs; for example, pressing default while mSelectedTab is still 0 leaves the pager
        // unchanged.
        mRadGroupTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radDefaultAddress) {
                if (mDefaultAddressBook == null) {
                    DialogUtil.showDialog(this, null, getString(R.string.alert_empty_address), getString(R.string.confirm));
                    if (SENDER_ADDRESS_NEW == mSelectedTab) {
                        mRadNewAddress.setChecked(true);
                        mViewDefaultDivider.setVisibility(View.VISIBLE);
                        mViewNewDivider.setVisibility(View.GONE);
                    } else if (SENDER_ADDRESS_RECENT == mSelectedTab) {
                        mRadRecentAddress.setChecked(true);
                        mViewDefaultDivider.setVisibility(View.GONE);
                        mViewNewDivider.setVisibility(View.GONE);
                    }
                    return;
                }
                mViewDefaultDivider.setVisibility(View.GONE);
                mViewNewDivider.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(SENDER_ADDRESS_BASIC);
            } else if (checkedId == R.id.radRecentAddress) {
                // The recent tab needs at least one entry from bindGetParcelSenders.
                if (mParcelSenders == null || mParcelSenders.size() <= 0) {
                    ToastUtil.showToast(R.string.alert_not_setting_latest_address);
                    if (SENDER_ADDRESS_NEW == mSelectedTab) {
                        mRadNewAddress.setChecked(true);
                        mViewDefaultDivider.setVisibility(View.VISIBLE);
                        mViewNewDivider.setVisibility(View.GONE);
                    } else if (SENDER_ADDRESS_BASIC == mSelectedTab) {
                        mViewDefaultDivider.setVisibility(View.GONE);
                        mViewNewDivider.setVisibility(View.GONE);
                        mRadDefaultAddress.setChecked(true);
                    }
                    return;
                }
                mViewDefaultDivider.setVisibility(View.GONE);
                mViewNewDivider.setVisibility(View.GONE);
                mViewPager.setCurrentItem(SENDER_ADDRESS_RECENT);
            } else {
                mViewDefaultDivider.setVisibility(View.VISIBLE);
                mViewNewDivider.setVisibility(View.GONE);
                mViewPager.setCurrentItem(SENDER_ADDRESS_NEW);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from every request code are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Zipcode search result. The street address is preferred over the ADDRESS1 address when it
        // is not blank.
        if (requestCode == 10011) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String zipcode = bundle.getString("ZIPCODE");
                String zipAddress = bundle.getString("ADDRESS1");
                String streetAddress = bundle.getString("STREET_ADDRESS"); // 도로명 주소.
                mTextReceiverZipcode.setText(zipcode);
                if (StringUtils.isNotBlank(streetAddress)) {
                    mTextReceiverAddress1.setText(streetAddress);
                } else {
                    mTextReceiverAddress1.setText(zipAddress);
                }

                // The old detail address belonged to the previous address, so it is cleared and
                // focused for new input.
                mEditReceiverDetailAddress.getText().clear();
                mEditReceiverDetailAddress.requestFocus();
            }
        } else if (11001 == requestCode) {     // 쿠폰.
            // Coupon picker result. If the extra is absent, the coupon becomes null and the
            // display shows a blank amount and 0 applied, yet mIsSelectedCoupon is still set to
            // true.
            mSelectedCoupon = data.getParcelableExtra("COUPON_ELEMENT");
            setUpCouponAmount();
            setUpCouponApplyCount();
            mIsSelectedCoupon = true;
        } else {
            // Any other request code is forwarded to the current page's fragment, which is found
            // through FragmentPagerAdapter's "android:switcher:<pagerId>:<position>" tag.
            getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":"
                    + mViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    private void setUpLayoutHelloParcel() {
        // Runs only when a store type came in the intent. It fixes the store, hides the other
        // store and the payment and coupon blocks, and shows the terms link.
        if (StringUtils.isBlank(mCvsType)) {
            return;
        }
        if ("CU".equalsIgnoreCase(mCvsType)) {
            mRadCu.setChecked(true);
            mRadGs.setVisibility(View.GONE);
        } else {
            mRadGs.setChecked(true);
            mRadCu.setVisibility(View.GONE);
        }
        mTextPay.setVisibility(View.GONE);
        mRadioPay.setVisibility(View.GONE);
        mLayoutCoupon.setVisibility(View.GONE);

        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(HtmlCompat.fromHtml(getString(R.string.apply_completed_cvs_terms), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Makes characters 8 to 15 of the HTML-converted terms text open CVSTermsActivity. The
        // string resource must be at least 15 characters long after conversion, or setSpan throws.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentBuilder.getBuilder(CVSReservationActivity.this, CVSTermsActivity.class)
                        .startActivity();
            }
        }, 8, 15, 0);
        mTextCvsTerms.setText(spanString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mTextCvsTerms.setMovementMethod(LinkMovementMethod.getInstance());
        mTextCvsTerms.setVisibility(View.VISIBLE);
        setToolbarTitle(R.string.title_hello_cvs_reservation);
    }

    /**
     * Shows the selected coupon amount with its currency removed, or blank when no coupon is
     * selected.
     */
    private void setUpCouponAmount() {
        if (mSelectedCoupon != null) {
            mTextCouponPrice.setText(StringUtils.removeCurrency(mSelectedCoupon.amount.text));
        } else {
            mTextCouponPrice.setText("");
        }
    }

    /**
     * Loads open coupons for the item and the current store target, with no progress indicator and
     * no messages. A failure is ignored.
     */
    private void bindGetCoupons() {
        Map<String, Object> params = new HashMap<>();
        String target = getCouponTarget();
        params.put("itemIdx", mItemIdx);
        params.put("isClosed", false);
        params.put("target", target);
        new ApiRequestBuilder<HasCouponGroup>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new RestRequest<HasCouponGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMeCoupons(params);
                    }

                    @Override
                    public void success(HasCouponGroup data) {
                        // When the list is non-empty, the first coupon with canUse becomes
                        // selected, or null if none passes. An empty list leaves mSelectedCoupon
                        // as it was, and onCvsChanged clears it before calling here.
                        mCouponCount = (int) data.count;
                        if (CollectionUtils.isNotEmpty(data.list)) {
                            mSelectedCoupon = Observable.fromIterable(data.list)
                                    .filter(element -> element.canUse)
                                    .blockingFirst(null);
                        }

                        setUpCouponAmount();
                        setUpCouponApplyCount();
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .start();
    }

    private void setUpCouponApplyCount() {
        // At most one coupon is applied. With a selected coupon and a server count of 3, the text
        // receives 1 and 3.
        int applyCount = mSelectedCoupon == null ? 0 : 1;
        mTextCouponCount.setText(AndroidUtils.fromHtml(getString(R.string.coupon_apply_count, applyCount, mCouponCount)));
    }

    //region API Call
    private void bindGetParcelIndent() {
        // Loads the item and escrow details for mItemIdx. Any status other than 200 closes the
        // screen, and a transport failure is ignored.
        new ApiRequestBuilder<ParcelIndentGroup>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<ParcelIndentGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getParcelIndent(mItemIdx);
                    }

                    @Override
                    public void success(ParcelIndentGroup data) {
                        if (data.status != 200) {
                            finish();
                            return;
                        }
                        setUpItem(data.data);   // item 셋팅
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    private void setUpItem(ParcelIndentElement data) {
        // An order id from the escrow shows the complete button and replaces the receiver inputs
        // with the server's receiver, locked.
        if (Objects.isNotNull(data.escrow)) {
            mOrderId = data.escrow.orderId;
        }
        if (StringUtils.isNotBlank(mOrderId)) {
            mBtnComplete.setVisibility(View.VISIBLE);
            setUpReceiver(data.receiver);
            hideReceiverInput();
        }
        GlideUtil.getListRequestBuilder(this, R.drawable.img_default_thumbnail_348x348)
                .load(data.item.imageUrl)
                .into(mImgItem);

        mTextItemTitle.setText(data.item.title);
        // Rounds the won price to the nearest ten thousand. For example, 34,999 gives 3.4999 and
        // rounds to 3, while 35,000 gives 3.5 and rounds to 4. Math.round returns a long, hence
        // the cast.
        mItemPrice = (int) Math.round(data.item.price / 10000d);
        if (mItemPrice <= 0) {
            // A price of 0, or one that rounds to 0 (under 5,000), becomes 1.
            mItemPrice = 1;     // 0원 이하는 1만원으로 지정.
        }
        // Values above the cap are clamped. For example, 620,000 gives 62, which becomes 50.
        if (mItemPrice > PARCEL_MAX_PRICE) {
            mItemPrice = PARCEL_MAX_PRICE;     // 50만원 이상은 50만원으로 지정
            mTextPrice.setText(getString(R.string.man_won, PARCEL_MAX_PRICE));
        } else {
            mTextPrice.setText(getString(R.string.man_won, mItemPrice));
        }
    }

    /**
     * 주소록 가져오기.
     */
    private void bindGetAddressBookList() {
        // On status 200 with a non-empty list, it stores the list and takes the first isDefault
        // entry as the default sender. That entry is posted as a BASIC event and the default radio
        // is checked, which runs the tab listener. A non-200 status returns without starting the
        // recent-sender lookup.
        new ApiRequestBuilder<AddressBookGroup>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<AddressBookGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getAddressBook();
                    }

                    @Override
                    public void success(AddressBookGroup data) {
                        if (data.status != 200) {
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(data.list)) {
                            mSenderAddress = data.list;
                            for (AddressBookElement element : data.list) {
                                if (element.isDefault) {
                                    mDefaultAddressBook = element;
                                    EventBusUtil.post(new AddressBookEvent(element, SENDER_ADDRESS_BASIC));
                                    mRadDefaultAddress.setChecked(true);
                                    break;
                                }
                            }
                        }
                        // Runs after the default address is known, because the tab choice in
                        // bindGetParcelSenders depends on it.
                        bindGetParcelSenders();
                    }

                    @Override
                    public void fail(Throwable t) {
                        bindGetParcelSenders();
                    }
                }).build().start();
    }

    /**
     * Fills the receiver from the server address; null leaves the fields untouched.
     */
    private void setUpReceiver(AddressElement addressElement) {
        if (Objects.isNull(addressElement)) {
            return;
        }
        mEditReceiverName.setText(addressElement.name);
        // The phone number is cleaned first. If nothing is left, the field stays editable and
        // empty so the user can enter one; otherwise the cleaned number is shown and locked.
        if (StringUtils.isBlank(AndroidUtils.removeStringForPhoneNumber(addressElement.phoneNumber))) {
            mEditReceiverPhoneNumber.setEnabled(true);
            mEditReceiverPhoneNumber.setText("");
        } else {
            mEditReceiverPhoneNumber.setText(AndroidUtils.removeStringForPhoneNumber(addressElement.phoneNumber));
            mEditReceiverPhoneNumber.setEnabled(false);
        }

        mTextReceiverZipcode.setText(addressElement.zipcode);
        mTextReceiverAddress1.setText(addressElement.address1);
        if (StringUtils.isNotBlank(addressElement.address1)) {
            mTextReceiverAddress1.setText(addressElement.address1);
        }
        mEditReceiverDetailAddress.setText(addressElement.address2);
    }

    /**
     * Finds the current page's fragment by its pager tag, and falls back to the adapter's held
     * instance when the fragment manager has none yet. The cast holds because all three added
     * pages are CVSReservationAddressFragment.
     */
    private CVSReservationAddressFragment getCurrentAddressFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":"
                + mViewPager.getCurrentItem());
        if (fragment == null) {
            fragment = mAdapter.getItem(mViewPager.getCurrentItem());
        }
        return (CVSReservationAddressFragment) fragment;
    }

    private boolean validate() {
        // Checks run in this order and stop at the first failure. Each failure shows a toast and
        // focuses the field where there is one, and the name and phone are rewritten in place so
        // getParam reads the cleaned values.
        if (mAdapter.getCount() <= 0) {
            return false;
        }
        AddressBookElement addressBookElement = getCurrentAddressFragment().getAddressElement();
        // With no usable sender on the current page, the form is rejected without a message.
        if (addressBookElement == null) {
            return false;
        }
        mEditReceiverName.setText(AndroidUtils.removeStringForCVSNET(mEditReceiverName.getText().toString()));
        if (StringUtils.isBlank(mEditReceiverName.getText().toString())) {
            ToastUtil.showToast(R.string.alert_name_input);
            mEditReceiverName.requestFocus();
            return false;
        }
        if (mEditReceiverName.getText().toString().length() > LIMIT_NAME) {
            ToastUtil.showToast(R.string.alert_name_length_input);
            mEditReceiverName.requestFocus();
            return false;
        }
        // The phone is reduced to digits before the checks. For example, "010-1234-5678" becomes
        // "01012345678", which has 11 digits and passes the 12-digit limit.
        mEditReceiverPhoneNumber.setText(StringUtils.getOnlyNumberString(mEditReceiverPhoneNumber.getText().toString()));
        if (!StringUtils.isPhoneNumber(mEditReceiverPhoneNumber.getText().toString())) {
            ToastUtil.showToast(R.string.alert_blank_receive_number);
            mEditReceiverPhoneNumber.requestFocus();
            return false;
        }
        if (StringUtils.isBlank(mEditReceiverPhoneNumber.getText().toString())) {
            ToastUtil.showToast(R.string.alert_contact_number_input);
            mEditReceiverPhoneNumber.requestFocus();
            return false;
        }
        if (mEditReceiverPhoneNumber.getText().toString().length() > 12) {
            ToastUtil.showToast(R.string.alert_contact_number_invalid);
            mEditReceiverPhoneNumber.requestFocus();
            return false;
        }
        // The base address comes only from search or the server, so there is no field to focus.
        if (StringUtils.isBlank(mTextReceiverAddress1.getText().toString())) {
            ToastUtil.showToast(R.string.alert_default_address_input);
            return false;
        }
        if (StringUtils.isBlank(mEditReceiverDetailAddress.getText().toString())) {
            ToastUtil.showToast(R.string.alert_more_address_input);
            mEditReceiverDetailAddress.requestFocus();
            return false;
        }
        if (StringUtils.NullChk(mEditReceiverDetailAddress.getText().toString()).length() > LIMIT_ADDRESS2) {
            ToastUtil.showToast(R.string.alert_address2_length_input);
            mEditReceiverDetailAddress.requestFocus();
            return false;
        }
        return true;
    }

    private Map<String, Object> getParam(AddressBookElement addressBookElement) {
        // Builds the reservation map from the current fields. Any exception is logged and the map
        // built so far is returned.
        Map<String, Object> param = new HashMap<>();
        try {
            String recevieName = mEditReceiverName.getText().toString();
            String recevieNumber = mEditReceiverPhoneNumber.getText().toString();
            String address1 = mTextReceiverAddress1.getText().toString();
            String address2 = mEditReceiverDetailAddress.getText().toString();
            String recevieZipcode = mTextReceiverZipcode.getText().toString();
            String itemTitle = AndroidUtils.removeStringForCVSNET(mTextItemTitle.getText().toString());
            // Converts back to won. For example, 3 becomes 30000.
            int itemPrice = (mItemPrice * 10000);
            boolean isPrepay = mRadioBeforePay.isChecked();
            param.put("orderId", mOrderId);
            param.put("cvsType", mRadCu.isChecked() ? "CU" : "GS25");      // CU | GS25
            param.put("itemIdx", mItemIdx);
            param.put("itemTitle", itemTitle);
            param.put("itemPrice", itemPrice);          // 금액
            param.put("parcelDiv", "01");          // 고정값 01
            param.put("isPrepay", isPrepay);        // 선결제 여부
            param.put("senderName", addressBookElement.name);        // 이름
            param.put("senderPhoneNumber", addressBookElement.phoneNumber);        // 전화번호
            param.put("senderZipcode", addressBookElement.zipcode);         // 우편번호
            // Address-book entries may carry address1, while recent-sender entries built in
            // bindGetParcelSenders fill only addr1, so address1 is used when it is not blank.
            if (StringUtils.isNotBlank(addressBookElement.address1)) {
                param.put("senderAddr1", addressBookElement.address1);        // 주소1
            } else {
                param.put("senderAddr1", addressBookElement.addr1);        // 주소1
            }
            param.put("senderAddr2", addressBookElement.addr2);        // 주소2
            param.put("receiverName", recevieName);      // 이름
            param.put("receiverPhoneNumber", recevieNumber);      // 전화번호
            param.put("receiverZipcode", recevieZipcode);       // 우편번호
            param.put("receiverAddr1", address1);      // 주소
            param.put("receiverAddr2", address2);      // 주소2

            // The coupon key is added only when a coupon is selected.
            if (mSelectedCoupon != null) {
                param.put("coupons", mSelectedCoupon.couponIdx);      // 쿠폰 id
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return param;
    }

    private void bindPostParcel(AddressBookElement addressBookElement) {
        // With no sender, nothing is posted.
        if (addressBookElement == null) {
            return;
        }
        Map<String, Object> param = getParam(addressBookElement);
        new ApiRequestBuilder<ParcelGroup>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<ParcelGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // Entries with null values, such as a missing orderId, are stripped by
                        // removeNullValueObject before the post.
                        return apiService.postParcel(AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(ParcelGroup data) {
                        if (data.status != 200) {
                            return;
                        }
                        // On status 200, the reservation number is passed on, or "" when the
                        // response has no data. The done screen also gets the store and whether
                        // hello-parcel mode was on, and this screen closes.
                        String reservationNumber = Objects.isNotNull(data.data) ? data.data.reservationNumber : "";

                        Intent intent = new Intent(CVSReservationActivity.this, ReservationDoneActivity.class);
                        intent.putExtra("RESERVATIONNUMBER", reservationNumber);
                        intent.putExtra("CVS_TYPE", mRadCu.isChecked() ? "CU" : "GS25");
                        intent.putExtra("IS_HELLO_PARCEL", StringUtils.isNotBlank(mCvsType));
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .start();
    }

    /**
     * 유저 최근 접수 보발인 내역 단일 조회.
     */
    private void bindGetParcelSenders() {
        // Asks for the single most recent sender. That sender is copied into an AddressBookElement
        // using addr1 and addr2 and posted as a RECENT event.
        Map<String, Object> param = new HashMap<>();
        param.put("limit", "1");
        new ApiRequestBuilder<ParcelListGroup>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.NONE)
                .setRestRequest(new RestRequest<ParcelListGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getParcelSender(param);
                    }

                    @Override
                    public void success(ParcelListGroup data) {
                        if (data.status != 200) {
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(data.list)) {
                            mParcelSenders = data.list;
                            ParcelIndentElement element = mParcelSenders.get(0);
                            AddressBookElement addressBookElement = new AddressBookElement();
                            addressBookElement.addr1 = element.sender.address1;
                            addressBookElement.addr2 = element.sender.address2;
                            addressBookElement.name = element.sender.name;
                            addressBookElement.phoneNumber = element.sender.phoneNumber;
                            addressBookElement.zipcode = element.sender.zipcode;
                            EventBusUtil.post(new AddressBookEvent(addressBookElement, SENDER_ADDRESS_RECENT));
                        }

                        // Picks the starting tab: default when a default address exists, otherwise
                        // recent when a sender was returned, otherwise new. Checking a radio runs
                        // the tab listener, which moves the pager.
                        if (mDefaultAddressBook != null) {
                            mRadDefaultAddress.setChecked(true);
                        } else if (CollectionUtils.isNotEmpty(data.list)) {
                            mRadRecentAddress.setChecked(true);
                        } else {
                            mRadNewAddress.setChecked(true);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // On failure the pager goes straight to the new page without checking its
                        // radio. A non-200 status instead returns without choosing any tab.
                        mViewPager.setCurrentItem(SENDER_ADDRESS_NEW);
                    }
                })
                .build()
                .start();
    }

    private void hideReceiverInput() {
        // The search button next to the zipcode is hidden, so the zipcode's right margin is
        // dropped. The phone field is locked separately in setUpReceiver.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTextReceiverZipcode.getLayoutParams();
        params.rightMargin = 0;
        mEditReceiverName.setEnabled(false);
        mEditReceiverDetailAddress.setEnabled(false);
        mBtnSearchAddress.setVisibility(View.GONE);
    }
    //endregion

    private void showAddressDialog(final List<AddressBookElement> lists) {
        // Lets the user pick any address-book entry. The pick closes the sheet, checks the new tab
        // and posts the entry tagged NEW; a null or empty list shows the empty-address dialog
        // instead.
        if (lists != null && lists.size() > 0) {
            AddressSelectRecAdapter adapter = new AddressSelectRecAdapter(this);
            adapter.addAll(lists);
            BottomSheetDialog bsd = DialogUtil.showBottomListDialog(this, adapter, DisplayUtil.PixelFromDP(11));
            adapter.setOnSelectedListener(position -> {
                bsd.dismiss();
                mRadNewAddress.setChecked(true);
                EventBusUtil.post(new AddressBookEvent(lists.get(position), SENDER_ADDRESS_NEW));
            });
        } else {
            showEmptyAddressBookDialog();
        }
    }

    private void showEmptyAddressBookDialog() {
        DialogUtil.showDialog(this, null, getString(R.string.alert_empty_address), getString(R.string.confirm));
    }

    private String getCouponTarget() {
        // "quick" is sent when neither store radio is checked.
        return mRadCu.isChecked() ? "CU" : mRadGs.isChecked() ? "GS25" : "quick";
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing. Only "yes" finishes, and no action is
        // given for "no".
        DialogUtil.showDialog(this,
                null,
                getString(R.string.alert_really_parcel_cancel),
                getString(R.string.yes),
                getString(R.string.no),
                (dialog, which) -> finish(),
                null);
    }

    //region Event
    @OnCheckedChanged({R.id.radCu, R.id.radGs})
    void onCvsChanged(CompoundButton btn, boolean checked) {
        // Only the newly checked button matters. The coupon is cleared, coupons reload for the new
        // target and the section is shown; the amount blanks now, and the count updates when the
        // request returns.
        if (checked) {
            mSelectedCoupon = null;
            switch (btn.getId()) {
                case R.id.radCu:
                case R.id.radGs:
                    bindGetCoupons();
                    mLayoutCoupon.setVisibility(View.VISIBLE);
                    break;
            }
            mIsSelectedCoupon = false;
            setUpCouponAmount();
        }
    }

    @OnClick(R.id.btnAddressBook)
    void onSenderAddressBook() {
        // Opens the address-book picker over whatever list has loaded, or the empty dialog.
        showAddressDialog(mSenderAddress);
    }

    @OnClick(R.id.btnComplete)
    void onComplete() {
        // After validate passes, the current sender is read again. If checkAddress flags its
        // addr2, the user may register anyway or go back to edit it, and otherwise it posts
        // directly.
        if (validate()) {
            AddressBookElement addressBookElement = getCurrentAddressFragment().getAddressElement();
            if (StringUtils.checkAddress(addressBookElement.addr2)) {
                DialogUtil.showDialog(this,
                        null,
                        getString(R.string.alert_check_address),
                        getString(R.string.registration_now),
                        getString(R.string.modify_address2),
                        (dialog, which) -> bindPostParcel(addressBookElement),
                        (dialog, which) -> mViewPager.requestFocus());
            } else {
                bindPostParcel(addressBookElement);
            }
        }
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Uses the same confirmation as the back button.
        onBackPressed();
    }

    @OnClick(R.id.btnSearchAddress)
    void onSearchZipcode() {
        // The picked address returns through onActivityResult with request code 10011.
        Intent intent = new Intent(this, ZipcodeListActivity.class);
        startActivityForResult(intent, 10011);
    }

    @OnClick(R.id.textPrice)
    void onPriceClick() {
        // Lists 1 to PARCEL_MAX_PRICE. Row position 0 maps to 1, so picking the third row sets
        // mItemPrice to 3.
        List<String> lists = new ArrayList<>();
        for (int i = 1; i <= PARCEL_MAX_PRICE; i++) {
            lists.add(getString(R.string.man_won, i));
        }
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(lists);
        BottomSheetDialog bsd = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(position -> {
            bsd.dismiss();
            mTextPrice.setText(lists.get(position));
            mItemPrice = position + 1;
        });
    }
    //endregion

    //region Intent
    @OnClick(R.id.btnGetCoupon)
    void onGetCouponClick() {
        // Opens the general coupon list for this item without waiting for a result.
        IntentBuilder.getBuilder(this, CouponListActivity.class)
                .withParams("ITEM_IDX", mItemIdx)
                .startActivity();
    }

    @OnClick(R.id.btnSelectCoupon)
    void onSelectCouponClick() {
        // A store must be chosen first because it decides the coupon target. The current coupon
        // and flag are passed, and the choice returns with request code 11001; otherwise a toast
        // is shown and the view scrolls to the top.
        if (mRadCu.isChecked() || mRadGs.isChecked()) {
            String target = getCouponTarget();
            IntentBuilder.getBuilder(this, CvsCouponListActivity.class)
                    .withParams("ITEM_IDX", mItemIdx)
                    .withParams("TARGET", target)
                    .withParams("COUPON_ELEMENT", mSelectedCoupon)
                    .withParams("IS_SELECTED_COUPON", mIsSelectedCoupon)
                    .withRequestCode(11001)
                    .startActivity();
        } else {
            ToastUtil.showToast(R.string.alert_csv_not_selected);
            mScrollView.scrollTo(0, 0);
        }
    }
    //endregion

    //region Event Bus
    public void onEventMainThread(AddressBookAddEvent event) {
        // Inserts the new entry first so it leads the bottom sheet, creating the list if the
        // address book never loaded.
        try {
            if (mSenderAddress == null) {
                mSenderAddress = new ArrayList<>();
            }
            mSenderAddress.add(0, event.element);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onEventMainThread(CouponRefreshEvent event) {
        // Reloads coupons for the current target, keeping the current selection when the returned
        // list is empty.
        try {
            bindGetCoupons();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
    //endregion

    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * getItem returns these instances when the pager first creates its pages. Validate and
         * onComplete read the sender from the fragment the pager holds.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        /**
         * Holds the fragments added before setAdapter. Adding pages after that point would also
         * need notifyDataSetChanged.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count is 3 once setUpLayoutSenderAddress has run, and validate treats 0 as
            // failure.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
