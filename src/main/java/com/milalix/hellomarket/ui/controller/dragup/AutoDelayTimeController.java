/*
 * Lets the user pick an auto drag-up start hour and a delay in hours from two bottom-sheet lists,
 * and keeps the picks in mStartTime and mDelayTime. The constructor binds the views and builds
 * both selectors, and setUpData can preload an existing schedule. isValidate should run before
 * getParams, getStartTime or getDelayTime, because values that were never picked stay at -1 and 0.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ScheduleViewElement;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AutoDelayTimeController {
    @BindView(R.id.layoutStartTime)
    View mLayoutStartTime;
    @BindView(R.id.layoutDelay)
    View mLayoutDelay;

    private Context mContext;

    private TitleSelectStyleController mStartTimeController;
    private TitleSelectStyleController mDelayController;

    //startTime
    private final int START_TIME_LIMIT = 24;

    //ex) 3 : 3시간후에 끌어올림
    private final int[] DELAY_TIMES = new int[]{3, 4, 6, 8, 24};

    /**
     * -1 means no start hour has been chosen. mDelayTime stays 0 until a delay is chosen, and
     * isValidate rejects both of these values.
     */
    private int mStartTime = -1;
    private int mDelayTime;

    public AutoDelayTimeController(Activity activity) {
        // Binding must happen before setUpLayout, which wraps mLayoutStartTime and mLayoutDelay
        // and would otherwise receive null views.
        ButterKnife.bind(this, activity);
        mContext = activity;
        setUpLayout();
    }

    public void setUpLayout() {
        mStartTimeController = new TitleSelectStyleController((Activity) mContext, mLayoutStartTime,
                null, mContext.getString(R.string.select));

        mDelayController = new TitleSelectStyleController((Activity) mContext, mLayoutDelay,
                null, mContext.getString(R.string.select));

        mDelayController.centerText();
        mStartTimeController.centerText();

        mStartTimeController.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                List<String> stringList = new ArrayList<>();

                // Observable.range emits synchronously here, so the list already holds all 24
                // labels before the adapter is filled. They cover hours 0 to 23, each paired with
                // the next hour, from "00"/"01" up to "23"/"24".
                Observable.range(0, START_TIME_LIMIT)
                        .forEach(integer -> stringList.add(mContext.getString(R.string.expert_drag_up_auto_time, String.format(Locale.getDefault(), "%02d", integer), String.format(Locale.getDefault(), "%02d", integer + 1))));

                BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(mContext);

                adapter.addAll(stringList);

                BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mContext, adapter);

                adapter.setOnSelectedListener(new BasicBottomSheetRecAdapter.OnSelectedListener() {
                    @Override
                    public void onSelected(int position) {
                        // The list position equals the hour, so picking the tenth row sets
                        // mStartTime to 9 and shows "09" to "10".
                        mStartTime = position;
                        mStartTimeController.setMessage(mContext.getString(R.string.expert_drag_up_auto_time, String.format(Locale.getDefault(), "%02d", mStartTime), String.format(Locale.getDefault(), "%02d", mStartTime + 1)));
                        bottomSheetDialog.dismiss();
                    }
                });
            }
        });
        mDelayController.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                List<String> stringList = new ArrayList<>();

                // The rows follow DELAY_TIMES order and show 03, 04, 06, 08 and 24.
                Observable.range(0, DELAY_TIMES.length)
                        .forEach(integer -> stringList.add(mContext.getString(R.string.expert_drag_up_auto_delay, String.format(Locale.getDefault(), "%02d", DELAY_TIMES[integer]))));

                BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(mContext);

                adapter.addAll(stringList);

                BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mContext, adapter);

                adapter.setOnSelectedListener(new BasicBottomSheetRecAdapter.OnSelectedListener() {
                    @Override
                    public void onSelected(int position) {
                        // The position indexes back into DELAY_TIMES, so the third row stores a
                        // 6-hour delay, not 2.
                        mDelayTime = DELAY_TIMES[position];
                        mDelayController.setMessage(mContext.getString(R.string.expert_drag_up_auto_delay, String.format(Locale.getDefault(), "%02d", mDelayTime)));
                        bottomSheetDialog.dismiss();
                    }
                });
            }
        });

        mDelayController.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
        mStartTimeController.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
    }


    public void setUpData(ScheduleViewElement element) {
        if (element != null) {
            // Only the first two characters of startTime are read as the hour, so a startTime
            // shorter than two characters makes substring throw. A null element skips the whole
            // update and leaves earlier picks in place.
            mStartTime = StringUtils.getIntNumerals(element.startTime.substring(0, 2));
            mDelayTime = StringUtils.getIntNumerals(element.hours);
            mDelayController.setMessage(mContext.getString(R.string.expert_drag_up_auto_delay, String.format(Locale.getDefault(), "%02d", mDelayTime)));
            mStartTimeController.setMessage(mContext.getString(R.string.expert_drag_up_auto_time, String.format("%02d", mStartTime), String.format("%02d", mStartTime + 1)));
        }
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // The hour is zero-padded and inserted into R.string.time, while "hours" is stored as an
        // int. For example, a 9 o'clock start with a 6-hour delay puts the text built from "09"
        // and the number 6.
        params.put("startTime", mContext.getString(R.string.time, String.format("%02d", mStartTime)));
        params.put("hours", mDelayTime);

        return params;
    }

    public String getStartTime() {
        // Uses the same formatting as the startTime parameter. With no pick made, -1 is formatted
        // as "-1", and getDelayTime likewise returns "0".
        return mContext.getString(R.string.time, String.format("%02d", mStartTime));
    }

    public String getDelayTime() {
        return String.valueOf(mDelayTime);
    }

    public boolean isValidate() {
        // The start hour is checked first, so when neither value is picked only the start-hour
        // toast appears.
        if (mStartTime < 0) {
            ToastUtil.showToast(R.string.alert_select_auto_drag_up_hours);
            return false;
        }
        if (mDelayTime <= 0) {
            ToastUtil.showToast(R.string.alert_select_auto_drag_up_delay);
            return false;
        }
        return true;
    }
}
