/*
 * Job application screen that loads open vacancies into an autocomplete of job names, fills the
 * job code and qualification when a name is picked, and posts the applicant's form. Vacancy data
 * lives in three parallel lists filled in the same loop, so one index gives a vacancy's name, code
 * and qualification. Editing the name clears the code view, and READ_DATA strips the code's label,
 * so a name typed without picking sends no code. Submit copies the fields into strings before the
 * asynchronous save and clears the form right after, without waiting for the reply.
 */
package com.syrinor.Page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.Other.Api;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.R;
import com.syrinor.Response.ResponseCareerPost;
import com.syrinor.Response.ResponseVacancyDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Career extends AppCompatActivity {

    @BindView(R.id.Career_txtCode) TextView Code;
    @BindView(R.id.Career_txtName) AutoCompleteTextView Name;
    @BindView(R.id.Career_Qualification) TextView Qualification;
    @BindView(R.id.Career_txtYourName) TextView EmpName;
    @BindView(R.id.Career_txtAddress) TextView Address;
    @BindView(R.id.Career_txtPhone) TextView Phone;
    @BindView(R.id.Career_txtMobile) TextView Mobile;
    @BindView(R.id.Career_txtEmail) TextView Email;
    @BindView(R.id.Career_txtExperiance) TextView Experiance;
    @BindView(R.id.Career_txtQualification) TextView Quali;
    @BindView(R.id.Career_txtCtc) TextView Ctc;
    @BindView(R.id.Career_Submit) Button Submit;

    /**
     * These lists are filled by VACANCY_DETAILS, index i in each refers to the same vacancy, and
     * all three stay null until the first successful reply.
     */
    ArrayList<String> JobName,JobCode,JobQualification;

    /**
     * READ_DATA takes snapshots of the form text into these strings, and SAVE sends these strings
     * rather than reading the views.
     */
    String code,name,empname,address,phone,mobile,email,experiance,quali,ctc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career);
        ButterKnife.bind(this);

        // The vacancy request is asynchronous, so READ_DATA runs before any reply arrives and the
        // lists stay null until it does.
        VACANCY_DETAILS();
        READ_DATA();

        Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any change to the name, whether typed or set by a pick, clears the job code so
                // that a stale code is not sent with a different name.
                Code.setText("");
            }
        });

        Submit.setOnClickListener(p->{

            // Reading first matters because CLEAR runs right after the save is enqueued, and SAVE
            // uses the copied strings, so the sent values survive the clearing.
            READ_DATA();
            SAVE();
            CLEAR();

        });

    }

    private void CLEAR()
    {
        Code.setText("");
        Name.setText("");
        Qualification.setText("");
        EmpName.setText("");
        Address.setText("");
        Phone.setText("");
        Mobile.setText("");
        Email.setText("");
        Quali.setText("");
        Experiance.setText("");
        Ctc.setText("");
    }

    /**
     * Posts the snapshot fields with action SAVE_CAREER, and the result only raises a toast, by
     * which time the form is already cleared.
     */
    private void SAVE()
    {
        ServiceGenerator.getRetrofit().create(Api.class).PostCVDetails("SAVE_CAREER",code,name,empname,address,phone,mobile,email
        ,experiance,quali,ctc).enqueue(new Callback<ResponseCareerPost>() {
            @Override
            public void onResponse(Call<ResponseCareerPost> call, Response<ResponseCareerPost> response) {
                if (response.isSuccessful())
                {

                    Toast.makeText(Career.this, "success", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    Toast.makeText(Career.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCareerPost> call, Throwable t) {
                Toast.makeText(Career.this, "response", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void VACANCY_DETAILS()
    {
        ServiceGenerator.getRetrofit().create(Api.class).GetVacancy("GET_VACANCY","").enqueue(new Callback<List<ResponseVacancyDetails>>() {
            @Override
            public void onResponse(Call<List<ResponseVacancyDetails>> call, Response<List<ResponseVacancyDetails>> response) {

                if (response.isSuccessful())
                {
                    // A null body makes size() throw, and the catch below reports that only to the
                    // log.
                    List<ResponseVacancyDetails>responseVacancyDetails = response.body();
                    JobCode = new ArrayList<>();
                    JobName = new ArrayList<>();
                    JobQualification =new ArrayList<>();

                    try
                    {
                        for (int i=0;i<responseVacancyDetails.size();i++)
                        {

                            JobCode.add(responseVacancyDetails.get(i).pOSTCODE);
                            JobName.add(responseVacancyDetails.get(i).pOSTNAME);
                            JobQualification.add(responseVacancyDetails.get(i).qUALIFICATION);

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Career.this,android.R.layout.simple_dropdown_item_1line
                                    ,JobName);
                            Name.setAdapter(arrayAdapter);
                            // Suggestions start appearing after two characters are typed.
                            Name.setThreshold(2);
                            itemClick();
                        }

                    }catch (Exception e)
                    {e.printStackTrace();}

                }
                else
                {
                    Toast.makeText(Career.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseVacancyDetails>> call, Throwable t) {
                Toast.makeText(Career.this, "response issue", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Maps a picked suggestion back to its vacancy through the name's position in JobName, and
     * when names are duplicated the first match wins.
     */
    private void itemClick() {

        Name.setOnItemClickListener((adapterView, view, i, l) -> {
            adapterView.getItemAtPosition(i).toString();
            int index = JobName.indexOf(adapterView.getItemAtPosition(i));
            // Setting Name fires the watcher, which clears Code, so Code must be filled after this
            // line or it would end up blank.
            Name.setText(""+JobName.get(index));
            // This label prefix is the one READ_DATA strips, so both strings must stay identical.
            Code.setText("Job code :"+JobCode.get(index));
            Qualification.setText("Qualification :"+JobQualification.get(index));


        });
    }

    /**
     * Copies every form view into its string field, once at startup and again on each submit.
     */
    private void READ_DATA()
    {
        // Code shows "Job code :" and the picked vacancy's code, or nothing once the name is edited.
        code = Code.getText().toString().replace("Job code :", "");
        name = Name.getText().toString();

        empname = EmpName.getText().toString();
        address = Address.getText().toString();
        phone = Phone.getText().toString();
        mobile = Mobile.getText().toString();
        email = Email.getText().toString();
        experiance = Experiance.getText().toString();
        quali = Quali.getText().toString();
        ctc = Ctc.getText().toString();
    }
}
