/*
 * Shows and edits the shop address row of a profile. The row's message is filled from the member
 * identity's domain, and tapping the row opens the shop address input screen with the current
 * value. mDomain is the state shared by setDomain and the click handler. setDomain is public, so
 * callers can also push a new value into the row.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.MemberIdentityElement;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.member.ShopAddressInputActivity;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;

public class ProfileDomainEditController extends BaseProfileEditController {
    private TitleSelectStyleController mDomainController;
    private String mDomain;

    @BindView(R.id.layoutDomain)
    View mLayoutDomain;

    public ProfileDomainEditController(AppCompatActivity activity) {
        super(activity);
        // mLayoutDomain can be used here because the super constructor has already bound the
        // views; the row starts with a title, no message and a hint.
        mDomainController = new TitleSelectStyleController(activity, mLayoutDomain, mActivity.getString(R.string.shop_address), null, mActivity.getString(R.string.hint_set_my_shop_address));
    }

    @Override
    public void setMemberElement(BasicMemberElement memberElement) {
        super.setMemberElement(memberElement);
        MemberIdentityElement identify = memberElement.identity;
        // The domain is applied only when identity exists, the domain is non-empty and it does not
        // begin with "@". Otherwise mDomain keeps its earlier value, which is null on a new
        // controller.
        if(identify != null && StringUtils.isNotEmpty(identify.domain) && !memberElement.identity.domain.startsWith("@")){
            setDomain(memberElement.identity.domain);
        }
    }

    public void setDomain(String domain) {
        mDomain = domain;
        mDomainController.setMessage(mDomain);
    }

    @OnClick(R.id.layoutDomain)
    void onDomainClick(){
        // The current domain is passed under the "DOMAIN" key, and the screen is started with
        // request code 6070.
        IntentBuilder.getBuilder(mActivity, ShopAddressInputActivity.class)
                .withRequestCode(6070)
                .withParams("DOMAIN", mDomain)
                .startActivity();
    }

}
