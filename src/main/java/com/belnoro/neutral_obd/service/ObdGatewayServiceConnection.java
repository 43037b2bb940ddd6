/*
 * Keeps one bound binder cast to both IPostMonitor and WifiDataMonitor, so the service's binder
 * has to implement both, or onServiceConnected throws ClassCastException. Every access to the
 * binder, the listeners and the pending list is synchronized, either directly or through call.
 * Listeners are remembered rather than queued, so only the latest of each is applied on connect,
 * and that happens before the queued calls run.
 */
package com.belnoro.neutral_obd.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.belnoro.neutral_obd.wifiutils.WifiDataMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The ServiceConnection every screen binds ObdGatewayService with, and the screens' way to call it.
 * bindService returns before the binder arrives, so until then the listeners and the calls made
 * here are kept, and on connect they are handed to the binder in the order they were made. After
 * that each call goes straight to the binder. While unbound the service counts as not running.
 */
public class ObdGatewayServiceConnection implements ServiceConnection {

    private IPostMonitor service = null;
    private WifiDataMonitor wifiService = null;
    private IPostListener listener = null;
    private WifiDataListener wifiListener = null;
    /**
     * Calls made before the binder arrived, oldest first.
     */
    private final List<Call> pending = new ArrayList<>();

    private interface Call {
        void on(IPostMonitor service, WifiDataMonitor wifiService);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        // Both fields are set together from the same binder, so they are either both null or both
        // set.
        service = (IPostMonitor) binder;
        wifiService = (WifiDataMonitor) binder;
        // The listener is set before the queued calls are replayed, so replies to queued jobs
        // already reach it.
        if (listener != null) {
            service.setListener(listener);
        }
        if (wifiListener != null) {
            wifiService.setWifiListener(wifiListener);
        }
        // Each queued call runs against the new binder in the order it was made; for example,
        // connectDevice then addJobToQueue connects before the job is queued.
        for (Call call : pending) {
            call.on(service, wifiService);
        }
        // Clearing here keeps a later reconnect from running these calls a second time.
        pending.clear();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // After this, calls queue again until the next connect. The kept listeners are applied
        // once more then.
        service = null;
        wifiService = null;
    }

    private synchronized void call(Call call) {
        // Only service is checked, which is enough because wifiService is always assigned along
        // with it.
        if (service == null) {
            pending.add(call);
        } else {
            call.on(service, wifiService);
        }
    }

    public synchronized void setServiceListener(IPostListener listener) {
        // Stored even while bound, so that the listener survives a disconnect and reconnect.
        this.listener = listener;
        if (service != null) {
            service.setListener(listener);
        }
    }

    public synchronized void setWifiServiceListener(WifiDataListener wifiListener) {
        this.wifiListener = wifiListener;
        if (wifiService != null) {
            wifiService.setWifiListener(wifiListener);
        }
    }

    /**
     * False while unbound, else whether the service has a link up.
     */
    public synchronized boolean isRunning() {
        // While bound, the answer comes from the service.
        return service != null && service.isRunning();
    }

    public void addJobToQueue(final ObdCommandJob job) {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                // The reply comes back later, not here, through the listener's stateUpdate with
                // this same job.
                service.addJobToQueue(job);
            }
        });
    }

    public void addwifiDataToQueue(final String wifi_code) {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                // The WiFi queue takes the raw command text, not a job.
                wifiService.addJobToWifiQueue(wifi_code);
            }
        });
    }

    public void clearQueue() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                // Runs in order with the other calls, so a clear made while unbound only empties
                // what earlier queued calls have added by then.
                service.clearJobToQueue();
            }
        });
    }

    public void clearwifiqueue() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                wifiService.clearwifiJobQueue();
            }
        });
    }

    public void connectDevice() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                service.connectdevice();
            }
        });
    }

    public void connectWifiDevice() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                wifiService.connectwifidevice();
            }
        });
    }

    public void connectBlustop() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                service.connectBlustop();
            }
        });
    }

    public void connectWifistop() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                wifiService.connectWifistop();
            }
        });
    }

    /**
     * 释放资源: releases the Bluetooth socket.
     */
    public void stopSocketziyuan() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                service.clearresourse();
            }
        });
    }

    public void stopBleVoice() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                service.stopBleVoice();
            }
        });
    }

    public void stopWifiVoice() {
        call(new Call() {
            @Override
            public void on(IPostMonitor service, WifiDataMonitor wifiService) {
                wifiService.stopWifiVoice();
            }
        });
    }
}
