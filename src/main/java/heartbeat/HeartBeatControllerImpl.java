/*
 * Keeps heartbeat records in a HeartBeatStorage taken from the first provider and exposes them as
 * tasks that run on the given executor. flushHeartBeatsTask stores the current time together with
 * a value from platformInfoProvider. getHeartBeatsTask reads the stored records, removes expired
 * ones and returns the records as gzipped, Base64-encoded JSON. getHeartBeatResult clears the
 * storage once it is due. All three storage paths lock this instance, so they never run at the
 * same time.
 */
package heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import jn.c_2;
import jn.d_2;
import jn.e0_2;
import jn.q_2;

import jo.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r4.p_2;

import cn.f_2;
import in.a_2;
import app.feature.i_2;

public class HeartBeatControllerImpl implements HeartBeatInfo, HeartBeatController {
    public final b_2 getHeartBeatsTask;
    public final Executor executor;
    public final Context context;
    public final Set<HeartBeatProducer> producers;
    public final b_2 platformInfoProvider;

    public HeartBeatControllerImpl(Context context, String str, Set<HeartBeatProducer> producers, b_2 provider, Executor executor) {
        // The lambda creates a HeartBeatStorage for context and str only when it is invoked, not
        // while this constructor runs. Note that the storage provider comes first and the
        // platform-info provider fourth in the delegated call.
        this((b_2) () -> createStorage(context, str), producers, executor, provider, context);
    }

    public HeartBeatControllerImpl(b_2 provider, Set<HeartBeatProducer> producers, Executor executor, b_2 provider2, Context context) {
        this.getHeartBeatsTask = provider;
        this.producers = producers;
        this.executor = executor;
        this.platformInfoProvider = provider2;
        this.context = context;
    }

    public static c_2 getComponent() {
        e0_2 backgroundExecutor = e0_2.a(a_2.class, Executor.class);
        // The single backgroundExecutor value is both listed through q_2.l and handed to create,
        // where componentContainer.b uses it to fetch the Executor.
        return c_2.d(HeartBeatControllerImpl.class, HeartBeatInfo.class, HeartBeatController.class).b(q_2.k(Context.class)).b(q_2.k(f_2.class)).b(q_2.o(HeartBeatProducer.class)).b(q_2.m(i_2.class)).b(q_2.l(backgroundExecutor)).f(container -> {
            return create(backgroundExecutor, container);
        }).d();
    }

    public static HeartBeatControllerImpl create(e0_2 qualified, d_2 componentContainer) {
        // The arguments follow the five-argument constructor: context, the storage name from f_2's
        // p(), the producers, the i_2 provider, then the executor.
        return new HeartBeatControllerImpl((Context) componentContainer.a(Context.class), ((f_2) componentContainer.a(f_2.class)).p(), componentContainer.f(HeartBeatProducer.class), componentContainer.h(i_2.class), (Executor) componentContainer.b(qualified));
    }

    public static HeartBeatStorage createStorage(Context context, String str) {
        return new HeartBeatStorage(context, str);
    }

    @Override
    public Task getHeartBeatsTask() {
        // When p_2.a(context) returns false, this returns a completed task holding an empty string
        // and never touches storage. Otherwise the encoding runs on executor.
        return !p_2.a(this.context) ? Tasks.forResult("") : Tasks.call(this.executor, () -> {
            return HeartBeatControllerImpl.this.getHeartBeatsString();
        });
    }

    @Override
    public synchronized HeartBeatResult getHeartBeatResult(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.getHeartBeatsTask.get();
        // A due storage is cleared and GLOBAL is returned; otherwise the result is NONE. SDK and
        // COMBINED are never returned here.
        if (heartBeatStorage.isDue(currentTimeMillis)) {
            heartBeatStorage.clear();
            return HeartBeatResult.GLOBAL;
        }
        return HeartBeatResult.NONE;
    }

    public final String getHeartBeatsString() throws IOException, JSONException {
        String json;
        synchronized (this) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) getHeartBeatsTask.get();
            List<HeartBeatRecord> storedHeartBeats = heartBeatStorage.getStoredHeartBeats();
            // The records are fetched before removeExpired is called, and the output below is
            // built from that fetched list.
            heartBeatStorage.removeExpired();
            JSONArray array = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
                HeartBeatRecord heartBeatRecord = storedHeartBeats.get(i);
                JSONObject object = new JSONObject();
                object.put("agent", heartBeatRecord.getAgent());
                object.put("dates", new JSONArray(heartBeatRecord.getDates()));
                array.put(object);
            }
            JSONObject output = new JSONObject();
            output.put("heartbeats", array);
            // The resulting shape is {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
            output.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // flags 11: URL-safe, no padding, no line wrapping
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                // The streams nest so that the JSON bytes are gzipped first and the compressed
                // bytes are then Base64-encoded. Closing them in reverse order flushes the gzip
                // trailer and the final Base64 block into the buffer.
                gzipOutputStream.write(output.toString().getBytes("UTF-8"));
            }
            // The buffer is read only after both streams have closed. Reading it inside the block
            // would miss the gzip trailer and the trailing Base64 characters.
            json = byteArrayOutputStream.toString("UTF-8");
        }
        return json;
    }

    public final Void flushHeartBeatsSync() {
        synchronized (this) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) getHeartBeatsTask.get();
            // Stores the current time together with the value that i_2's a() returns, taken from
            // platformInfoProvider.
            heartBeatStorage.update(System.currentTimeMillis(), ((i_2) platformInfoProvider.get()).a());
        }
        // Returns null so that the method fits Tasks.call, which needs a Callable result.
        return null;
    }

    public Task flushHeartBeatsTask() {
        // With no producers nothing is written and a completed null task is returned. A false
        // p_2.a(context) likewise skips the write.
        if (producers.size() <= 0) {
            return Tasks.forResult(null);
        }
        return !p_2.a(this.context) ? Tasks.forResult(null) : Tasks.call(this.executor, () -> {
            return HeartBeatControllerImpl.this.flushHeartBeatsSync();
        });
    }
}
