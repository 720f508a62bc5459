/*
 * Leave application screen that, on creation, reads the form views into strings and asks the
 * server for the latest leave document entry with action GET_DOC and code LP. The reply's first
 * entry gives a numeric value and a prefix, and the screen shows the next number as the prefix, a
 * slash, then the value plus one.
 */
package com.syrinor.Page;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.Other.Api;
import com.syrinor.Other.Internet;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.R;
import com.syrinor.Response.DocResponse;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveApplication extends AppCompatActivity {

    @BindView(R.id.LapDate) TextView LapDate;
    @BindView(R.id.LapNo) TextView LapNo;
    @BindView(R.id.LapReason) EditText LapReason;
    @BindView(R.id.LapForDateDate) TextView DateFor;
    @BindView(R.id.LapSave) Button LapSave;

    /**
     * READ_DATA takes text snapshots into these strings, and lapno is overwritten with the built
     * leave number once the reply arrives.
     */
    String lapdate,lapno,lapreason,datefor,staff;

    int number,value;

    Internet internet = new Internet(this);

    Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_application);
        ButterKnife.bind(this);


        // This runs before the request, so lapno holds the layout's text until the reply replaces
        // it.
        READ_DATA();

        LEAVE_NO();

    }

    private void READ_DATA()
    {
        lapdate = LapDate.getText().toString();
        lapno = LapNo.getText().toString();
        lapreason = LapReason.getText().toString();
        datefor = DateFor.getText().toString();
    }

    /**
     * Fetches the latest leave document entry and fills LapNo, setting views directly because on
     * Android Retrofit's enqueue delivers its callbacks on the main thread.
     */
    private void LEAVE_NO()
    {
        ServiceGenerator.getRetrofit().create(Api.class).getDoc("GET_DOC",
                "LP").enqueue(new Callback<List<DocResponse>>() {
            @Override
            public void onResponse(Call<List<DocResponse>> call, Response<List<DocResponse>> response) {

                // Only a 2xx reply reaches the parsing, while other codes and network errors only
                // show a toast and leave LapNo unchanged.
                if (response.isSuccessful()) {
                    List<DocResponse> docResponses = response.body();

                    try {

                        // Example: value "41" with prefix "X" shows "X/42". A non-numeric value or
                        // an empty list throws, LapNo keeps its layout text and a message shows.
                        number =  Integer.parseInt(docResponses.get(0).value);

                        number = number + 1;
                        lapno =  (docResponses.get(0).pValue)+"/"+number;
                        // LapNo shows the built text, and lapno holds the same string.
                        LapNo.setText(lapno);

                    } catch (Exception e) {

                        e.printStackTrace();
                        Toast.makeText(LeaveApplication.this, "leave number not created", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    Toast.makeText(LeaveApplication.this, "customer code not created", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DocResponse>> call, Throwable t) {

                Toast.makeText(LeaveApplication.this, "customer code response issue", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
