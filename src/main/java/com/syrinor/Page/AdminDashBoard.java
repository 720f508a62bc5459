/*
 * Admin home screen that shows the stored user name and has three cards opening the marketing
 * entry, leave application and marketing report screens.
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

public class AdminDashBoard extends AppCompatActivity {

    @BindView(R.id.crdAdm_Marketing) CardView Marketing;
    @BindView(R.id.crdAdm_Leave) CardView Leave;
    @BindView(R.id.crdAdm_RptMarketing) CardView ReportMarketing;

    @BindView(R.id.txtStaff_Name_Admin) TextView User;
    String details,user;

    private static final String PREFERENCE = "USER";
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dash_board);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set, and the listeners below would otherwise hit null fields.
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        // The user name is stored under the key USER, the same string as the preference file name,
        // and the fallback is shown when nothing was saved.
        user = sharedPreferences.getString(PREFERENCE,"DEMOSTRATION");
        details = sharedPreferences.getString("DETAILS","info@company.example");

        User.setText(user);

        Marketing.setOnClickListener(p->{
            startActivity(new Intent(AdminDashBoard.this,MarketingDetails.class));
        });

        Leave.setOnClickListener(p->{
            startActivity(new Intent(AdminDashBoard.this,LeaveApplication.class));
        });

        ReportMarketing.setOnClickListener(p->{
            startActivity(new Intent(AdminDashBoard.this,MarketingDetailsDisplay.class));
        });

    }
}
