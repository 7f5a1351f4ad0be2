/*
 * Runs a payment-method form with two exclusive modes: a registered bank account picked in a
 * horizontal pager, or a card typed into several text fields. ButterKnife binds the fields and the
 * annotated handlers to the activity's views in the constructor. Each handler changes visibility
 * or focus and then calls checkEnable, which enables the purchase button only when the active
 * mode's input is complete and the agreement box is checked. setUpBankList must run before
 * getList, and before getParameters or getSelectedPaymentBankIdx in account mode, because all of
 * these read the adapter.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentSelectController {
    @BindView(R.id.editCredit1)
    EditText mEditCredit1;
    @BindView(R.id.editCredit2)
    EditText mEditCredit2;
    @BindView(R.id.editCredit3)
    EditText mEditCredit3;
    @BindView(R.id.editCredit4)
    EditText mEditCredit4;
    @BindView(R.id.editMonth)
    EditText mEditMonth;
    @BindView(R.id.editYear)
    EditText mEditYear;
    @BindView(R.id.editCreditPassword)
    EditText mEditPassword;
    @BindView(R.id.editCreditBirthday)
    EditText mEditBirthday;
    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;
    @BindView(R.id.chkReceipt)
    CheckBox mChkReceipt;
    @BindView(R.id.btnPurchase)
    Button mBtnPurchase;
    @BindView(R.id.radCredit)
    RadioButton mRadCredit;
    @BindView(R.id.radAccount)
    RadioButton mRadAccount;
    @BindView(R.id.viewPager)
    WrapInsideViewPager mViewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.layoutCredit)
    View mLayoutCredit;
    @BindView(R.id.viewDividerReceipt)
    View mViewDividerReceipt;

    private AccountSelectViewPagerAdapter mAccountSelectViewPagerAdapter;
    private Context mContext;
    private ReceiptController mReceiptController;

    /**
     * Digits required in each of the four card-number fields; used both to validate and to decide
     * when focus moves on.
     */
    private final int CREDIT_LENGTH = 4;

    /**
     * Called when the user taps the add-account page at the end of the pager.
     */
    public interface OnAccountAddListener {
        void onAccountAdd();
    }

    private OnAccountAddListener mListener;

    public PaymentSelectController(Activity activity, OnAccountAddListener listener) {
        // Must come first: the steps below use bound views, which are null until binding is done.
        ButterKnife.bind(this, activity);

        mListener = listener;
        mContext = activity;
        mReceiptController = new ReceiptController(activity);

        // Account mode is the default. If this changes the state, the bound onAccountChanged runs
        // while the adapter is still null, so the indicator is hidden and checkEnable disables the
        // button.
        mRadAccount.setChecked(true);

        mIndicator.setFillColor(ContextCompat.getColor(mContext, R.color.hds_mint_05));
        mIndicator.setPageColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_03));
        mIndicator.setRadius(DisplayUtil.PixelFromDP(mContext, 4));
        mIndicator.setStrokeWidth(0);
    }

    public void setUpBankList(List<BankElement> list) {
        // An earlier adapter means the list is being replaced, and the new adapter then selects
        // and scrolls to the last bank.
        boolean isAlreadyInit = mAccountSelectViewPagerAdapter != null;
        ViewCompat.setNestedScrollingEnabled(mViewPager, false);
        mViewPager.setPagingEnabled(true);
        mAccountSelectViewPagerAdapter = new AccountSelectViewPagerAdapter(list, isAlreadyInit);
        mViewPager.setAdapter(mAccountSelectViewPagerAdapter);
        mIndicator.setViewPager(mViewPager);

        // The count includes the add-account page, so a count of one means no banks; for example,
        // two banks give a count of 3 and show the indicator.
        if (mAccountSelectViewPagerAdapter.getCount() <= 1) mIndicator.setVisibility(View.GONE);
        else mIndicator.setVisibility(View.VISIBLE);
        // Re-run because the new adapter may have moved selectedPosition from -1 to a valid index.
        checkEnable();
    }

    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();

        // Account mode sends the chosen bank's paymentBankIdx and merges in the receipt
        // parameters, which are sent only in this mode.
        if (isAccountPurchase()) {
            params.put("paymentBankIdx",
                    mAccountSelectViewPagerAdapter.getElement(mAccountSelectViewPagerAdapter.selectedPosition).paymentBankIdx);
            params.putAll(mReceiptController.getParams());
        } else {
            // The four groups are joined, e.g. "1234", "5678", "9012", "3456" give
            // "1234567890123456"; the year gets "20" in front, so "27" becomes "2027", and the
            // birthday text is sent as "rrn".
            params.put("cardNumber", mEditCredit1.getText().toString() + mEditCredit2.getText().toString()
                    + mEditCredit3.getText().toString() + mEditCredit4.getText().toString());
            params.put("cardMonth", mEditMonth.getText().toString());
            params.put("cardYear", "20" + mEditYear.getText().toString());
            params.put("cardPassword", mEditPassword.getText().toString());
            params.put("rrn", mEditBirthday.getText().toString());
        }

        return params;
    }

    /**
     * The rules are checked in order, and the first failure disables the button and returns. Card
     * mode needs four full number groups, a birthday of at least 6 characters and a password of at
     * least 2. Account mode needs an adapter with a selection of 0 or more. Both modes then need
     * the agreement box checked; if neither radio button is checked, only the agreement box is
     * tested.
     */
    private void checkEnable() {
        if (mRadCredit.isChecked()) {
            String birthday = mEditBirthday.getText().toString();
            String password = mEditPassword.getText().toString();

            if (!checkCreditNumber()) {
                mBtnPurchase.setEnabled(false);
                return;
            }

            if (StringUtils.isEmpty(birthday) || birthday.length() < 6) {
                mBtnPurchase.setEnabled(false);
                return;
            }

            if (StringUtils.isEmpty(password) || password.length() < 2) {
                mBtnPurchase.setEnabled(false);
                return;
            }
        } else if (mRadAccount.isChecked()) {
            if (mAccountSelectViewPagerAdapter == null || mAccountSelectViewPagerAdapter.selectedPosition < 0) {
                mBtnPurchase.setEnabled(false);
                return;
            }
        }

        if (!mChkAgree.isChecked()) {
            mBtnPurchase.setEnabled(false);
            return;
        }

        mBtnPurchase.setEnabled(true);
    }

    /**
     * Only a lower bound on length is checked, so longer text passes.
     */
    private boolean checkCreditNumber() {
        String number1 = mEditCredit1.getText().toString();
        String number2 = mEditCredit2.getText().toString();
        String number3 = mEditCredit3.getText().toString();
        String number4 = mEditCredit4.getText().toString();

        if (StringUtils.isEmpty(number1) || number1.length() < CREDIT_LENGTH) {
            return false;
        } else if (StringUtils.isEmpty(number2) || number2.length() < CREDIT_LENGTH) {
            return false;
        } else if (StringUtils.isEmpty(number3) || number3.length() < CREDIT_LENGTH) {
            return false;
        } else if (StringUtils.isEmpty(number4) || number4.length() < CREDIT_LENGTH) {
            return false;
        }

        return true;
    }

    /**
     * Returns a new list, so callers can change it without touching the adapter's items. Requires
     * setUpBankList to have run.
     */
    public ArrayList<BankElement> getList() {
        ArrayList<BankElement> list = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(mAccountSelectViewPagerAdapter.getList()))
            list.addAll(mAccountSelectViewPagerAdapter.getList());

        return list;
    }

    public boolean isAccountPurchase() {
        return mRadAccount.isChecked();
    }

    /**
     * Requires a bank to be selected, which means setUpBankList ran with a non-empty list.
     */
    public String getSelectedPaymentBankIdx() {
        return mAccountSelectViewPagerAdapter.getElement(mAccountSelectViewPagerAdapter.selectedPosition).paymentBankIdx;
    }

    /**
     * Only the receipt input is checked here; the card fields are gated by checkEnable.
     */
    public boolean validate() {
        return mReceiptController.validate();
    }

    @OnCheckedChanged(R.id.radCredit)
    void onCreditChanged(boolean isChecked) {
        // Each handler unchecks the other button itself. That change fires the other handler with
        // false, which hides its section.
        if (isChecked) {
            mRadAccount.setChecked(false);
            mLayoutCredit.setVisibility(View.VISIBLE);
        } else mLayoutCredit.setVisibility(View.GONE);
        checkEnable();
    }

    @OnCheckedChanged(R.id.radAccount)
    void onAccountChanged(boolean isChecked) {
        if (isChecked) {
            mRadCredit.setChecked(false);
            mViewPager.setVisibility(View.VISIBLE);
            // The indicator is shown only when there is at least one bank besides the add-account
            // page, as in setUpBankList.
            mIndicator.setVisibility(mAccountSelectViewPagerAdapter != null
                    && mAccountSelectViewPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
            mViewDividerReceipt.setVisibility(View.VISIBLE);
            mChkReceipt.setVisibility(View.VISIBLE);
        } else {
            mViewPager.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            mViewDividerReceipt.setVisibility(View.GONE);
            mChkReceipt.setVisibility(View.GONE);
        }
        checkEnable();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED,
            value = {R.id.editCredit1, R.id.editCredit2, R.id.editCredit3, R.id.editCredit4})
    void onCreditInput(Editable editable) {
        // When a group reaches 4 characters, focus moves to the next field. From groups 3 and 4
        // the request is posted, so it runs on a later pass of the UI thread rather than inside
        // this text callback.
        if (StringUtils.isNotEmpty(editable.toString()) && editable.length() == CREDIT_LENGTH) {
            if (mEditCredit1.isFocused()) mEditCredit2.requestFocus();
            else if (mEditCredit2.isFocused()) mEditCredit3.requestFocus();
            else if (mEditCredit3.isFocused()) mEditCredit4.post(() -> mEditCredit4.requestFocus());
            else if (mEditCredit4.isFocused()) mEditMonth.post(() -> mEditMonth.requestFocus());
        }
        checkEnable();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.editMonth)
    void onMonthInput(Editable editable) {
        // Two characters in the month field move focus to the year field.
        if (StringUtils.isNotEmpty(editable.toString()) && editable.length() >= 2) mEditYear.requestFocus();
        checkEnable();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.editYear)
    void onDayInput(Editable editable) {
        // Two characters in the year field move focus to the password field.
        if (StringUtils.isNotEmpty(editable.toString()) && editable.length() >= 2) mEditPassword.requestFocus();
        checkEnable();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.editCreditPassword)
    void onPasswordInput(Editable editable) {
        if (StringUtils.isNotEmpty(editable.toString()) && editable.length() >= 2) mEditBirthday.post(() -> mEditBirthday.requestFocus());
        checkEnable();
    }

    /**
     * No focus change here; the birthday is the last card field.
     */
    @OnTextChanged(R.id.editCreditBirthday)
    void onBirthdayInput() {
        checkEnable();
    }

    @OnCheckedChanged(R.id.chkAgree)
    void onCheckChanged() {
        checkEnable();
    }

    /**
     * The pages are the banks in list order followed by one add-account page. selectedPosition
     * indexes mItems, and -1 means nothing is chosen.
     */
    class AccountSelectViewPagerAdapter extends PagerAdapter {
        private List<BankElement> mItems;
        private int width, height;
        private int selectedPosition = -1; // -1 means no selection
        private final String ROOT_TAG = "root";

        public AccountSelectViewPagerAdapter(List<BankElement> list, boolean isAlreadyInit) {
            mItems = list;

            // A non-empty list starts with the first bank chosen.
            if (CollectionUtils.isNotEmpty(mItems)) {
                selectedPosition = 0;

                if (isAlreadyInit) {
                    selectedPosition = mItems.size() - 1;
                    // Posted so the pager scrolls only after the adapter is attached; any
                    // exception is logged.
                    mViewPager.post(() -> {
                        try {
                            mViewPager.setCurrentItem(selectedPosition);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    });
                }
            }

            // The card size scales with screen width relative to 360; e.g. a width of 720 px gives
            // ratio 2.0 and a card of 454 × 250 px.
            float ratio = AndroidUtils.getDeviceWidth() / 360f;

            width = (int) (227 * ratio);
            height = (int) (125 * ratio);

            // 일부 노출
            mViewPager.setClipChildren(false);
            // With clipping off, pages beside the current one can draw into the padding and past
            // the pager's bounds.
            mViewPager.setClipToPadding(false);
            mViewPager.setPadding(DisplayUtil.PixelFromDP(mContext, 45), 0, 0, 0);
            // For a 720 px screen at density 2: 90 + 454 − 720 + 30 = −146. Each page is 720 − 90
            // = 630 px wide, so the next page starts 630 − 146 = 484 px later, which is the card
            // width plus 15dp.
            int pageMargin = DisplayUtil.PixelFromDP(mContext, 45) + width - AndroidUtils.getDeviceWidth() +
                    DisplayUtil.PixelFromDP(mContext, 15);
            mViewPager.setPageMargin(pageMargin);
        }

        @Override
        public int getCount() {
            // With a null list the add-account page is still shown.
            if (mItems == null) return 1;
            // 계좌 추가 페이지 + 1
            return mItems.size() + 1;
        }

        public List<BankElement> getList() {
            return mItems;
        }

        /**
         * Returns null for positions past the end of the list, which instantiateItem uses to
         * detect the add-account page; an exception is logged and also gives null.
         */
        public BankElement getElement(int position) {
            try {
                if (mItems.size() > position)
                    return mItems.get(position);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v;
            // The wrapper is the page key this method returns, and isViewFromObject compares it
            // with the pager's child.
            FrameLayout layout = new FrameLayout(container.getContext());

            try {
                final BankElement e = getElement(position);

                if (e != null) {
                    v = LayoutInflater.from(mContext).inflate(R.layout.widget_payment_account, null);

                    ImageView img = v.findViewById(R.id.imgBank);
                    TextView txtBankName = v.findViewById(R.id.textBankName);
                    TextView txtAccountNumber = v.findViewById(R.id.textAccount);

                    int size = DisplayUtil.PixelFromDP(mContext, 27);
                    GlideUtil.getListRequestBuilder(mContext, 0, size, size).load(e.imageUrl).into(img);
                    txtBankName.setText(e.bankName);
                    txtAccountNumber.setText(e.bankAccount);

                    layout.addView(v, new ViewGroup.LayoutParams(width, height));
                    layout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            selectAccount(position);
                            checkEnable();
                        }
                    });

                    FrameLayout background = v.findViewById(R.id.layoutBackground);
                    // The tag lets selectAccount find this page's background again by position
                    // through findViewWithTag.
                    background.setTag(ROOT_TAG + position);

                    // A page rebuilt after being scrolled away gets its highlight back from
                    // selectedPosition.
                    if (selectedPosition == position) {
                        background.setForeground(ContextCompat.getDrawable(
                                mContext, R.drawable.hds_round_transparent_mint05_stroke_radius10));
                        selectedPosition = position;
                    }
                } else {
                    v = LayoutInflater.from(mContext).inflate(R.layout.header_add_account, null);
                    ViewGroup.MarginLayoutParams imgLayoutParams = (ViewGroup.MarginLayoutParams) v.findViewById(R.id.imgAddBank).getLayoutParams();
                    imgLayoutParams.topMargin = DisplayUtil.PixelFromDP(mContext, 35);

                    TextView txt = v.findViewById(R.id.textAddAccount);
                    // A count of 1 or less means there are no banks, so the label offers a first
                    // registration.
                    if (getCount() <= 1)
                        txt.setText(R.string.account_registration);
                    else txt.setText(R.string.another_account_add);

                    v.findViewById(R.id.btnBackground).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (mListener != null) mListener.onAccountAdd();
                        }
                    });

                    layout.addView(v, new ViewGroup.LayoutParams(width, height));
                }
                // If an error is caught before this line, the empty wrapper is still returned but
                // is not added to the container.
                container.addView(layout);
            } catch (OutOfMemoryError e) {
                // View pager 에서 OutOfMemoryError 가 발생 할 경우 GC 요청
                Log.w(this + "", e.toString());
                // An OutOfMemoryError is logged as a warning and a garbage collection is
                // requested.
                System.gc();
            } catch (Throwable e) {
                Log.e(e.getMessage(), e);
            }
            return layout;
        }

        private void selectAccount(int position) {
            // The add-account page's index equals the list size, so it is ignored here.
            if (position >= mItems.size()) return;

            if (selectedPosition >= 0) {
                // The old highlight is cleared only if its page still exists; a destroyed page is
                // not found, so the lookup returns null.
                FrameLayout prev = mViewPager.findViewWithTag(ROOT_TAG + selectedPosition);
                if (prev != null) {
                    prev.setForeground(null);
                }
            }

            FrameLayout next = mViewPager.findViewWithTag(ROOT_TAG + position);
            next.setForeground(ContextCompat.getDrawable(
                    mContext, R.drawable.hds_round_transparent_mint05_stroke_radius10));

            selectedPosition = position;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the wrapper that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
