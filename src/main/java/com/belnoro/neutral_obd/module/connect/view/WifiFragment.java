package com.belnoro.neutral_obd.module.connect.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.connect.activity.ConnectActivity;
import com.belnoro.neutral_obd.module.connect.bean.OnReConnectListener;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

public class WifiFragment extends Fragment implements ConnectActivity.OnClickActivityListener {
    private View rootView;
    private EditText ipAddressEt, portEt;
    private Button connectButton;
    /**
     * Static and separate from BlueListFragment's listener. It is shared by all WifiFragment
     * instances and set through setReConnectChangeListener.
     */
    private static OnReConnectListener connectListener;

    public static WifiFragment newInstance(String param1, String param2) {
        WifiFragment fragment = new WifiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is reused, but initView runs again and reloads the stored values, so edits
        // that were never saved are replaced when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wifi, container, false);
        }
        initView(rootView);
        return rootView;
    }

    public void initView(View view) {
        connectButton = (Button) view.findViewById(R.id.wifi_connect_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order: save the address, notify the listener, set isConnectAgain, then bring
                // MainActivity forward with FLAG_ACTIVITY_CLEAR_TOP.
                SPUtils.setParam(getContext(), "wifi_ip_address", ipAddressEt.getText().toString().trim());
                // Both values are trimmed and saved as strings. An empty field is saved as an
                // empty string, which later reads return in place of the default.
                SPUtils.setParam(getContext(), "wifi_port_address", portEt.getText().toString().trim());
                if (connectListener != null) {
                    connectListener.onReConnectHandleListener();
                }
                MyApplication.isConnectAgain = true;
                Intent it = new Intent(getActivity(), MainActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
            }
        });
        // The click handler reads these fields only when tapped, which is after initView has
        // assigned them, so the listener can be set before them.
        ipAddressEt = (EditText) view.findViewById(R.id.wifi_set_ip_address_et);
        portEt = (EditText) view.findViewById(R.id.wifi_set_port_et);
        // The defaults apply only when no value has ever been saved.
        String ipAddress = (String) SPUtils.getParam(getContext(), "wifi_ip_address", "192.168.0.10");
        String port = (String) SPUtils.getParam(getContext(), "wifi_port_address", "35000");
        ipAddressEt.setText(ipAddress);
        portEt.setText(port);
    }


    /**
     * Replaces the listener shared by every WifiFragment instance.
     */
    public static void setReConnectChangeListener(OnReConnectListener listener) {
        connectListener = listener;
    }

    @Override
    public void onClickActivity(int sign) {
        if (connectListener != null) {
            connectListener.onReConnectHandleListener();
        }
    }

    @Override
    public void onRefreshBlueListActivity() {

    }
}
