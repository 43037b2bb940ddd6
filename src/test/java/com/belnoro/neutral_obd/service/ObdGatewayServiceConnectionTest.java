/*
 * Calls onServiceConnected and onServiceDisconnected directly, with a Binder subclass that logs
 * each call it receives into a list. Listeners and jobs are logged as the objects passed in, Wi-Fi
 * codes as "wifi " plus the code, and all other calls as their method names. One list comparison
 * then checks which calls reached the binder, how many times, and in what order.
 */
package com.belnoro.neutral_obd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.belnoro.neutral_obd.wifiutils.WifiDataMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screens call the connection right after bindService, before the binder arrives: what they give
 * then must reach the service once it is bound, in order, and the service must not count as
 * running meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdGatewayServiceConnectionTest {

    /** Stands for ObdGatewayService.LocalBinder and records each call made on it. */
    private static class RecordingBinder extends Binder implements IPostMonitor, WifiDataMonitor {
        final List<Object> calls = new ArrayList<>();
        public void setListener(IPostListener callback) { calls.add(callback); }
        /**
         * This always returns true, so the connection's false answer before binding and after
         * disconnecting does not come from the binder.
         */
        public boolean isRunning() { return true; }
        public void addJobToQueue(ObdCommandJob job) { calls.add(job); }
        public void removeJobToQueue() { calls.add("removeJobToQueue"); }
        public void connectdevice() { calls.add("connectdevice"); }
        public void clearJobToQueue() { calls.add("clearJobToQueue"); }
        public void clearresourse() { calls.add("clearresourse"); }
        public void connectBlustop() { calls.add("connectBlustop"); }
        public void stopBleVoice() { calls.add("stopBleVoice"); }
        public void stopsocker() { calls.add("stopsocker"); }
        public void setWifiListener(WifiDataListener wifiDataListener) { calls.add(wifiDataListener); }
        public void addJobToWifiQueue(String wifi_code) { calls.add("wifi " + wifi_code); }
        public void clearwifiJobQueue() { calls.add("clearwifiJobQueue"); }
        public void stopwifisocket() { calls.add("stopwifisocket"); }
        public void connectwifidevice() { calls.add("connectwifidevice"); }
        public void connectWifistop() { calls.add("connectWifistop"); }
        public void stopWifiVoice() { calls.add("stopWifiVoice"); }
    }

    @Test
    public void keepsWhatComesBeforeBindingAndForwardsWhatComesAfter() {
        IPostListener listener = new IPostListener() {
            public void stateUpdate(ObdCommandJob job) { }
            public void connectduan() { }
        };
        WifiDataListener wifiListener = new WifiDataListener() {
            public void bluStateUpdate(String data) { }
            public void wificonnectstate() { }
        };
        ObdCommandJob job = new ObdCommandJob(new MyCommand("010D"));
        RecordingBinder binder = new RecordingBinder();
        ObdGatewayServiceConnection connection = new ObdGatewayServiceConnection();

        connection.setServiceListener(listener);
        connection.setWifiServiceListener(wifiListener);
        connection.clearQueue();
        connection.connectDevice();
        connection.addJobToQueue(job);
        connection.addwifiDataToQueue("ATZ");
        assertFalse(connection.isRunning());
        // Nothing reaches a binder the connection does not hold yet; the four calls above are kept
        // until it does.
        assertTrue(binder.calls.isEmpty());

        // The component name passed here is null, and the connection still takes the binder.
        connection.onServiceConnected(null, binder);
        // The six earlier calls arrive once each, in the order they were made. By name, clearQueue
        // becomes clearJobToQueue, connectDevice becomes connectdevice, and addwifiDataToQueue
        // becomes "wifi ATZ".
        assertEquals(Arrays.<Object>asList(listener, wifiListener, "clearJobToQueue",
                "connectdevice", job, "wifi ATZ"), binder.calls);
        assertTrue(connection.isRunning());

        // Emptying the log leaves only the calls forwarded after binding.
        binder.calls.clear();
        connection.stopSocketziyuan();
        connection.clearwifiqueue();
        connection.connectWifiDevice();
        // Each call is forwarded at once: stopSocketziyuan becomes clearresourse, clearwifiqueue
        // becomes clearwifiJobQueue, and connectWifiDevice becomes connectwifidevice.
        assertEquals(Arrays.<Object>asList("clearresourse", "clearwifiJobQueue",
                "connectwifidevice"), binder.calls);

        connection.onServiceDisconnected(null);
        assertFalse(connection.isRunning());
    }
}
