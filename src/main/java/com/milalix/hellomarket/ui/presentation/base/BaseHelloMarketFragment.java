package com.milalix.hellomarket.ui.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;
import com.milalix.hellomarket.utils.Log;

/**
 * Base for fragment screens. onCreateView inflates the layout, binds views, builds the toolbar
 * option, calls setUp, then applies the app bar and toolbar. onActivityCreated then calls
 * setUpLayout and doBackground, so both can use the bound views.
 */
public abstract class BaseHelloMarketFragment extends Fragment {

    private View mRootView;
    private Unbinder mButterKnifeUnbinder;

    @BindView(R.id.toolbar)
    @Nullable
    Toolbar mToolbar;

    @BindView(R.id.appBarCustom)
    @Nullable
    CustomAppBar mCustomAppBar;


    /**
     * 데이터를 로드하여 보여주기 위한 작업등을 실행한다.
     *
     * @throws Throwable
     */
    protected abstract void doBackground() throws Throwable;

    /**
     * 화면 설정을 위한 함수로, 콘텐츠 영역은 setUpContentView()에서 설정한다.
     *
     * @throws Throwable
     */
    protected abstract void setUp(Bundle savedInstanceState) throws Throwable;

    /**
     * 프래그먼트의 콘텐츠 영역을 설정한다.
     *
     * @return 설정할 xml id
     * @throws Throwable
     */
    protected abstract int setUpContentView() throws Throwable;

    /**
     * 화면을 구성하는 각 객체에 적절한 값을 셋팅한다. 레이아웃에 따른 이미지의 크기도 변경한다.
     *
     * @throws Throwable
     */
    protected abstract void setUpLayout(Bundle savedInstanceState) throws Throwable;

    /**
     * 상단 타이틀 설정을 위해 setUpLayout() 보다 우선 호출 된다.
     *
     * @param savedInstanceState
     * @return 화면을 설정하기 위한 객체를 반환한다.
     */
    protected abstract ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        try
        {
            // Initialization comes before any subclass hook, including setUpContentView.
            Initializer.getInstance().init(getActivity());
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. Attaching it here would add it twice.
            mRootView     = layoutInflater.inflate(setUpContentView(), container, false);
            // Binding needs the inflated root. The unbinder is kept so onDestroyView can clear the
            // bound view fields.
            mButterKnifeUnbinder = ButterKnife.bind(this, mRootView);

            ToolbarOption option = setUpToolbar(savedInstanceState);
            // A null option from the subclass falls back to the default: shown, title on, empty
            // title.
            if (option == null) option = ToolbarOption.getDefaultToolbarOption();

            //공통 레이아웃외 화면을 설정한다.
            setUp(savedInstanceState);
            // The custom app bar is optional in the layout and stays null when the layout has no
            // R.id.appBarCustom.
            if (this.mCustomAppBar != null) {
                setCustomAppBar(mCustomAppBar);
            }
            // The toolbar is applied after setUp, so setUp cannot depend on the action bar being
            // set.
            setToolbar(option);

        } catch (OutOfMemoryError e) {
            // If memory runs out, the method still returns. mRootView may be null or only partly
            // set up.
            System.gc();
        } catch (Throwable th) {
            // Any other failure is only logged. The root view is returned if it was already
            // inflated.
            Log.e(th.getMessage(), th);
        }

        // Callers must cope with null if inflation failed.
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A failure in setUpLayout skips doBackground, because both share one try block.
        try {
            //구성된 화면을 기반으로 설정된 데이터 정보로 나머지 화면의 값을 셋팅한다.
            setUpLayout(savedInstanceState);
            doBackground();
        } catch (Throwable th) {
            Log.e(th.getMessage(), th);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null when onCreateView failed before binding. Unbinding clears mToolbar and
        // mCustomAppBar.
        if(mButterKnifeUnbinder != null){
            mButterKnifeUnbinder.unbind();
        }
        //Flush event
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Runs only when the layout has R.id.toolbar. The host activity must be an AppCompatActivity
     * or the cast throws.
     */
    private void setToolbar(ToolbarOption option) {
        if (getToolbar() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            if (option.isShowLogo()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setLogo(R.drawable.ico_actionbar_logo);
            }

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayUseLogoEnabled(option.isShowLogo());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(option.isShowTitle());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The action bar is shown or hidden according to the option's showing flag.
            if (option.isShowing()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    /**
     * CustomAppBar 설정
     * hidden 시킬경우 오버라이드 하여 빈 함수로 작성
     */
    protected void setCustomAppBar(CustomAppBar customAppBar) {

        // The default close button calls onBackPressed. Subclasses override this method to change
        // the button or leave the bar empty.
        customAppBar.setLeftFirstButton(R.drawable.ico_appbar_close, view -> onBackPressed());
    }

    /**
     * The default returns true and does nothing else. The app bar click ignores the returned
     * value.
     */
    public boolean onBackPressed() {
        return true;
    }

    public void finish() {
        try {
            // getFragmentManager returns null once the fragment is detached, so popping is skipped
            // then.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    protected void startDialogFragment(DialogFragment dialogFragment) {
        try {
            // Shown on the activity's fragment manager and tagged with the dialog's class simple
            // name. Errors such as showing after state is saved are only logged.
            dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 모든 Fragment를 삭제 한다.
     */
    protected void finishAll() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected View getRootView() {
        return mRootView;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Fragment의 교체를 위한 compoent id와 Fragment객체를 얻은후, Fragment 를 이동 한다.
     *
     * @param nextContent
     */
    protected void startFragment(Fragment nextContent) {
        // containerId 0 selects android.R.id.content.
        startFragment(Transition.NO_TRANSITION, 0, nextContent);
    }

    /**
     * Fragment의 교체를 위한 compoent id와 Fragment객체를 얻은후, Fragment 를 이동 한다.
     *
     * @param transition  : 애니메이션 타입
     * @param nextContent
     */
    protected void startFragment(Transition transition, Fragment nextContent) {
        startFragment(transition, 0, nextContent);
    }

    /**
     * Fragment의 교체를 위한 compoent id와 Fragment객체를 얻은후, Fragment 를 이동 한다.
     *
     * @param transition  : 애니메이션 타입
     * @param containerId : 컨텐츠 영역의 내부 id 값
     * @param nextContent
     */
    protected void startFragment(Transition transition, int containerId, Fragment nextContent) {

        // id 가 없으면 android.R.id.content 를 사용한다.
        if (containerId <= 0) containerId = android.R.id.content;

        // Each replacement goes onto the back stack, so Back returns to the previous fragment.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        // NO_TRANSITION and any other value get no animation. The third and fourth animations play
        // on pop. FADE_IN has none for pop.
        switch (transition) {
            case SLIDE_UP:
                ft.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top, R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                break;
            case SLIDE_RIGHT:
                ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case FADE_IN:
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
        // The tag is the class simple name, so two fragments of the same class share one tag.
        ft.replace(containerId, nextContent, nextContent.getClass().getSimpleName());
        // Commits even after the activity saved its state. The transaction can then be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * android.R.id.content 영역에 Fragment 를 추가 한다.
     *
     * @param nextContent
     */
    protected void startNewFragment(Fragment nextContent) {

        int              containerId = android.R.id.content;
        FragmentTransaction ft          = getFragmentManager().beginTransaction();
        ft.addToBackStack(null);


        // add keeps the current fragment's view underneath instead of replacing it.
        ft.add(containerId, nextContent, nextContent.getClass().getSimpleName());

        // A plain commit throws if called after the activity saved its state, unlike
        // startFragment.
        ft.commit();
    }
}
