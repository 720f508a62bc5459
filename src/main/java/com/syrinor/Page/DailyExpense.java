/*
 * Activity that only shows the daily expense layout, with no bound views, listeners or state.
 */
package com.syrinor.Page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrinor.R;

public class DailyExpense extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense);
    }
}
