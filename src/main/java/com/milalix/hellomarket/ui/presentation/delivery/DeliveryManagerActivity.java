/*
 * Menu screen for delivery management, where each of four rows opens another delivery screen. The
 * setup and background hooks have empty bodies, so the screen consists of its layout and toolbar
 * title, and all behaviour sits in the shared click handler.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class DeliveryManagerActivity extends BaseHellomarketLoginActivity {
    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_delivery_select;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_delivery_manage);
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @Override
    protected void doBackground() throws Throwable {

    }

    /**
     * Both list rows open DeliveryHistoryActivity and differ only in TAB_NUMBER: 0 for the send
     * row and 1 for the receive row. Address management and item selection are started with no
     * extras.
     */
    @OnClick({R.id.textManageDeliveryAddress, R.id.textSendDeliveryList, R.id.textReceiveDeliveryList, R.id.textSelectDeliveryItem})
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.textManageDeliveryAddress:
                intent = new Intent(this, AddressBookActivity.class);
                break;
            case R.id.textSendDeliveryList:
                intent = new Intent(this, DeliveryHistoryActivity.class);
                intent.putExtra("TAB_NUMBER", 0);
                break;
            case R.id.textReceiveDeliveryList:
                intent = new Intent(this, DeliveryHistoryActivity.class);
                intent.putExtra("TAB_NUMBER", 1);
                break;
            case R.id.textSelectDeliveryItem:
                intent = new Intent(this, DeliveryItemSelectActivity.class);
                break;
        }

        // intent stays null for a view id outside the four cases, so no activity is started.
        if (intent != null)
            startActivity(intent);
    }
}
