/*
 * Wraps an inflated settings row that holds a title, an optional subtitle, a switch and a divider,
 * set up from XML attributes and then bound to a notification config element. setUpSwitch stores
 * the element, shows its name and value, and makes the switch area a click target. Every
 * setChecked call, including the first, sets the switch and then notifies the plain checked
 * listener and, when an element is set, the attribute-keyed listener. setSwitchMode(1) turns the
 * row into a compact sub-item with no subtitle.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ConfigNotiElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

public class SettingSwitchView extends ConstraintLayout {
    @BindView(R.id.switchPref) CustomSwitchCompat mSwitchPref;
    @BindView(R.id.textSubTitle) TextView mTextSubTitle;
    @BindView(R.id.textTitle) TextView mTextTitle;
    @BindView(R.id.divider) View mDivider;
    @BindView(R.id.layoutSwitch) View mLayoutSwitch;
    @BindView(R.id.layoutSub) LinearLayout mLayoutSub;

    private CompoundButton.OnCheckedChangeListener mCheckedListener;
    private OnSettingSwitchChanged mOnSettingSwitchChangeListener;

    private ConfigNotiElement mElement;

    public SettingSwitchView(Context context) {
        super(context);
        initializeView(context);
    }

    /**
     * Views are inflated and bound before attributes are applied, because every setter touches the
     * bound views.
     */
    public SettingSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
        setAttrs(attrs);
    }

    private void setAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SettingSwitchView);
        // Attributes are read by styleable index; title, subtitle and divider margin are applied
        // only when present, so the layout's defaults stay otherwise.
        if (array.hasValue(3)) {
            setTitle(array.getString(3));
        }

        if (array.hasValue(1)) {
            setSubTitle(array.getString(1));
        }

        if (array.hasValue(0)) {
            setDividerMargin(array.getDimension(0, 0));
        }

        // Mode defaults to 0, which matches no case in setSwitchMode and changes nothing; the
        // divider defaults to visible.
        setSwitchMode(array.getInt(2, 0));

        setDividerVisible(array.getBoolean(4, true));

        array.recycle();
    }

    public void setUpSwitch(ConfigNotiElement element) {
        setUpSwitch(element, false);
    }

    /**
     * Listeners must be registered before this call to hear the initial value, since setChecked
     * here fires them with element.value.
     */
    public void setUpSwitch(ConfigNotiElement element, boolean isSubLayout) {
        this.mElement = element;
        setTitle(element.name);
        setChecked(element.value);
        mLayoutSwitch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // setEnabled does not disable the switch area itself, so clicks still arrive while
                // disabled and this branch shows a toast instead of toggling.
                if (isEnabled()) {
                    setChecked(!mSwitchPref.isChecked());
                } else {
                    String message = getContext().getString(R.string.notification_on_before_using);
                    ToastExtensionsKt.createToast(getContext(), message, 2000, 40).show();
                }
            }
        });

        if (isSubLayout) {
            // Applied after the title is set, so compact mode resizes the element's name.
            setSwitchMode(1);
        }
    }

    public LinearLayout getSubLayout() {
        return mLayoutSub;
    }

    public void removeDividerMargin() {
        setLeftMargin(mDivider, 0);
    }

    public void setOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        this.mCheckedListener = listener;
    }

    public void setOnSettingChangeListener(OnSettingSwitchChanged listener) {
        this.mOnSettingSwitchChangeListener = listener;
    }

    private void initializeView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_switch_preference, this);
        ButterKnife.bind(view, this);
    }

    public void setTitle(String title) {
        mTextTitle.setText(title);
    }

    public void setSubTitle(String title) {
        mTextSubTitle.setVisibility(VISIBLE);
        mTextSubTitle.setText(title);
    }

    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * The float margin is truncated to whole pixels, so 12.7 becomes 12.
     */
    public void setDividerMargin(float margin) {
        MarginLayoutParams params = ((MarginLayoutParams) mDivider.getLayoutParams());
        params.leftMargin = (int) margin;
        mDivider.setLayoutParams(params);
    }

    /**
     * Only mode 1 has an effect: it hides the subtitle, sets a 14sp title indented 29dp and
     * removes the switch padding. It also sets the switch and divider top margins and the divider
     * left margin, in dp converted to pixels.
     */
    public void setSwitchMode(int mode) {
        switch (mode) {
            case 1: {
                mTextSubTitle.setVisibility(GONE);
                mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mTextTitle.setPadding(DisplayUtil.PixelFromDP(getContext(), 29), 0, 0, 0);
                mLayoutSwitch.setPadding(0, 0, 0, 0);
                setTopMargin(mSwitchPref, DisplayUtil.PixelFromDP(getContext(), 8));
                setTopMargin(mDivider, DisplayUtil.PixelFromDP(getContext(), 10));
                setLeftMargin(mDivider, DisplayUtil.PixelFromDP(getContext(), 20));
                break;
            }
        }
    }

    /**
     * Both margin helpers assume the view's layout params are MarginLayoutParams and set them
     * again so the change triggers a new layout.
     */
    private void setTopMargin(View v, int margin) {
        MarginLayoutParams params = (MarginLayoutParams) v.getLayoutParams();
        params.topMargin = margin;
        v.setLayoutParams(params);
    }

    private void setLeftMargin(View v, int margin) {
        MarginLayoutParams params = (MarginLayoutParams) v.getLayoutParams();
        params.leftMargin = margin;
        v.setLayoutParams(params);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTextTitle.setEnabled(enabled);
        mTextSubTitle.setEnabled(enabled);
        mSwitchPref.setEnabled(enabled);
    }

    /**
     * Listeners fire on every call, even when the value did not change.
     */
    public void setChecked(boolean checked) {
        mSwitchPref.setChecked(checked);
        if (mCheckedListener != null) {
            mCheckedListener.onCheckedChanged(mSwitchPref, checked);
        }
        if (mOnSettingSwitchChangeListener != null && mElement != null) {
            mOnSettingSwitchChangeListener.onChanged(mElement.attr, checked);
        }
    }

    public boolean isChecked() {
        return mSwitchPref.isChecked();
    }

    public interface OnSettingSwitchChanged {
        void onChanged(String attr, boolean isChecked);
    }

}
