/*
 * Hosts the connection-settings screen, which switches one container between a Wi-Fi fragment and
 * a BLE device-list fragment. The stored "isexist" preference decides which one shows:
 * showSelectUI reads it, sets the check icons and the refresh button, and calls setSelect to add
 * or show the matching fragment. Changing the type goes through a confirm dialog that writes the
 * preference, sets MyApplication.isWifiType, disconnects every BLE device, sends sign 2 to the
 * static listener and then redraws through showSelectUI. The refresh button reaches the BLE
 * fragment through the OnClickActivityListener interface declared at the bottom.
 */
package com.belnoro.neutral_obd.module.connect.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.connect.view.BlueListFragment;
import com.belnoro.neutral_obd.module.connect.view.WifiFragment;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.clj.fastble.BleManager;

public class ConnectActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout wifiCell, blueCell;
    private ImageButton backButton, rightNavButton;
    private ImageView wifiSelectImg, bleSelectImg;
    /**
     * Cached fragment references. setSelect fills them from the fragment manager by tag when they
     * are null, so fragments the system restored are reused rather than added a second time.
     */
    private Fragment wifiTab, bleTab;
    /**
     * Static, so it points at whichever fragment attached last and implements
     * OnClickActivityListener. Type-change events reach only that one fragment.
     */
    public static OnClickActivityListener mOnClickActivityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        // The screen uses the back and refresh image buttons from its own layout in place of the
        // action bar.
        getSupportActionBar().hide();
        // Must follow setContentView, because initView looks its views up in the inflated layout.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Only this screen's fragments: a newer connect screen may already have set its own.
        if (mOnClickActivityListener == wifiTab || mOnClickActivityListener == bleTab) {
            mOnClickActivityListener = null;
        }
        super.onDestroy();
    }

    private void initView() {
        wifiCell = (LinearLayout) findViewById(R.id.connect_wifi_cell);
        blueCell = (LinearLayout) findViewById(R.id.connect_blue_cell);
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        rightNavButton = (ImageButton) findViewById(R.id.imageView_ble_refresh);
        wifiSelectImg = (ImageView) findViewById(R.id.set_wifi_select_icon);
        bleSelectImg = (ImageView) findViewById(R.id.set_wifi_ble_icon);
        // Adds the first fragment before any listener is set. Once the commit runs, that
        // fragment's attach sets mOnClickActivityListener through onAttachFragment.
        showSelectUI();
        wifiCell.setOnClickListener(this);
        blueCell.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightNavButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.connect_wifi_cell:
                selectWifiConnect();
                break;
            case R.id.connect_blue_cell:
                selectBlueConnect();
                break;
            case R.id.imageView_back_set:
                finish();
                break;
            case R.id.imageView_ble_refresh:
                refreshBlueList();
                break;
        }
    }

    private void refreshBlueList(){
        // Only the BLE fragment supports a refresh. instanceof is false for null, so nothing
        // happens while bleTab has not been created yet.
        if (bleTab instanceof OnClickActivityListener){
            ((OnClickActivityListener) bleTab).onRefreshBlueListActivity();
        }
    }

    private void selectBlueConnect() {
        // Nothing changes until the user confirms. The cancel button has a null listener, so it
        // only closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.tishi))
                .setMessage(getString(R.string.connect_message3))
                .setNegativeButton(getString(R.string.quxiao), null)
                .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Storing "ble" makes the later showSelectUI call take the BLE branch.
                        // Disconnecting every BLE device drops any link made under the previous
                        // choice.
                        SPUtils.setParam(ConnectActivity.this, "isexist", "ble");
                        MyApplication.isWifiType = false;
                        BleManager.getInstance().disconnectAllDevice();
                        if (mOnClickActivityListener != null){
                            // Both dialogs send only sign 2. Both fragments ignore the value and
                            // just forward to their static OnReConnectListener.
                            mOnClickActivityListener.onClickActivity(2);
                        }
                        showSelectUI();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }


    /**
     * Each attaching fragment that implements OnClickActivityListener replaces the static
     * listener. For any other fragment the cast throws ClassCastException, which is caught and
     * ignored, so the previous listener stays.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        try {
            mOnClickActivityListener = (OnClickActivityListener) fragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(fragment);
    }

    private void selectWifiConnect() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.tishi))
                .setMessage(getString(R.string.connect_message2))
                .setNegativeButton(getString(R.string.quxiao), null)
                .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The Wi-Fi branch writes both the "wifi" and "isexist" keys, while the
                        // BLE branch writes only "isexist".
                        SPUtils.setParam(ConnectActivity.this, "wifi", "wifi");
                        SPUtils.setParam(ConnectActivity.this, "isexist", "wifi");
                        MyApplication.isWifiType = true;
                        BleManager.getInstance().disconnectAllDevice();
                        if (mOnClickActivityListener != null){
                            mOnClickActivityListener.onClickActivity(2);
                        }
                        showSelectUI();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void showSelectUI() {
        // Defaults to "ble" when nothing is stored. A stored value other than "ble" or "wifi"
        // matches neither branch, so the icons and the fragment are left as they are.
        String connectType = (String) SPUtils.getParam(ConnectActivity.this, "isexist", "ble");
        if (connectType.equals("ble")) {
            wifiSelectImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_select_normal));
            bleSelectImg.setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_pass));
            // The refresh button is visible only in BLE mode, because it triggers a rescan.
            rightNavButton.setVisibility(View.VISIBLE);
            setSelect(1);
        } else if (connectType.equals("wifi")) {
            wifiSelectImg.setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_pass));
            bleSelectImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_select_normal));
            rightNavButton.setVisibility(View.GONE);
            setSelect(0);
        }
    }

    /**
     * Hides whichever fragments exist. A fragment that was never created is skipped.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (wifiTab != null) ft.hide(wifiTab);
        if (bleTab != null) ft.hide(bleTab);
    }

    /**
     * Index 0 selects Wi-Fi and 1 selects BLE; any other value commits an empty transaction.
     * Example: on first open with "ble" stored, both fragments are null, so nothing is hidden and
     * a BlueListFragment is added under "bleTab". After the user confirms Wi-Fi, wifiTab is still
     * null, so bleTab is hidden and a WifiFragment is added under "wifiTab".
     */
    private void setSelect(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (wifiTab == null) wifiTab = fm.findFragmentByTag("wifiTab");
        if (bleTab == null) bleTab = fm.findFragmentByTag("bleTab");
        switch (index) {
            case 0:  //wifiTab
                hideFragment(ft);
                if (wifiTab == null) {
                    wifiTab = new WifiFragment();
                    ft.add(R.id.id_content, wifiTab, "wifiTab");
                } else {
                    ft.show(wifiTab);
                    if (bleTab != null) {
                        ft.hide(bleTab);
                    }
                }
                break;
            case 1:  //bleTab
                hideFragment(ft);
                if (bleTab == null) {
                    bleTab = new BlueListFragment();
                    ft.add(R.id.id_content, bleTab, "bleTab");
                } else {
                    ft.show(bleTab);
                    if (wifiTab != null) {
                        ft.hide(wifiTab);
                    }
                }
                break;
        }
        // commit is asynchronous, so the fragments attach, and the static listener changes, only
        // after this method returns.
        ft.commit();
    }

    /**
     * onClickActivity carries the sign sent when the connection type changes.
     * onRefreshBlueListActivity asks the fragment to clear its list and rescan.
     */
    public interface OnClickActivityListener{
        void onClickActivity(int sign);

        void onRefreshBlueListActivity();
    }
}
