/*
 * Staff login screen that sends the typed id, the password and an admin flag to the server, then
 * opens a dashboard. A click runs readString, then LOGIN, which queues the request and handles the
 * reply in a callback. The fields id, pass and adm are written by readString and read by LOGIN, so
 * readString must run first on each click. On a non-empty reply, the first record's name and
 * address go into preferences file "USER", and the id and name go into preferences file "staff".
 * The admin flag then picks AdminDashBoard or StaffDashBoardNew.
 */
package com.syrinor.Page;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrinor.Other.Api;
import com.syrinor.Other.Internet;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.R;
import com.syrinor.Response.LoginRespose;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffLogin extends AppCompatActivity {

   /**
    * Opened in onCreate; the login callback writes through it.
    */
   SharedPreferences sharedPreferences;
   private static final String PREFERENCE="USER";
    @BindView(R.id.txtStaffLog_id)
    EditText Id;
    @BindView(R.id.txtStaffLog_Pass)
    EditText Pass;
    @BindView(R.id.chkStaffLog_Adm)
    CheckBox Adm;
    @BindView(R.id.cmdStaffLog_Ok)
    Button Login;
   /**
    * Snapshots of the inputs taken at click time; adm is 1 when the admin box is ticked and 0
    * otherwise.
    */
   String id,pass;
   int adm;
    Internet internet=new Internet(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_login);
        // Must follow setContentView, because binding looks the ids up in the layout that was just
        // set.
        ButterKnife.bind(this);
        // The file name "USER" is also reused below as a key inside the file.
        sharedPreferences=getSharedPreferences(PREFERENCE,MODE_PRIVATE);
        Login.setOnClickListener(v->{
            readString();
           // Only empty strings are rejected, so input made only of spaces is sent as it is.
           if (!(id.isEmpty()||pass.isEmpty())){
            LOGIN();
           }else {
               Toast.makeText(this, "Please Complete All Entries", Toast.LENGTH_SHORT).show();
           }
        });
    }
    /**
     * Copies the current text of both fields and turns the checkbox into 1 or 0. For example, a
     * ticked box with id "S01" gives id "S01" and adm 1.
     */
    private void readString() {
        id=Id.getText().toString();
        pass=Pass.getText().toString();

        if (Adm.isChecked()){
            adm=1;
        }
        else {
            adm=0;
        }

    }
    /**
     * The request runs in the background and the reply arrives through the callback, so this
     * method returns before login completes. The first argument selects the server action; the
     * next three are the values that readString captured.
     */
    private void LOGIN() {
        Api api= ServiceGenerator.getRetrofit().create(Api.class);
        retrofit2.Call<List<LoginRespose>>call=api.Login("Staff_Login",id,pass,adm);
        call.enqueue(new Callback<List<LoginRespose>>() {
            @Override
            public void onResponse(Call<List<LoginRespose>> call, Response<List<LoginRespose>> response) {
               // A status outside the 2xx range skips body parsing and shows only a generic
               // message.
               if (response.isSuccessful()){
                   List<LoginRespose> loginResponses=response.body();
                   try {
                       // A null body and an empty list both count as a failed login. When several
                       // records come back, only the first one is used.
                       if (loginResponses!=null&&!loginResponses.isEmpty()){

                           SharedPreferences.Editor editor= sharedPreferences.edit();
                           editor.putString("USER",loginResponses.get(0).name);
                           editor.putString("DETAILS",loginResponses.get(0).address);
                           // commit writes synchronously, so the values are on disk before the
                           // next screen starts.
                           editor.commit();
                           // MarketingDetails sends the visit's staff from preferences "staff".
                           getSharedPreferences("staff",MODE_PRIVATE).edit().putString("staffCode",id).putString("staffName",loginResponses.get(0).name).commit();
                           // The destination follows the adm value that was sent.
                           if (adm==1){
                               Intent intent=new Intent(StaffLogin.this,AdminDashBoard.class);
                               // CLEAR_TOP removes any activities above an existing instance of
                               // the dashboard in the task.
                               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                               startActivity(intent);
                           }
                           else {
                               Intent intent=new Intent(StaffLogin.this,StaffDashBoardNew.class);
                               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                               startActivity(intent);
                           }
                       }
                       else {
                           Toast.makeText(StaffLogin.this, "Login Failed", Toast.LENGTH_SHORT).show();
                       }
                   }
                   catch (Exception e){
                       Toast.makeText(StaffLogin.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                   }
               }
               else {
                   Toast.makeText(StaffLogin.this, "something went wrong", Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onFailure(Call<List<LoginRespose>> call, Throwable t) {
                Toast.makeText(StaffLogin.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void CLEAR(){
    }
}
