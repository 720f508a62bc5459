/*
 * Copies six string extras from the intent that started it into six text views, putting a label
 * before four of them.
 */
package com.syrinor.Page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.R;

/**
 * One product's name, details and prices, from the extras that AdapterProductsDetailedDisplay
 * puts in the intent.
 */
public class ProDetails extends AppCompatActivity {

    @BindView(R.id.ProDet_Name) TextView Name;
    @BindView(R.id.ProDet_Details) TextView Details;
    @BindView(R.id.ProDet_Mrp) TextView Mrp;
    @BindView(R.id.ProDet_Disc) TextView Disc;
    @BindView(R.id.ProDet_SpDisc) TextView SpDisc;
    @BindView(R.id.ProDet_Net) TextView Net;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_details);
        ButterKnife.bind(this);

        // Keys are matched exactly, case included ("Name" but "details"). A missing key gives
        // null, which shows as e.g. "MRP : null" for labelled views and as blank text for name and
        // details. As a traced example, HomeTest's LSTAMT value 7 ends up here as "Net : 7".
        Intent i = getIntent();
        Name.setText(i.getStringExtra("Name"));
        Details.setText(i.getStringExtra("details"));
        Mrp.setText("MRP : "+i.getStringExtra("mrp"));
        Disc.setText("Discount : "+i.getStringExtra("disc"));
        SpDisc.setText("Special discount : "+i.getStringExtra("spdisc"));
        Net.setText("Net : "+i.getStringExtra("net"));
    }
}
