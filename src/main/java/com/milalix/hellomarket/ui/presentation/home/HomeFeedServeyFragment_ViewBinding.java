/*
 * Connects HomeFeedServeyFragment to its layout. It fills the radio group, skip text and age
 * button array fields, and routes clicks and checked changes from eleven views to the fragment's
 * handlers. Each view that gets a listener is also kept in its own field, so unbind can remove the
 * listener later. Unbind clears the fragment's fields, detaches every listener and then hands over
 * to the base binding.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class HomeFeedServeyFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
    private HomeFeedServeyFragment target;

    /**
     * Kept only so unbind can reach each view and remove its listener after the fragment's fields
     * are cleared.
     */
    private View textSettingNextTimeView;
    private View radGenderAllView;
    private View radGenderMaleView;
    private View radGenderFemaleView;
    private View radAgeAllView;
    private View radAge10View;
    private View radAge20View;
    private View radAge30View;
    private View radAge40View;
    private View radAge50View;
    private View btnConfirmView;

    @UiThread
    public HomeFeedServeyFragment_ViewBinding(HomeFeedServeyFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw when the id is missing or the view has the wrong type, and the
        // message names the field or method involved.
        target.mRadGroupGender = Utils.findRequiredViewAsType(source, R.id.radGroupGender, "field 'mRadGroupGender'", RadioGroup.class);
        View view;
        // One lookup serves both the field and the click method, so the message names both.
        view = Utils.findRequiredView(source, R.id.textSettingNextTime, "field 'mTextSettingNextTime' and method 'onNextClick'");
        target.mTextSettingNextTime = Utils.castView(view, R.id.textSettingNextTime, "field 'mTextSettingNextTime'", TextView.class);
        textSettingNextTimeView = view;
        // The debouncing listener drops a click that follows too soon after another one, so a
        // quick double tap runs onNextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.radGenderAll, "method 'onGenderSelect'");
        radGenderAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onGenderSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radGenderMale, "method 'onGenderSelect'");
        radGenderMaleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onGenderSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radGenderFemale, "method 'onGenderSelect'");
        radGenderFemaleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onGenderSelect(source, checked);
            }
        });
        // The age buttons follow the same pattern with onAgeSelect. The unchecks that onAgeSelect
        // makes itself come back through these listeners.
        view = Utils.findRequiredView(source, R.id.radAgeAll, "method 'onAgeSelect'");
        radAgeAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radAge10, "method 'onAgeSelect'");
        radAge10View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radAge20, "method 'onAgeSelect'");
        radAge20View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radAge30, "method 'onAgeSelect'");
        radAge30View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radAge40, "method 'onAgeSelect'");
        radAge40View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radAge50, "method 'onAgeSelect'");
        radAge50View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton source, boolean checked) {
                target.onAgeSelect(source, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmClick'");
        btnConfirmView = view;
        // Confirm is debounced as well, so a double tap starts one submit instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onConfirmClick();
            }
        });
        // This order is the one setUpAge indexes by: all ages at 0, then 10 through 50.
        // arrayFilteringNull drops null entries, but each required lookup here would already have
        // thrown on a missing view.
        target.mRadAges = Utils.arrayFilteringNull(
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAgeAll, "field 'mRadAges'", RadioButton.class),
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAge10, "field 'mRadAges'", RadioButton.class),
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAge20, "field 'mRadAges'", RadioButton.class),
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAge30, "field 'mRadAges'", RadioButton.class),
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAge40, "field 'mRadAges'", RadioButton.class),
                Utils.<RadioButton>findRequiredViewAsType(source, R.id.radAge50, "field 'mRadAges'", RadioButton.class));
    }

    @Override
    public void unbind() {
        HomeFeedServeyFragment target = this.target;
        // Throws on a second call, because the first call set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadGroupGender = null;
        target.mTextSettingNextTime = null;
        target.mRadAges = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment after unbind.
        textSettingNextTimeView.setOnClickListener(null);
        textSettingNextTimeView = null;
        ((CompoundButton) radGenderAllView).setOnCheckedChangeListener(null);
        radGenderAllView = null;
        ((CompoundButton) radGenderMaleView).setOnCheckedChangeListener(null);
        radGenderMaleView = null;
        ((CompoundButton) radGenderFemaleView).setOnCheckedChangeListener(null);
        radGenderFemaleView = null;
        ((CompoundButton) radAgeAllView).setOnCheckedChangeListener(null);
        radAgeAllView = null;
        ((CompoundButton) radAge10View).setOnCheckedChangeListener(null);
        radAge10View = null;
        ((CompoundButton) radAge20View).setOnCheckedChangeListener(null);
        radAge20View = null;
        ((CompoundButton) radAge30View).setOnCheckedChangeListener(null);
        radAge30View = null;
        ((CompoundButton) radAge40View).setOnCheckedChangeListener(null);
        radAge40View = null;
        ((CompoundButton) radAge50View).setOnCheckedChangeListener(null);
        radAge50View = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
