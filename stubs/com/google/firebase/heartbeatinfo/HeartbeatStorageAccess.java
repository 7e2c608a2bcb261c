// Hands HeartbeatTaskRunner (the copy of firebase-common's DefaultHeartBeatController) on to firebase-common's
// package-private HeartBeatInfoStorage, from inside its package (the jar is not sealed): the storage, a stored
// heartbeat, and the heartbeats header the controller builds from the stored ones (which it then deletes).
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public final class HeartbeatStorageAccess {
    private HeartbeatStorageAccess() {
    }

    public static Object newStorage(Context context, String persistenceKey) {
        return new HeartBeatInfoStorage(context, persistenceKey);
    }

    public static void store(Object storage, long millis, String userAgent) {
        HeartBeatInfoStorage heartBeatStorage = (HeartBeatInfoStorage) storage;
        heartBeatStorage.storeHeartBeat(millis, userAgent);
    }

    public static String header(Object storage) throws Exception {
        HeartBeatInfoStorage heartBeatStorage = (HeartBeatInfoStorage) storage;
        List<HeartBeatResult> results = heartBeatStorage.getAllHeartBeats();
        heartBeatStorage.deleteAllHeartBeats();
        JSONArray array = new JSONArray();
        for (HeartBeatResult result : results) {
            JSONObject item = new JSONObject();
            item.put("agent", result.getUserAgent());
            item.put("dates", new JSONArray(result.getUsedDates()));
            array.put(item);
        }
        JSONObject output = new JSONObject();
        output.put("heartbeats", array);
        output.put("version", "2");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream b64 = new Base64OutputStream(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                GZIPOutputStream gzip = new GZIPOutputStream(b64)) {
            gzip.write(output.toString().getBytes("UTF-8"));
        }
        return bytes.toString("UTF-8");
    }
}
