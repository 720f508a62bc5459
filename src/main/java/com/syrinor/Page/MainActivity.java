/*
 * Shows a product catalogue from the server in two lists and sends two cards to other screens.
 * SHOWN fills a horizontal strip of products, and tapping one passes its gROUP to DETAILED.
 * DETAILED then reloads the second list for that group as a three-column grid; the start-up call
 * with an empty code shows what the server returns for it as a vertical list instead. Both lists
 * are filled from Retrofit callbacks, so each stays empty until its reply arrives, and any error
 * only raises a toast.
 */
package com.syrinor.Page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.Adapter.AdapterProductsDetailedDisplay;
import com.syrinor.Adapter.AdapterProductsDisplay;
import com.syrinor.Other.Api;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.R;
import com.syrinor.Response.ProductDetailedResponse;
import com.syrinor.Response.ProductResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity
{

    /**
     * These fields must not be private, because MainActivity_ViewBinding assigns them directly;
     * they are null until ButterKnife.bind runs.
     */
    @BindView(R.id.crdMain_Login)
    CardView Login;
    @BindView(R.id.Main_CardCareer)
    CardView Career;
    @BindView(R.id.Main_Recy)
    RecyclerView recyclerView;
    @BindView(R.id.Main_Recy_Detail)
    RecyclerView recyclerViewDetailes;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_main);

        // Must come after setContentView, since the views are looked up in the inflated layout,
        // and before any bound field is used.
        ButterKnife.bind (this);

        SHOWN ();
        // The empty code selects the vertical layout in DETAILED. Both requests are queued at once
        // and may finish in either order.
        DETAILED ("");

        Login.setOnClickListener (v ->
        {
            try
            {
                startActivity (new Intent (MainActivity.this,
                        PreLogin.class));
            }
            catch (Exception e)
            {
                // An exception while starting the screen is shown as text, and the activity stays
                // open.
                Toast.makeText (this, e.toString (), Toast.LENGTH_LONG).show ();
            }
        });


        Career.setOnClickListener (v ->
        {
            try
            {
                // Career.class is a class literal, so it names a type, never the CardView field of
                // the same name.
                startActivity (new Intent (MainActivity.this,
                        Career.class));
            }
            catch (Exception e)
            {
                Toast.makeText (this, e.toString (), Toast.LENGTH_LONG).show ();
            }
        });
    }

    private void SHOWN ()
    {
        Api ServerUrl;
        // A new Api proxy is created on every call; the Retrofit instance itself comes from
        // ServiceGenerator.
        ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);

        Call <List <ProductResponse>> call;

        call = ServerUrl.GetProducts ("GET_PRODUCTS", "");

        // On Android, Retrofit delivers these callbacks on the main thread, so the views can be
        // changed here directly.
        call.enqueue (new retrofit2.Callback <List <ProductResponse>> ()
        {
            @Override
            public void onResponse (Call <List <ProductResponse>> call,
                                    Response <List <ProductResponse>> response)
            {
                List <ProductResponse> details;
                if (response.isSuccessful ())
                {
                    details = response.body ();
                    try
                    {

                        // Each tap reloads the detailed list with that product's gROUP. That
                        // replaces its adapter and switches it to the grid.
                        AdapterProductsDisplay adapter = new AdapterProductsDisplay (details, getLayoutInflater (), MainActivity.this,
                                productResponse -> DETAILED (productResponse.gROUP));

                        recyclerView.setAdapter (adapter);

                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager (MainActivity.this, LinearLayoutManager.HORIZONTAL, false);

                        recyclerView.setLayoutManager (layoutManager);

                    }
                    catch (Exception e)
                    {
                        Toast.makeText (MainActivity.this, e.toString (), Toast.LENGTH_SHORT).show ();
                    }
                }
                else
                {
                    // Reached for any status outside 200-299; the body is not read.
                    Toast.makeText (MainActivity.this, "customer code not created", Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onFailure (Call <List <ProductResponse>> call, Throwable t)
            {
                // Reached when the request could not be completed or its reply could not be
                // converted, so no HTTP status exists.
                Toast.makeText (MainActivity.this, "customer code response issue", Toast.LENGTH_SHORT).show ();

            }
        });
    }


    /**
     * code is the product group to show, and an empty string means the start-up load. The same
     * adapter class is used either way; only the layout manager differs.
     */
    private void DETAILED (String code)
    {
        Api ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);
        Call <List <ProductDetailedResponse>> call;

        call = ServerUrl.GetProductDetailes ("GET_PRODETAILS", code);

        call.enqueue (new retrofit2.Callback <List <ProductDetailedResponse>> ()

        {
            @Override
            public void onResponse (Call <List <ProductDetailedResponse>> call, Response <List <ProductDetailedResponse>> response)
            {
                List <ProductDetailedResponse> details;
                if (response.isSuccessful ())
                {
                    details = response.body ();
                    try
                    {
                        // Example: DETAILED("") gives one full-width vertical column, while
                        // DETAILED with a tapped group gives rows of three cells.
                        if (code.isEmpty ())
                        {
                            AdapterProductsDetailedDisplay adapter = new AdapterProductsDetailedDisplay (details, getLayoutInflater (), MainActivity.this);
                            recyclerViewDetailes.setAdapter (adapter);
                            LinearLayoutManager layoutManager
                                    = new LinearLayoutManager (MainActivity.this, LinearLayoutManager.VERTICAL, false);

                            recyclerViewDetailes.setLayoutManager (layoutManager);
                        }
                        else
                        {
                            AdapterProductsDetailedDisplay adapter = new AdapterProductsDetailedDisplay (details, getLayoutInflater (), MainActivity.this);
                            recyclerViewDetailes.setAdapter (adapter);
                            // Three columns per row; setting the adapter again replaces whatever
                            // the previous load installed.
                            GridLayoutManager layoutManager = new GridLayoutManager (MainActivity.this, 3);

                            recyclerViewDetailes.setLayoutManager (layoutManager);
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText (MainActivity.this, e.toString (), Toast.LENGTH_SHORT).show ();
                    }
                }
                else
                {
                    Toast.makeText (MainActivity.this, "customer code not created", Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onFailure (Call <List <ProductDetailedResponse>> call, Throwable t)
            {
                Toast.makeText (MainActivity.this, "customer code response issue", Toast.LENGTH_SHORT).show ();

            }
        });
    }
}
