/*
 * Declares the app's server calls, each a form-encoded POST to the same mjiofc.php path. The first
 * field, from, carries an action name the caller picks, such as SAVE_CAREER or GET_VACANCY. Each
 * method returns an unstarted Call that callers run with enqueue. The three saves decode one
 * object and the other seven decode a list.
 */
package com.syrinor.Other;

import com.syrinor.Response.CustomerResponse;
import com.syrinor.Response.DocResponse;
import com.syrinor.Response.LoginRespose;
import com.syrinor.Response.MarketingResponse;
import com.syrinor.Response.PostResponse;
import com.syrinor.Response.ProductDetailedResponse;
import com.syrinor.Response.ProductResponse;
import com.syrinor.Response.ResponseCareerPost;
import com.syrinor.Response.ResponseOrderNow;
import com.syrinor.Response.ResponseVacancyDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api
{
    /**
     * Each parameter is sent under the name in its Field annotation, so those names, not the Java
     * parameter names, must match what the server reads.
     */
    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<ResponseOrderNow> SaveOredr(@Field("from") String from,@Field("name") String name,@Field("gplus") String gplus,@Field("place") String place
    ,@Field("phone") String phone,@Field("address") String address,@Field("email") String email,@Field("about") String about);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<ResponseCareerPost> PostCVDetails(@Field("from") String from,@Field("code") String code,@Field("position") String position,@Field("name") String name
            ,@Field("address") String address,@Field("phone") String phone,@Field("mobile") String mobile,@Field("email") String email
            ,@Field("experiance") String experiance,@Field("qualification") String qualification,@Field("ctc") String ctc);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<ResponseVacancyDetails>> GetVacancy(@Field("from") String from,@Field("code") String code);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<ProductResponse>> GetProducts(@Field("from") String from,@Field("code") String code);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<ProductDetailedResponse>> GetProductDetailes(@Field("from") String from, @Field("code") String code);

    /**
     * Retrofit sends the Integer adm as text, and a null argument leaves that field out of the
     * request body.
     */
    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<LoginRespose>> Login(@Field("from") String from,@Field("user_name") String user_name,@Field("password") String password,@Field("adm") Integer adm);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<CustomerResponse>> getCustomers(@Field("from") String from, @Field("code") String code);

    /**
     * Arguments bind by position, so with this many String parameters a swapped pair still
     * compiles and goes out under the wrong field names.
     */
    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<PostResponse> saveMarketing(@Field("from") String from,@Field("bill") String bill,@Field("customer_code") String customer_code,
                                     @Field("name") String name,@Field("address") String address ,@Field("phone") String phone
            ,@Field("type") String type,@Field("note") String note,@Field("place") String place,@Field("current_location") String current_location
            ,@Field("mdate") String mdate,@Field("m_time") String m_time,@Field("customer_type") String customer_type,@Field("staff_code") String staff_code
            ,@Field("staff_name") String staff_name,@Field("ddate") String ddate,@Field("ndate") String ndate ,@Field("date") String date
            ,@Field("demo") String demo,@Field("demodone") String demodone,@Field("demonote") String demonote,@Field("mkt_code") String mkt_code,@Field("$cust_code") String cust_code);


    /**
     * The parameter is named document but is sent as the form field code, like the other lookups.
     */
    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<DocResponse>> getDoc(@Field("from") String from, @Field("code") String document);

    @FormUrlEncoded
    @POST("mjiofc.php")
    Call<List<MarketingResponse>> GetMarketing(@Field("from") String from, @Field("code") String code);

}
