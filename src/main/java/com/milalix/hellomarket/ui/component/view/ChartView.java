/*
 * Draws a bar chart of up to seven daily counts. setUpData stores the elements and lays everything
 * out at once: it rounds the largest count up to a scale top, sizes each bar against mHeight,
 * labels the days and axis, and selects the last non-zero day. Each laid-out bar height is written
 * back into its InsightElement; startAnimation and the selection label read it from there. Call
 * setHeight before setUpData; startAnimation runs only once per view.
 */
package com.milalix.hellomarket.ui.component.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.InsightElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartView extends FrameLayout {

    // values at or above this are shown as the tracking limit
    private static final int WorkLimit = 100000000;

    /**
     * The seven bound slots in each list are indexed by element position, so the element list must
     * not hold more than seven entries.
     */
    @BindViews({R.id.layoutExplain1, R.id.layoutExplain2, R.id.layoutExplain3, R.id.layoutExplain4, R.id.layoutExplain5, R.id.layoutExplain6, R.id.layoutExplain7})
    List<View> mLayoutExplains;
    @BindViews({R.id.viewValue1, R.id.viewValue2, R.id.viewValue3, R.id.viewValue4, R.id.viewValue5, R.id.viewValue6, R.id.viewValue7})
    List<View> mViewValues;
    @BindViews({R.id.textValue1, R.id.textValue2, R.id.textValue3, R.id.textValue4, R.id.textValue5, R.id.textValue6, R.id.textValue7})
    List<TextView> mTextValues;
    @BindView(R.id.textTopValue)
    TextView mTextTopValue;
    @BindView(R.id.textMidValue)
    TextView mTextMidValue;
    @BindView(R.id.textXValue)
    TextView mTextXValue;
    @BindView(R.id.viewDivider)
    View mViewDivider;

    private Context mContext;
    private List<InsightElement> mElements;
    /**
     * After layout this holds the last position with a non-zero count; setSelected then moves it
     * to whichever bar the user taps.
     */
    private int mSelectedPosition;
    /**
     * Cleared after the first startAnimation, so later calls do nothing.
     */
    private boolean mCanAnimation = true;
    /**
     * Pixel height that maps to the scale top; while it is zero, every non-zero bar falls back to
     * the 1dp minimum.
     */
    private int mHeight;

    public ChartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_chart, null);
        ButterKnife.bind(this, rootView);
        // The inflated chart fills the width and has a fixed height of 242dp, whatever mHeight is.
        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.PixelFromDP(mContext, 242)));
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setUpData(List<InsightElement> insightElements) {
        mElements = insightElements;
        setUpLayout();
    }

    private void setUpLayout() {
        if (CollectionUtils.isEmpty(mElements)) {
            return;
        }

        List<Integer> valueList = new ArrayList<>();
        Observable.fromIterable(mElements).forEach(element -> valueList.add(element.count));
        // The top of the scale keeps the leading digit, adds one when the digits after the first
        // (read through getIntNumerals) are above zero, then pads with zeros. So 347
        // becomes 400 and 1250 becomes 2000.
        final int maxValue = setUpMaxValue(Collections.max(valueList));
        // Pixels per unit of count, for example mHeight 400 with a scale top of 400 gives 1.0, so
        // a count of 120 draws a 120px bar; a zero scale top gives 0 and avoids dividing by zero.
        float intervalHeight = maxValue != 0 ? (float) mHeight / maxValue : 0;

        Observable.fromIterable(mElements)
                .forEach(new Consumer<InsightElement>() {
                    // Walks the fixed slots in step with the elements, because forEach passes no
                    // index.
                    private int mCurrentPosition;

                    @Override
                    public void accept(InsightElement element) throws Exception {
                        TextView textValue = mTextValues.get(mCurrentPosition);
                        View barView = mViewValues.get(mCurrentPosition);
                        ViewGroup.LayoutParams params = barView.getLayoutParams();

                        if (element.count != 0) {
                            mSelectedPosition = mCurrentPosition;
                            int barHeight = (int) (element.count * intervalHeight);

                            // A small count that rounds down to zero pixels still gets a visible
                            // 1dp bar.
                            if (barHeight <= 0) {
                                barHeight = DisplayUtil.PixelFromDP(mContext, 1);
                            }
                            // Stored for startAnimation, which needs the pivot, and for setCenter,
                            // which places the label above the bar.
                            element.height = barHeight;
                            params.height = barHeight;
                        } else {
                            barView.setVisibility(INVISIBLE);
                        }
                        setDate(textValue, mCurrentPosition, element.date);
                        // Bars stay transparent until startAnimation reveals and grows them.
                        barView.setAlpha(0);

                        barView.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // Both listeners look up the position of the bar, so a tap on the
                                // day label selects the same bar.
                                int i = mViewValues.indexOf(barView);
                                ChartView.this.setSelected(i);
                            }
                        });

                        textValue.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                int i = mViewValues.indexOf(barView);
                                ChartView.this.setSelected(i);
                            }
                        });

                        addDot(element.ads, mCurrentPosition);
                        mCurrentPosition++;
                    }
                });

        if (maxValue != 0) {
            // The axis label drops the plus sign, while the selected-value label keeps it.
            mTextTopValue.setText(StringUtils.getTrackingCount(mContext, maxValue).replace("+", ""));

            if (WorkLimit <= maxValue) {
                mTextTopValue.setText(R.string.tracking_limit);
            }

            // The middle label is set only when half the scale top is non-zero and below the
            // limit, so a scale top of 1 leaves it untouched.
            int midValue = maxValue / 2;
            if (midValue != 0 && WorkLimit > midValue) {
                mTextMidValue.setText(StringUtils.getTrackingCount(mContext, midValue).replace("+", ""));
            }
            // Runs only with a non-zero scale top, so an all-zero chart keeps its existing label
            // placement.
            setUpValuePosition();
        }

        // If every count is zero, setSelected sees a zero count and changes nothing.
        setSelected(mSelectedPosition);
    }

    /**
     * Values below 10 are returned unchanged. A leading 9 that is bumped becomes 10, so 950 turns
     * into 1000.
     */
    private int setUpMaxValue(int originMaxValue) {
        if (originMaxValue > 9) {
            try {
                String stringValue = String.valueOf(originMaxValue);
                int first = Integer.parseInt(stringValue.substring(0, 1));
                int second = StringUtils.getIntNumerals(stringValue.substring(1));
                StringBuilder stringBuilder = new StringBuilder();

                if (second > 0) {
                    stringBuilder.append(first + 1);
                } else {
                    stringBuilder.append(first);
                }
                // Appends one zero for each digit after the first, so the result has the same
                // digit count as the input, or one more when a leading 9 is bumped.
                Observable.range(0, stringValue.length() - 1).forEach(integer -> stringBuilder.append(0));
                return StringUtils.getIntNumerals(stringBuilder.toString());
            } catch (NumberFormatException e) {
                Log.e(e.getMessage(), e);
            }
        }
        // Reached for values below 10 and after a parse failure, so the unrounded maximum becomes
        // the scale top.
        return originMaxValue;
    }

    private void setDate(TextView textValue, int index, String date) {
        // The last element is always labelled as today; the others show the day taken from their
        // date string.
        if (index == mElements.size() - 1) {
            textValue.setText(R.string.today);
        } else {
            textValue.setText(mContext.getString(R.string.view_day, DateTimeUtils.getDay(date)));
        }
    }

    /**
     * Shows the explanation marker for a slot when its ad list contains the drag-up type; other
     * types are ignored, and nothing is hidden here.
     */
    private void addDot(List<String> adList, int index) {
        if (CollectionUtils.isNotEmpty(adList)) {
            View explainLayout = mLayoutExplains.get(index);
            View autoUpView = explainLayout.findViewById(R.id.viewAutoUp);

            Observable.fromIterable(adList).forEach(type -> {
                if ("adDragup".equals(type)) {
                    explainLayout.setVisibility(VISIBLE);
                    autoUpView.setVisibility(VISIBLE);
                }
            });
        }
    }

    private void setUpValuePosition() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTextTopValue.getLayoutParams();
        // A bottom margin equal to mHeight places the top label level with the top of a
        // full-height bar.
        params.bottomMargin = mHeight;
    }

    /**
     * Grows each bar from zero to full height over 800ms, pairing the bound bars with the elements
     * by position.
     */
    public void startAnimation() {
        if (mCanAnimation) {
            Observable.fromIterable(mViewValues).forEach(new Consumer<View>() {
                int currentPosition;

                @Override
                public void accept(View barView) throws Exception {
                    try {
                        InsightElement element = mElements.get(currentPosition);
                        int barHeight = element.height;

                        if (barHeight != 0) {
                            barView.setAlpha(1);
                            // Pivoting at the bar height anchors the scale at the bar's bottom
                            // edge, so bars grow upward.
                            barView.setPivotY(barHeight);
                            ObjectAnimator oa = ObjectAnimator.ofFloat(barView, "scaleY", 0f, 1f);
                            oa.setDuration(800);
                            oa.start();
                        }

                        // If there are fewer elements than bars, the lookup throws and the
                        // exception is logged before this increment, so every remaining bar throws
                        // and is skipped in the same way.
                        currentPosition++;
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                }
            });

            // The delay equals the bar animation duration, so the label appears once the bars
            // finish growing.
            mTextXValue.postDelayed(() -> {
                if (mTextXValue != null) {
                    mTextXValue.setVisibility(VISIBLE);
                }
            }, 800);

            mCanAnimation = false;
        }
    }

    private void setCenter(View selectedView, int position) {
        if (selectedView != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextXValue.getLayoutParams();
            params.reset();
            params.leftToLeft = selectedView.getId();
            params.rightToRight = selectedView.getId();
            params.bottomToTop = mViewDivider.getId();
            // Centers the label over the bar and lifts it the bar's height plus 6dp above the
            // divider, so it sits just above the bar's top.
            params.bottomMargin = mElements.get(position).height + DisplayUtil.PixelFromDP(mContext, 6);

            mTextXValue.setVisibility(VISIBLE);
            mTextXValue.setLayoutParams(params);
        }
    }

    private void setValueBackground(View valueView, int colorId) {
        if (valueView != null) {
            valueView.setBackgroundColor(ContextCompat.getColor(mContext, colorId));
        }
    }

    private void setBold(TextView textValue) {
        if (textValue != null) {
            textValue.setTypeface(null, Typeface.BOLD);
            textValue.setTextColor(Color.BLACK);
        }
    }

    private void setNormal(TextView textValue) {
        if (textValue != null) {
            textValue.setTypeface(null, Typeface.NORMAL);
            textValue.setTextColor(ContextCompat.getColor(mContext, R.color.very_deep_gray));
        }
    }

    /**
     * Bars with a zero count cannot be selected. Otherwise the old selection goes back to its
     * normal style, the new bar and label are highlighted, and the value label moves over the new
     * bar.
     */
    private void setSelected(int position) {
        InsightElement element = mElements.get(position);
        int count = element.count;

        if (count > 0) {
            setNormal(mTextValues.get(mSelectedPosition));
            setValueBackground(mViewValues.get(mSelectedPosition), R.color.hds_coolgray_01);

            TextView textValue = mTextValues.get(position);
            View view = mViewValues.get(position);
            setBold(textValue);
            setValueBackground(view, R.color.hds_coolgray_10);

            mTextXValue.setText(StringUtils.getTrackingCount(mContext, count));
            setCenter(view, position);
            mSelectedPosition = position;
        }
    }

}
