/*
 * Keeps a price EditText formatted with thousands separators and a currency suffix as the user
 * types, and holds the parsed value as a long. Each edit strips commas and the suffix, formats the
 * number again and writes it back. That write re-enters onPriceChanged through the text watcher,
 * which returns early because the text now equals the last result.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.text.DecimalFormat;

public class ItemPriceController {

    @BindView(R.id.editPrice)
    EditText mEditPrice;

    /**
     * The binding fills this from resources during ButterKnife.bind; the constructor then prefixes
     * a space, so stripping and formatting use a space followed by the resource string.
     */
    @BindString(R.string.currency)
    String mCurrency;

    private long mPrice;
    private String mPriceResult;
    /**
     * Formats 1234567 as "1,234,567"; the fraction part only appears for non-integer values, so
     * whole prices never show it.
     */
    private DecimalFormat mDf = new DecimalFormat("###,###.####");
    /**
     * Off by default, which makes a formatted zero price matching the literal below clear the
     * field instead of showing.
     */
    private boolean mIsShowZero;

    public ItemPriceController(Activity activity) {
        ButterKnife.bind(this, activity);
        mCurrency = " " + mCurrency;
    }

    public void showZero() {
        mIsShowZero = true;
    }

    public void setItemPrice(long price) {
        mPrice = price;
        // Setting the text fires the watcher, which runs onPriceChanged on the new text as well.
        mEditPrice.setText(mDf.format(price) + mCurrency);
    }

    public long getItemPrice(){
        return mPrice;
    }

    @OnTextChanged(R.id.editPrice)
    void onPriceChanged(Editable s) {
        try {
            // Stops the re-entry caused by the setText calls below, which would otherwise reformat
            // in a loop.
            if (s.toString().equals(mPriceResult)) return;

            String price = StringUtils.getNumeralsLessThanBillion(
                    StringUtils.NullChk(StringUtils.trimToEmpty(s.toString()
                            .replaceAll(",", "")
                            .replace(mCurrency, "")), "0"));
            mPriceResult = mDf.format(Long.parseLong(price)) + mCurrency;
            if(!mIsShowZero && "0 원".equals(mPriceResult)) {
                mPriceResult = "";
            }

            if(StringUtils.isNotEmpty(mPriceResult)) {
                mEditPrice.setText(mPriceResult);
            } else {
                mEditPrice.setText("");
            }
            // Example: the result "12,345" plus the suffix puts the cursor at index 6, just before
            // the suffix, so typing continues on the digits; the length check skips an empty
            // result.
            if (mEditPrice.isFocusable() && mPriceResult.length() > 1) {
                mEditPrice.setSelection(mPriceResult.length() - mCurrency.length());
            }
            // mPrice changes only after a successful parse; any exception, such as parseLong
            // rejecting non-numeric text, is logged and the previous price is kept.
            mPrice = Long.parseLong(price);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
