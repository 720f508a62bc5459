/*
 * Runs a local mock HTTP server for each test, points the app at it through the
 * ServiceGenerator.SERVER_URL system property, and answers each posted form from the answers map.
 * Tests fill answers before acting, then call sent or settle to pump the main looper until the
 * reply's callbacks have run. Every request's path and decoded form are recorded for assertions.
 * After each test the server is shut down and Dexter's static instance is cleared.
 */
package com.syrinor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.syrinor.Other.ServiceGenerator;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A local server that answers the app's forms by "from" (or "from:code"), with 404 for the rest,
 * and keeps every form and path it got.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected final MockWebServer server = new MockWebServer();
    /**
     * Keys are either a bare "from" value or "from:code"; the value is the raw response body.
     */
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    protected final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();
    protected final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Location permission is granted before each test, so screens that check it start with it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                Map<String, String> form = form(request.getBody().readUtf8());
                // String.valueOf turns a missing "from" into the text "null", so the lookup below
                // never passes a null key to the ConcurrentHashMap.
                String from = String.valueOf(form.get("from"));
                // The specific key is tried first: from=Staff_Login with code=7 tries
                // "Staff_Login:7", then "Staff_Login". With no code the first key ends in ":null".
                String body = answers.getOrDefault(from + ":" + form.get("code"), answers.get(from));
                // The form is recorded only after its answer is chosen, so sent sees it no earlier
                // than the reply is being built.
                forms.add(form);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The URL is taken after start, so it holds the bound port and ends with "/".
        System.setProperty(ServiceGenerator.SERVER_URL, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // Dexter's private static field "instance" is set to null, so the value it held in this
        // test is not seen by the next one.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        // Each pair is split at its first "=" only, so "a=b=c" maps a to "b=c". Pairs without "="
        // are dropped, an empty body gives an empty map, and a repeated key keeps its last value.
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void idleUntil(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The pause gives the server and client threads time to deliver a reply before the
            // next idle pass.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out");
    }

    /** The last form sent with this "from", once the server has it and its answer has been handled. */
    protected Map<String, String> sent(String from) {
        idleUntil(() -> forms.stream().anyMatch(f -> from.equals(f.get("from"))));
        // Settling after the form arrives lets the reply's callbacks run before the caller
        // asserts.
        settle();
        Map<String, String> last = null;
        // The whole list is scanned so the latest matching form wins.
        for (Map<String, String> f : forms) if (from.equals(f.get("from"))) last = f;
        return last;
    }

    /** Lets the callbacks of answered calls run. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) idleUntil(() -> true);
    }

    protected static Intent next(Activity activity) {
        // Consumes the intent, so a second call returns the following start, or null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static String doc(String value, String prefix) {
        // The value and prefix are inserted unescaped into a one-element JSON array.
        return "[{\"value\":\"" + value + "\",\"pValue\":\"" + prefix + "\"}]";
    }

    /** The row at this position, bound as the list binds it, on screen or not. */
    static View bound(RecyclerView list, int position) {
        // View type 0 is passed, so the adapter is assumed to use a single row type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text that every row of the list shows in the view with this id. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(((TextView) bound(list, i).findViewById(id)).getText().toString());
        return texts;
    }

    /** Picks a suggestion as a tap in the drop-down does. */
    protected static void pick(AutoCompleteTextView view, int position) {
        ListView list = new ListView(view.getContext());
        list.setAdapter(view.getAdapter());
        // A new ListView carrying the view's adapter stands in for the drop-down; the position is
        // also passed as the row id.
        view.getOnItemClickListener().onItemClick(list, null, position, position);
    }
}
