package com.belnoro.neutral_obd.module.smoke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.IPostMonitor;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.belnoro.neutral_obd.wifiutils.WifiDataMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The I/M readiness screen: a live 0101 / 0141 read over Bluetooth, and a stored record. */
@RunWith(RobolectricTestRunner.class)
public class SmokeActivityTest {

    /** An adapter that answers each Bluetooth job on the main thread, as the service hands replies back. */
    private static class FakeAdapter extends Binder implements IPostMonitor, WifiDataMonitor {
        final Map<String, String> replies = new HashMap<>();
        IPostListener listener;
        public void setListener(IPostListener callback) { listener = callback; }
        public boolean isRunning() { return true; }
        public void addJobToQueue(ObdCommandJob job) {
            job.getCommand().setValue(replies.get(job.getCommand().getName()));
            new Handler(Looper.getMainLooper()).post(() -> listener.stateUpdate(job));
        }
        public void removeJobToQueue() { }
        public void connectdevice() { }
        public void clearJobToQueue() { }
        public void clearresourse() { }
        public void connectBlustop() { }
        public void stopBleVoice() { }
        public void stopsocker() { }
        public void setWifiListener(WifiDataListener wifiDataListener) { }
        public void addJobToWifiQueue(String wifi_code) { }
        public void clearwifiJobQueue() { }
        public void stopwifisocket() { }
        public void connectwifidevice() { }
        public void connectWifistop() { }
        public void stopWifiVoice() { }
    }

    private static String row(SmokeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.smoke_test_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View item = list.getLayoutManager().findViewByPosition(position);
        TextView name = item.findViewById(R.id.smoke_test_result_name);
        if (name == null) {
            return ((TextView) item.findViewById(android.R.id.text1)).getText().toString();
        }
        return name.getText() + "|" + ((TextView) item.findViewById(R.id.smoke_test_result_ava)).getText()
                + "|" + ((TextView) item.findViewById(R.id.smoke_test_result_com)).getText();
    }

    @Test
    public void liveReadSendsBothRequestsAndShowsBothSections() {
        MyApplication.isWifiType = false;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        FakeAdapter adapter = new FakeAdapter();
        adapter.replies.put("0101", "0101\r41 01 00 07 65 00 \r\r");
        adapter.replies.put("0141", "0141\r41 41 00 17 61 01 \r\r");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ObdGatewayService.class), adapter);

        ActivityController<SmokeActivity> controller = Robolectric.buildActivity(SmokeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        SmokeActivity activity = controller.get();

        RecyclerView list = activity.findViewById(R.id.smoke_test_recycler_view);
        assertEquals(24, list.getAdapter().getItemCount());
        assertEquals("Misfire|Supported|Complete", row(activity, 1));
        assertEquals("Heated catalyst|Not supported|--", row(activity, 5));
        assertEquals("Misfire|Supported|Not complete", row(activity, 13));
        assertEquals("Catalyst|Supported|Not complete", row(activity, 16));
        assertTrue(MyApplication.isSendDefault);
        controller.destroy();
    }

    @Test
    public void storedRecordIsShownAndAMissingOneClosesTheScreen() {
        DBManager.initDB(RuntimeEnvironment.getApplication());
        SmokeTestModel model = new SmokeTestModel(0, "m1", 1, "1", "2", "2", "0", "2", "1", "2", "0", "2", "0", "2", "0",
                "2", "2", "1", "0", "2", "2", "0", "2", "0", "1", "0");
        DBManager.insertItemToSmokeTestModel(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmokeActivity.class)
                .putExtra("isAllScan", 1).putExtra("monitoredUid", "m1");
        SmokeActivity activity = Robolectric.buildActivity(SmokeActivity.class, intent).setup().get();
        assertEquals("Oxygen sensor heater|Supported|Not complete", row(activity, 10));
        assertEquals("Misfire|Supported|Not complete", row(activity, 13));

        intent.putExtra("monitoredUid", "none");
        assertTrue(Robolectric.buildActivity(SmokeActivity.class, intent).setup().get().isFinishing());
    }
}
