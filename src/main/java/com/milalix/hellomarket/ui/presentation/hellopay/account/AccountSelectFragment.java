/*
 * Shows a bank picker dialog whose bank list and display type arrive through fragment arguments.
 * The pages are two-column grids inside a ViewPager. newInstance packs the arguments, and setUp
 * reads them back into mBankList and mType. setUpLayout then sizes the panel and builds the pager
 * adapter, so both fields must already be set, because the adapter's constructor reads mType.
 * Choosing a bank posts a BankSelectEvent on the app's event bus and closes the dialog. Type 0
 * splits the list into a bank page and a securities page with a tab strip. Type 1 shows one
 * untabbed page with the whole list.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.BankSelectEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.ui.component.adapter.BankSelectRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectFragment extends BaseHelloMarketDialogFragment
{
    @BindView(R.id.layoutRoot)
                                            View mLayoutRoot;
    @BindView(R.id.viewPager)
                                            ViewPager mViewPager;
    @BindView(R.id.smartTabLayout)
                                            SmartTabLayout mSmartTabLayout;

    /**
     * Filled from the "PAYMENT_BANKS" argument in setUp, and read once when the pager adapter is
     * built.
     */
    private List<BankElement>               mBankList;
    /**
     * Type 0 shows two tabbed pages split by division, and type 1 shows a single page. The
     * adapter's constructor, getCount and setUpLayout all branch on this value.
     */
    private int                             mType;

    /**
     * The banks are copied into a new ArrayList because Bundle.putParcelableArrayList needs an
     * ArrayList. A null list would throw in that constructor. The keys must match the ones setUp
     * reads.
     */
    public static AccountSelectFragment newInstance(List<BankElement> banks, int type)
    {
        AccountSelectFragment fragment = new AccountSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PAYMENT_BANKS", new ArrayList<>(banks));
        bundle.putInt("TYPE", type);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // DialogFragment.getDialog() is null when the fragment is not being shown as a dialog, so
        // there is no window to resize.
        if(getDialog() == null) return;

        // fullscreen fragment
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog window fills the screen, and this drawable paints the area behind the panel.
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.black_transparent_50));
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable
    {
        mBankList = getArguments().getParcelableArrayList("PAYMENT_BANKS");
        mType = getArguments().getInt("TYPE");
    }

    /**
     * Nothing is loaded in the background, because the list comes entirely from the arguments.
     */
    @Override
    protected void doBackground() throws Throwable
    {
    }

    @Override
    protected int setUpContentView() throws Throwable
    {
        return R.layout.fragment_account_select;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable
    {
        return null;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable
    {
        // The panel takes three fifths of the device height, with the integer division done first.
        // For a height of 1922, 1922/5 = 384, and 384*3 = 1152, so the remainder is dropped.
        mLayoutRoot.getLayoutParams().height = (AndroidUtils.getDeviceHeight() / 5) * 3;

        BankViewPagerAdapter adapter = new BankViewPagerAdapter(mBankList);
        mViewPager.setAdapter(adapter);

        // Tabs are attached only in type 0, the only type that splits the list into titled bank
        // and securities pages.
        if(mType == 0)
        {
            mSmartTabLayout.setViewPager(mViewPager);
            mSmartTabLayout.setVisibility(View.VISIBLE);
        }
        else
            mSmartTabLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.textClose)
    void onCloseClick()
    {
        dismiss();
    }

    class BankViewPagerAdapter extends PagerAdapter
    {
        private List<BankElement> mElements;
        private List<BankElement> mStockList;

        /**
         * The constructor reads the outer fragment's mType, so the adapter must not be built
         * before setUp has run.
         */
        public BankViewPagerAdapter(List<BankElement> elements)
        {
            // type 0 splits the list into a bank tab and a securities tab
            if(mType == 0)
            {
                mStockList = new ArrayList<>();
                mElements = new ArrayList<>();

                // The filter matches the exact, case-sensitive division strings, so an element
                // whose division is neither "Bank" nor "Securities" appears on no page.
                // blockingGet returns at once, because fromIterable emits synchronously.
                mElements = Observable.fromIterable(elements)
                        .filter(element -> "Bank".equals(element.division))
                        .toList()
                        .blockingGet();

                mStockList = Observable.fromIterable(elements)
                        .filter(element -> "Securities".equals(element.division))
                        .toList()
                        .blockingGet();
            }
            else
                mElements = elements;
        }

        @Override
        public int getCount()
        {
            // Type 1 has one page. The count of two matches type 0's bank and securities split.
            if(1 == mType)
                return 1;

            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position)
        {
            // Page 0 is titled as banks and every other position as securities. These titles are
            // shown only when the tab strip is attached.
            if(position == 0)
                return getString(R.string.bank);

            return getString(R.string.stock);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            // The frame is created outside the try, so a page object is returned even if building
            // the list runs out of memory.
            FrameLayout rootFrame = new FrameLayout(getActivity());

            try
            {
                RecyclerView recyclerView = new RecyclerView(getActivity());
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                // Turning off clipping lets the 19dp top padding scroll away with the grid instead
                // of cutting off items beneath it.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, DisplayUtil.PixelFromDP(getActivity(), 19),0,0);

                BaseRecAdapter recAdapter = new BankSelectRecAdapter(getActivity());

                // Any listener subscribed on the event bus receives the chosen BankElement, and
                // the dialog then closes itself.
                recAdapter.setOnItemSelectedListener((v, item, iAdapterPosition) -> {

                    EventBusUtil.post(new BankSelectEvent((BankElement) item));

                    dismiss();
                });

                // Page 0 shows mElements, which holds the bank entries in type 0 and the whole
                // list otherwise. Page 1 shows the securities entries.
                if (position == 0) recAdapter.addAll(mElements);
                else recAdapter.addAll(mStockList);

                recyclerView.setAdapter(recAdapter);

                rootFrame.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(rootFrame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            catch (final OutOfMemoryError e)
            {
                // An OutOfMemoryError is logged and followed by a garbage collection request, and
                // the page is left empty rather than crashing the dialog.
                Log.w(this + "", e.toString());
                System.gc();
            }

            return rootFrame;
        }
    }
}
