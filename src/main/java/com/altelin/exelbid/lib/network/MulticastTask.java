/*
 * Sends a UDP payload with the device advertising ID filled in to each address in a JSON config,
 * off the main thread. multicast starts the task on the thread pool. doInBackground stops silently
 * unless advertising info is set, the active network is Wi-Fi and the ID is non-empty. The payload
 * is the config's "data" string with the placeholder replaced. It is sent once to every "conn"
 * entry's ip and port.
 */
package com.altelin.exelbid.lib.network;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.altelin.exelbid.lib.ads.AdvertisingInfo;
import com.altelin.exelbid.lib.utils.ExelLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MulticastTask
 * UDP 멀티캐스트로 디바이스 정보를 전달하는 클래스
 * {@link java.net.DatagramSocket} 을 통해 conn 에 지정된 주소로 디바이스 정보 전달
 */
public class MulticastTask extends AsyncTask<String, Void, Void> {

    public static final String TAG = "ZERO-" + MulticastTask.class.getSimpleName();

    /**
     * Expected input looks like {"conn":[{"ip":...,"port":...}],"data":"..."}.
     */
    private final String connKey = "conn";
    private final String dataKey = "data";
    private final String adidPlaceholder = "${ADID}";

    /**
     * Multicast 호출
     */
    public static void multicast(String multicastStr) {
        try {
            MulticastTask task = new MulticastTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, multicastStr);
        } catch(Exception e){
            // executeOnExecutor can throw, for example if the executor rejects the task. The error
            // is logged and not passed to the caller.
            ExelLog.e(e.toString());
        }
    }

    @Override
    public Void doInBackground(String... dataArr) {
        // Only the first string is read; any others are ignored.
        if(dataArr.length == 0) {
            return null;
        }
        // ZEOR 멀티캐스트을 위한 ADID 수집
        AdvertisingInfo ai = AdvertisingInfo.getInstance();
        if (ai == null || !ai.isAdvertisingInfoSet()) {
            return null;
        }

        //// 2. 네트워크 상태 체크 (WIFI CHECK)
        if (ai.getActiveNetworkType() != AdvertisingInfo.NetworkType.WIFI) {
            return null;
        }

        // Advertising ID
        String adid = ai.getDeviceId();
        if (TextUtils.isEmpty(adid)) {
            return null;
        }

        DatagramSocket socket = null;
        try {
            // get json body from json string
            JSONObject jsonBody = new JSONObject(dataArr[0]);
            // conn, data는 필수조건
            if (!jsonBody.has(connKey) || !jsonBody.has(dataKey)) {
                // Both keys must be present, or nothing is sent.
                return null;
            }
            // get conn from jsonBody
            JSONArray connJsonArr = jsonBody.optJSONArray(connKey);
            // get data from jsonBody
            String sendData = jsonBody.optString("data");
            // Every occurrence is replaced. For example, "id=${ADID}" with the ID "abc" becomes
            // "id=abc".
            sendData = sendData.replace(adidPlaceholder, adid);
            //conn 기준으로 datagram open
            for (int i = 0; i < connJsonArr.length(); i ++) {
                JSONObject connInfo = connJsonArr.optJSONObject(i);
                // Entries that are not JSON objects are skipped without stopping the loop.
                if(connInfo == null) continue;
                // ip, port 추출
                String ip = connInfo.optString("ip");
                // A missing port gives 0.
                int port = connInfo.optInt("port");
                // An unresolvable host throws UnknownHostException, an IOException, which ends the
                // loop for all later entries.
                InetAddress ipAddress = InetAddress.getByName(ip);
                // send packet
                byte[] buf = sendData.getBytes();
                DatagramPacket sendPacket = new DatagramPacket(buf, buf.length, ipAddress, port);
                // 이전 소켓은 닫고 새로 연다
                if (socket != null) {
                    // Closing the previous socket first keeps at most one socket open at a time.
                    socket.close();
                }
                socket = new DatagramSocket();
                socket.send(sendPacket);
                ExelLog.d(TAG, "multicast()... ip=" + ip + ", port=" + port + ", sendData=" + sendData);
            }
        } catch(IOException | NumberFormatException | JSONException e) {
            // Packets already sent stay sent; only the remaining entries are skipped.
            e.printStackTrace();
        } finally {
            if(socket != null) {
                try {
                    socket.close();
                } catch(Exception ignored) {}
            }
        }
        return null;
    }

}
