/*
 * Shows three cards, and each click starts another screen on top of this one. The order is layout,
 * then binding, then listeners. Since this activity is never finished, pressing back from any
 * target returns here.
 */
package com.syrinor.Page;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.R;

/**
 * Choice of staff login, client login or the guest page, one card each.
 */
public class PreLogin extends AppCompatActivity {

    @BindView(R.id.crdPre_Staff) CardView Staff;
    @BindView(R.id.crdPre_Client) CardView Client;
    @BindView(R.id.crdPre_Guest) CardView Guest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_login);
        // Must follow setContentView, or the card lookups find no views and throw.
        ButterKnife.bind(this);

        Staff.setOnClickListener(p->{
            startActivity(new Intent(PreLogin.this,StaffLogin.class));
        });

        Client.setOnClickListener(p->{
            startActivity(new Intent(PreLogin.this,ClientLogin.class));
        });

        Guest.setOnClickListener(p->{
            startActivity(new Intent(PreLogin.this,AboutGuestPage.class));
        });
    }
}
