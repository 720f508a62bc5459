/*
 * Fetches all marketing visits once when the screen opens and lets the search box narrow them.
 * onCreate binds the views, gives the list a vertical layout, queues the GET_MARKETING request and
 * then attaches the text watcher. The answer arrives later on the main thread, through the
 * executor set in ServiceGenerator. Only then does it build the adapter that the watcher filters,
 * so the watcher depends on the shared adapter field.
 */
package com.syrinor.Page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.Adapter.AdapterMarketingDisplay;
import com.syrinor.Other.Api;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.R;
import com.syrinor.Response.MarketingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marketing report: every stored visit, filtered by the text of the search box.
 */
public class MarketingDetailsDisplay extends AppCompatActivity {

    @BindView(R.id.MDD_Search) EditText Search;
    @BindView(R.id.MDD_Recy) RecyclerView recyclerView;

    /**
     * Null until the callback builds it from a successful answer. A failed or unanswered request
     * leaves it null for the whole life of the screen.
     */
    AdapterMarketingDisplay adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_details_display);
        // This must follow setContentView, because the binding looks up the ids under the window's
        // decor view and throws if they are absent.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only queues the request, so the list has no adapter when onCreate returns.
        MARKETING();

        Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing to filter until the rows have come.
                if (adapter != null) {
                    // An empty query brings every row back, as the report test's last search case
                    // expects.
                    adapter.getFilter().filter(editable.toString());
                }
            }
        });
    }

    private void MARKETING() {
        // The second argument is sent empty. Retrofit runs the call off the main thread and posts
        // onResponse or onFailure back onto it, so views can be touched in them.
        ServiceGenerator.getRetrofit().create(Api.class).GetMarketing("GET_MARKETING", "").enqueue(new Callback<List<MarketingResponse>>() {
            @Override
            public void onResponse(Call<List<MarketingResponse>> call, Response<List<MarketingResponse>> response) {
                if (response.isSuccessful()) {
                    // Any earlier adapter is replaced. The click callback is empty, so tapping a
                    // visit does nothing.
                    adapter = new AdapterMarketingDisplay(response.body(), getLayoutInflater(), MarketingDetailsDisplay.this, user -> {
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    // Only a non-2xx status reaches this branch. Transport and conversion errors
                    // go to onFailure instead.
                    Toast.makeText(MarketingDetailsDisplay.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MarketingResponse>> call, Throwable t) {
                Toast.makeText(MarketingDetailsDisplay.this, "response issue", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
