/*
 * Shows a list of other apps fetched over HTTP with Volley. onCreate sets up the views, the
 * progress dialog and the retry button, then calls fetchApps. fetchApps shows the dialog, builds
 * the request queue on first use, restarts its dispatcher threads and enqueues a StringRequest for
 * ApiUrls.apps. ActivityHolder instances wrapping this activity serve as both its success and
 * error listeners. showApps binds a given list to a fresh AppListAdapter, dismisses the dialog and
 * hides the retry button. onDestroy stops the dispatchers.
 */
package com.dravaro.dardshayri.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.dravaro.dardshayri.R;

import app.listeners.ActivityHolder;
import app.listeners.DialogHolder;
import app.listeners.RetryClickListener;

import app.ui.AppListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class AppsActivity extends AppCompatActivity {

    public static final int initialCode = 0;

    public RecyclerView appsList;
    public Button retryButton;
    public ArrayList apps;
    public DialogHolder progressHelper;
    public AppListAdapter adapter;
    /**
     * Null until the first fetchApps call, then reused by every retry, so all fetches share one
     * disk cache and one set of dispatcher slots.
     */
    public RequestQueue queue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        View rootLayout = findViewById(R.id.rootLayout);

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
           Insets systemBars =  insets.getInsets(WindowInsetsCompat.Type.systemBars());
           v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });



        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Other Apps");
        setSupportActionBar(toolbar);

        // requireNonNull throws if no action bar exists; setSupportActionBar just above installs
        // the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        appsList = findViewById(R.id.applist);
        retryButton = findViewById(R.id.retry_button);
        apps = new ArrayList<>();
        progressHelper = new DialogHolder(this);

        fetchApps();

        retryButton.setOnClickListener(new RetryClickListener(this));

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The first call builds the request queue with its disk cache; each call restarts the queue's
     * dispatcher threads, then sends one request for the app list.
     */
    public final void fetchApps() {
        Dialog dialog = (Dialog) progressHelper.target;
        // The dialog is shown only when it is present and not already visible, so a retry while it
        // is up does not show it again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        String url = ApiUrls.apps;


           // The success and error listeners are two separate ActivityHolder objects, each
           // wrapping this activity.
           StringRequest stringRequest = new StringRequest(url, new ActivityHolder(this),
                    new ActivityHolder(this));

        // Only the first call creates the queue, with its disk cache in a "volley" folder under
        // the app's cache directory. Later calls reuse that queue.
        if (queue == null) {
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDirectory = new File(getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDirectory), network);
        }

        // Start the queue: stop any running dispatchers, then launch fresh ones
        CacheDispatcher cacheDispatcher = queue.mCacheDispatcher;
        // On the first call, a newly built queue has no cache dispatcher and its dispatcher slots
        // are null, so the null checks skip the quit step. On a retry, the old threads are quit
        // before replacements start, so only one set runs at a time.
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : queue.mDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        (queue.mCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery)).start();
        // Every slot in mDispatchers gets a fresh NetworkDispatcher. The slot count is fixed when
        // the queue is constructed.
        for (int i = 0; i < queue.mDispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
            queue.mDispatchers[i] = dispatcher;
            dispatcher.start();
        }

        // Register the request and hand it to the cache or network queue
        stringRequest.mRequestQueue = queue;
        // The set is locked while adding because dispatcher threads remove finished requests from
        // it concurrently.
        synchronized (queue.mCurrentRequests) {
            queue.mCurrentRequests.add(stringRequest);
        }
        // The sequence number comes from the queue's atomic counter and orders requests of equal
        // priority first-in, first-out.
        stringRequest.mSequence = queue.mSequenceGenerator.incrementAndGet();
        stringRequest.addMarker("add-to-queue");
        queue.sendRequestEvent(stringRequest, RequestQueue.RequestEvent.REQUEST_QUEUED);
        // A request that must not be cached skips the cache dispatcher and goes straight to the
        // network queue. A StringRequest caches by default, so the usual path is the cache queue.
        if (!stringRequest.mShouldCache) {
            queue.mNetworkQueue.add(stringRequest);
        } else {
            queue.mCacheQueue.add(stringRequest);
        }

    }


    /**
     * Stops the queue's dispatcher threads; a fetch already under way still delivers.
     */
    @Override
    public final void onDestroy() {
        if (queue != null) {
            // Whenever queue is non-null, fetchApps has already filled mCacheDispatcher and every
            // dispatcher slot, so no null checks are needed here.
            queue.mCacheDispatcher.quit();
            for (NetworkDispatcher dispatcher : queue.mDispatchers) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        super.onDestroy();
    }


    public final void showApps(ArrayList models){

        // Each call builds a new layout manager and adapter, so a later result replaces the
        // previous list rather than adding to it.
        appsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppListAdapter(0);
        adapter.host = AppsActivity.this;
        adapter.items = models;
        appsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        progressHelper.dismissDialog();
        // The retry button is hidden once a list has been shown.
        retryButton.setVisibility(View.GONE);
    }
}
