/*
 * Fills the header once from private preferences, then gives each of two cards a listener that
 * opens the marketing form or the daily expense screen. The name is read only in onCreate, so a
 * later change to the stored value shows only when the screen is created again.
 */
package com.syrinor.Page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.R;

/**
 * Staff menu: the header shows the stored user name, and each card opens one screen.
 */
public class StaffDashBoardNew extends AppCompatActivity {

    @BindView(R.id.crdStafDash_Marketing) CardView Marketing;
    @BindView(R.id.crdStafDash_Expense) CardView Expense;

    @BindView(R.id.txtStaff_Name) TextView User;

    /**
     * Serves both as the preferences file name and as the key read inside that file.
     */
    private static final String PREFERENCE = "USER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_dash_board_new);
        ButterKnife.bind(this);

        SharedPreferences sharedPreferences = getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        // When nothing is stored under the key, the header shows the fixed fallback text instead
        // of staying blank.
        User.setText(sharedPreferences.getString(PREFERENCE,"DEMOSTRATION"));

        Marketing.setOnClickListener(p->{
            startActivity(new Intent(StaffDashBoardNew.this,MarketingDetails.class));
        });

        Expense.setOnClickListener(p->{
            startActivity(new Intent(StaffDashBoardNew.this,DailyExpense.class));
        });
    }
}
