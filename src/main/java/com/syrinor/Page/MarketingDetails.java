/*
 * Records one marketing visit and posts it to the server. On open it reads the staff code and name
 * from preferences and fetches customers for the name suggestions. It also requests the next
 * reference number, stamps today's date and time, and looks up an address from the last network
 * location; without a connection it only shows a message. Saving is a chain of asynchronous calls:
 * readStrings copies the form, a customer-code request runs only for a new customer, the reference
 * number is fetched again, and saving sends everything. The steps pass data through shared fields,
 * not parameters, so each step sees what the previous one left there.
 */
package com.syrinor.Page;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.syrinor.Other.Api;
import com.syrinor.Other.ConnectionMsg;
import com.syrinor.Other.Internet;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.Other.TimeSetter;
import com.syrinor.R;
import com.syrinor.Response.CustomerResponse;
import com.syrinor.Response.DocResponse;
import com.syrinor.Response.PostResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class MarketingDetails extends AppCompatActivity

{
    /**
     * These fields must not be private so that ButterKnife can assign them; all are null until
     * bind runs in onCreate.
     */
    @BindView(R.id.MDcustomerName)
    AutoCompleteTextView editTextCustomerName;
    @BindView(R.id.MDcustomerCode)
    TextView textViewCustomerCode;
    @BindView(R.id.MDphone)
    EditText editTextPhone;
    @BindView(R.id.MDaddress)
    EditText editTextAddress;
    @BindView(R.id.MDlocation)
    EditText editTextLocation;
    @BindView(R.id.MDtype)
    EditText editTextType;
    @BindView(R.id.MDtoday)
    TextView textViewToday;
    @BindView(R.id.MDbill)
    TextView textViewBill;
    @BindView(R.id.MDtime)
    TextView textViewTime;
    @BindView(R.id.MDnotes)
    EditText editTextNotes;
    @BindView(R.id.MDsave)
    Button buttonSave;
    @BindView(R.id.NextDate)
    TextView NextDate;
    @BindView(R.id.DemoDate)
    TextView DemoDate;
    @BindView(R.id.DemoNote)
    EditText DemoNote;
    @BindView(R.id.chkMar_Demo)
    CheckBox Demo;
    @BindView(R.id.chkMar_DemoDone)
    CheckBox DemoDone;

    /**
     * Name of the preferences file holding staffCode and staffName.
     */
    private static final String STAFFPREFERENCES = "staff";
    SharedPreferences staffPref;
    /**
     * Built when the activity is constructed, with the activity as context, before onCreate runs.
     */
    Internet internet = new Internet (this);
    //FOR LOCATION
    Location location;
    LocationManager locationManager;
    //FOR DATE PICKERS
    Calendar myCalendar = Calendar.getInstance ();
    //REFERENCE NUMBERS AND CUSTOMER CODE
    String cusCode;
    String staffCode;
    String staffName;
    //VARIABLES TO SAVING
    String address, phone, type, notes, locationS, currentAddress, bill, time, today, custName, custType, nextdate, demo, demoDone, demodate, demonote;
    /**
     * Both counters are one past the server's current value. custNumber keeps its default of 0 for
     * an old customer unless an earlier new-customer save set it.
     */
    int custNumber;
    int billNumber;
    //VARIABLE FOR DATE TEXTS AND DATE VIEWER AND LOCATION VIEWER
    String nextDateText, demoDateText;
    Geocoder geocoder;
    //CUSTOMER DETAILS
    ArrayList <String> custCodes;
    ArrayList <String> custNames;
    ArrayList <String> custPhones;
    ArrayList <String> custnp;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_marketing_details);
        //FOR BUTTERKNIFE
        ButterKnife.bind (this);
        //FOR CHECKING NET CONNECTION
        if (internet.net_Connected ())
        {
            //EVERYTHING WHEN NET IS OKEY
            //GETTING CODE TO VIEW
            staffPref = getSharedPreferences (STAFFPREFERENCES, MODE_PRIVATE);
            // A missing key yields an empty string, which is later sent as-is with the save.
            staffCode = staffPref.getString ("staffCode", "");
            staffName = staffPref.getString ("staffName", "");

            // Shows the next reference number on open. Its callback saves only if the name field
            // holds text when the reply arrives.
            getCode ();
            getCustomerDetails ();
            grandPermissions ();
            setDateAndTime ();
            getLocationDetails ();
            //SELECT DATES
            SelectDemoDate ();
            SelectNextDate ();
            buttonSave.setOnClickListener (v ->
            {
                // Copies the form into fields first; isNullCheck and the later save both read
                // those copies, not the views.
                readStrings ();
                // Only phone and name are required. When either is blank, nothing is sent and the
                // toast is the only feedback.
                if (isNullCheck ())
                {
                    Toast.makeText (MarketingDetails.this, "Complete", Toast.LENGTH_SHORT).show ();
                }

                else if (cusCode.isEmpty ())
                {
                    // An empty code means no customer was picked from the dropdown, or the name
                    // was edited after the pick, since the watcher below clears the code.
                    custType = "new";
                    // getCustCode builds the customer code, then getCode fetches a fresh reference
                    // number and saves.
                    getCustCode ();
                }
                else
                {
                    // A picked customer keeps its code, so only a fresh reference number is
                    // fetched before saving.
                    custType = "old";
                    getCode ();
                }
            });
            editTextCustomerName.addTextChangedListener (new TextWatcher ()
            {
                @Override
                public void beforeTextChanged (CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void onTextChanged (CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged (Editable s)
                {
                    // Any edit to the name clears the code, including the setText in itemClick. A
                    // customer who is picked and then retyped is therefore saved as new.
                    textViewCustomerCode.setText("");
                }
            });
        }
        else
        {
            // Without a connection no listeners are set, so the form cannot be saved in this
            // session.
            new ConnectionMsg (MarketingDetails.this).showMsg ();
        }
    }

    /**
     * Must run after readStrings. Example: phone "" with name "X" returns true; other fields may
     * be blank.
     */
    private boolean isNullCheck ()
    {
        return phone.isEmpty() || custName.isEmpty();
    }

    /**
     * Builds a new customer code from the "CUS" counter as pValue + "/" + (value + 1). An empty
     * list or a non-numeric value throws, the exception is printed, a message shows and nothing is
     * saved.
     */
    private void getCustCode ()
    {
        Api ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);

        Call <List <DocResponse>> call = ServerUrl.getDoc ("GET_DOC", "CUS");

        call.enqueue (new retrofit2.Callback <List <DocResponse>> ()
        {
            @Override
            public void onResponse (Call <List <DocResponse>> call, Response <List <DocResponse>> response)
            {
                List <DocResponse> details;
                if (response.isSuccessful ())
                {
                    details = response.body ();
                    try
                    {

                        // Example: value "41" gives custNumber 42, and cusCode becomes pValue
                        // followed by "/42".
                        custNumber = Integer.parseInt (details.get (0).value) + 1;
                        cusCode = details.get (0).pValue + "/" + custNumber;
                        // The new code is kept only in the cusCode field, and the code view on
                        // screen stays empty; getCode continues the chain to saving.
                        getCode ();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace ();
                        Toast.makeText (MarketingDetails.this, "customer code not created", Toast.LENGTH_SHORT).show ();
                    }
                }
                else
                {
                    Toast.makeText (MarketingDetails.this, "customer code not created", Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onFailure (Call <List <DocResponse>> call, Throwable t)
            {
                Toast.makeText (MarketingDetails.this, "customer code response issue", Toast.LENGTH_SHORT).show ();

            }
        });
    }

    /**
     * Loads all customers for the name suggestions; the four lists are replaced on every
     * successful reply.
     */
    private void getCustomerDetails ()
    {

        Api ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);

        Call <List <CustomerResponse>> call = ServerUrl.getCustomers ("GET_CUSTOMER", "");
        call.enqueue (new retrofit2.Callback <List <CustomerResponse>> ()
        {
            @Override
            public void onResponse (Call <List <CustomerResponse>> call,
                                    Response <List <CustomerResponse>> response)
            {
                List <CustomerResponse> details;
                if (response.isSuccessful ())
                {
                    details = response.body ();

                    custCodes = new ArrayList <> ();
                    custNames = new ArrayList <> ();
                    custPhones = new ArrayList <> ();
                    custnp = new ArrayList <> ();


                    try
                    {
                        // A null body or a null phone throws inside the try. The loop stops there,
                        // and rows already added stay in the lists.
                        for (int i = 0; i < details.size (); i++)
                        {
                            custCodes.add (details.get (i).code);
                            custNames.add (details.get (i).name1);
                            // Falls back to mobile when phone is empty, so each customer adds
                            // exactly one number to custPhones.
                            if (details.get (i).phone.isEmpty ())
                            {
                                custPhones.add (details.get (i).mobile);
                                custnp.add (details.get (i).name1 + " " + details.get (i).mobile);
                            }
                            else
                            {
                                custPhones.add (details.get (i).phone);
                                custnp.add (details.get (i).name1 + " " + details.get (i).phone);
                            }

                            // Rebuilt on every pass, so after the loop the field offers every row
                            // read. An empty list sets no adapter at all.
                            ArrayAdapter adapter = new ArrayAdapter <> (MarketingDetails.this, android.R.layout.simple_dropdown_item_1line, custnp);
                            editTextCustomerName.setAdapter (adapter);
                            // Suggestions appear once two characters are typed.
                            editTextCustomerName.setThreshold (2);
                            itemClick ();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace ();
                    }
                }
                else
                {
                    Toast.makeText (MarketingDetails.this, "failed", Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onFailure (Call <List <CustomerResponse>> call,
                                   Throwable t)
            {
                Toast.makeText (MarketingDetails.this, "response issue", Toast.LENGTH_SHORT).show ();
            }
        });
    }

    private void itemClick ()
    {
        // position counts within the filtered dropdown, so it is mapped back to the full lists
        // through custnp.
        editTextCustomerName.setOnItemClickListener ((parent, view, position, id) ->
        {
            parent.getItemAtPosition (position).toString ();
            // Example: custnp is ["A 111", "B 222"]; typing "B 2" leaves one suggestion at
            // position 0, and indexOf returns 1. Duplicate "name phone" strings resolve to the
            // first match.
            int val = custnp.indexOf (parent.getItemAtPosition (position));
            // The name is set before the code because setting it fires the watcher that clears the
            // code view.
            editTextCustomerName.setText ("" + custNames.get (val));
            textViewCustomerCode.setText ("" + custCodes.get (val));
            editTextPhone.setText ("" + custPhones.get (val));
        });
    }

    /**
     * Builds the reference number from the "MKT" counter and then saves if a name is entered. It
     * runs both on open and at the end of the save chain.
     */
    private void getCode ()
    {
        Api ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);

        Call <List <DocResponse>> call = ServerUrl.getDoc ("GET_DOC", "MKT");

        call.enqueue (new retrofit2.Callback <List <DocResponse>> ()
        {
            @Override
            public void onResponse (Call <List <DocResponse>> call, Response <List <DocResponse>> response)
            {
                List <DocResponse> details;
                if (response.isSuccessful ())
                {
                    details = response.body ();
                    //SET REFERENCE NUMBER FOR THIS PAGE
                    Toast.makeText (MarketingDetails.this, "doc", Toast.LENGTH_SHORT).show ();
                    try
                    {
                        // Example: value "7" gives billNumber 8 and bill pValue followed by "/8",
                        // which is also shown. A non-numeric value or an empty list lands in the
                        // catch, and nothing is saved.
                        billNumber = (Integer.parseInt (details.get (0).value)) + 1;
                        bill = details.get (0).pValue + "/" + billNumber;
                        textViewBill.setText (bill);

                        // Reads the live field, not custName, so a call made while the name is
                        // blank only displays the number.
                        if (!editTextCustomerName.getText ().toString ().isEmpty ())
                        {
                            saving ();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace ();
                        Toast.makeText (MarketingDetails.this, "reference number not created", Toast.LENGTH_SHORT).show ();
                    }
                }
                else
                {
                    Toast.makeText (MarketingDetails.this, "failed", Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onFailure (Call <List <DocResponse>> call, Throwable t)
            {
                Toast.makeText (MarketingDetails.this, "response marketing issue", Toast.LENGTH_SHORT).show ();

            }
        });
    }

    /**
     * Sends every stored field in one request. today fills two parameter positions, and
     * currentAddress is still null if no address was resolved.
     */
    private void saving ()
    {
        Toast.makeText (this, "to saving", Toast.LENGTH_SHORT).show ();
        Api ServerUrl = ServiceGenerator.getRetrofit ()
                .create (Api.class);
        Call <PostResponse> call = ServerUrl.saveMarketing ("SAVE_MARKETING", bill, cusCode, custName, address, phone, type, notes, locationS, currentAddress, today, time, custType, staffCode, staffName, demodate, nextdate, today, demo, demoDone, demonote, String.valueOf (billNumber), String.valueOf (custNumber));
        call.enqueue (new retrofit2.Callback <PostResponse> ()
        {

            @Override
            public void onResponse (Call <PostResponse> call, Response <PostResponse> response)
            {
                // Success only shows a toast; the form and the fields keep their values.
                if (response.isSuccessful ())
                {
                    Toast.makeText (MarketingDetails.this, "success", Toast.LENGTH_SHORT).show ();
                }
                else
                {
                    Toast.makeText (MarketingDetails.this, "failed", Toast.LENGTH_SHORT).show ();

                }
            }

            @Override
            public void onFailure (Call <PostResponse> call, Throwable t)
            {
                Toast.makeText (MarketingDetails.this, "response", Toast.LENGTH_SHORT).show ();
            }
        });


    }

    /**
     * Clears only the reference number view; the bill field keeps its value.
     */
    public void CLEAR ()
    {
        textViewBill.setText ("");
    }

    /**
     * The two dates are read from the text the pickers wrote into their views.
     */
    private void readStrings ()
    {
        address = editTextAddress.getText ().toString ();
        phone = editTextPhone.getText ().toString ();
        type = editTextType.getText ().toString ();
        notes = editTextNotes.getText ().toString ();
        locationS = editTextLocation.getText ().toString ();
        // The code view holds a code only after a dropdown pick, and reading it here overwrites
        // any code an earlier getCustCode built.
        cusCode = textViewCustomerCode.getText ().toString ();
        custName = editTextCustomerName.getText ().toString ();
        // The demo flags are sent as "1" when their box is ticked and "0" otherwise.
        demo = "0"; demoDone = "0";
        if (Demo.isChecked ()) demo = "1";
        if (DemoDone.isChecked ()) demoDone = "1";
        demodate = DemoDate.getText ().toString ();
        nextdate = NextDate.getText ().toString ();
        demonote = DemoNote.getText ().toString ();
    }

    private void getLocationDetails ()
    {
        locationManager = (LocationManager) getSystemService (LOCATION_SERVICE);
        // Returns without reading when neither location permission is held on API 23 and later;
        // below 23, permissions are granted at install.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission (android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission (android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        // Only the cached network fix is read and no updates are requested, so a stale fix is used
        // as it stands.
        location = locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER);
        geocoder = new Geocoder (this);
        // no cached location yet
        if (location == null)
        {
            return;
        }
        try
        {
            // Asks for at most one address and keeps its first line; an empty or null result
            // leaves currentAddress unchanged.
            List <Address> addressList = geocoder.getFromLocation (location.getLatitude (), location.getLongitude (), 1);
            if (addressList != null && !addressList.isEmpty ())
            {
                currentAddress = addressList.get (0).getAddressLine (0);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace ();
        }
    }

    public void setDateAndTime ()
    {
        // Uses the default locale, while the two date pickers format with Locale.US.
        SimpleDateFormat df = new SimpleDateFormat ("yyyy-MM-dd", Locale.getDefault ());
        today = df.format (new Date ());
        textViewToday.setText (today);

        Calendar c = Calendar.getInstance ();
        int hour = c.get (Calendar.HOUR_OF_DAY);
        int mint = c.get (Calendar.MINUTE);
        TimeSetter ts = new TimeSetter ();
        // TimeSetter decides the format shown on screen; the stored time below is built
        // separately.
        textViewTime.setText ("" + ts.getTimeValue (hour, mint));
        // Minutes are not zero-padded: 9:05 is stored as "9:5".
        time = hour + ":" + mint;
    }

    /**
     * Requests fine location only. The request is asynchronous and getLocationDetails runs right
     * after it in onCreate, so on a first launch it sees no permission; a grant reads it again.
     */
    public void grandPermissions ()
    {
        Dexter.withActivity (this)
                .withPermission (android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener (new PermissionListener ()
                {
                    @Override
                    public void onPermissionGranted (PermissionGrantedResponse response)
                    {
                        // Dexter also reports a permission granted before, when onCreate has
                        // read the location already.
                        if (location == null) getLocationDetails ();
                    }

                    @Override
                    public void onPermissionDenied (PermissionDeniedResponse response)
                    {
                        // A denial keeps the activity open, and the location and address fields
                        // stay unset.
                        AlertDialog.Builder builder = new AlertDialog.Builder (MarketingDetails.this);
                        builder.setMessage ("Permission not get . So you may not get some features of this app");
                        builder.setTitle ("Permission !!")
                                .setPositiveButton ("Okey", (dialog, which) ->
                                {
                                    dialog.dismiss ();
                                }).show ();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown (PermissionRequest permission, PermissionToken token)
                    {
                        // Goes straight on to the system dialog without showing a rationale first.
                        token.continuePermissionRequest ();
                    }
                }).check ();
    }

    private void SelectDemoDate ()
    {
        // Both pickers share myCalendar, so this dialog opens on the date last chosen in either of
        // them.
        DemoDate.setOnClickListener (v ->
        {
            DatePickerDialog.OnDateSetListener datePickerDialog = (datePicker, year, month, day) ->
            {
                myCalendar.set (Calendar.YEAR, year);
                // The picker gives a 0-based month, which matches Calendar.MONTH.
                myCalendar.set (Calendar.MONTH, month);
                myCalendar.set (Calendar.DAY_OF_MONTH, day);
                setDateDemoDate ();

            };
            new DatePickerDialog (this, datePickerDialog, myCalendar.get (Calendar.YEAR),
                    myCalendar.get (Calendar.MONTH), myCalendar.get (Calendar.DAY_OF_MONTH)).show ();
        });
    }

    /**
     * Writes the shared calendar's date into the demo-date view as yyyy-MM-dd; readStrings later
     * reads that text as demodate.
     */
    final void setDateDemoDate ()
    {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat (myFormat, Locale.US);
        demoDateText = sdf.format (myCalendar.getTime ());
        DemoDate.setText ("" + demoDateText);
    }

    private void SelectNextDate ()
    {
        NextDate.setOnClickListener (v ->
        {
            DatePickerDialog.OnDateSetListener datePickerDialog = (datePicker, year, month, day) ->
            {
                myCalendar.set (Calendar.YEAR, year);
                myCalendar.set (Calendar.MONTH, month);
                myCalendar.set (Calendar.DAY_OF_MONTH, day);
                SetNextDate ();

            };
            new DatePickerDialog (this,
                    datePickerDialog, myCalendar.get (Calendar.YEAR),
                    myCalendar.get (Calendar.MONTH), myCalendar.get (Calendar.DAY_OF_MONTH)).show ();
        });
    }

    /**
     * Uses the same format as setDateDemoDate; this text becomes nextdate at the next readStrings.
     */
    final void SetNextDate ()
    {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat (myFormat, Locale.US);
        nextDateText = sdf.format (myCalendar.getTime ());
        NextDate.setText ("" + nextDateText);
    }

}
