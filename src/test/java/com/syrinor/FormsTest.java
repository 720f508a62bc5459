/*
 * Drives the leave and career screens, the time formatter and one raw API call against the fake
 * server from ServerTest. Each test registers canned bodies in answers, starts an activity or
 * call, and waits with idleUntil. It then checks either view text or the fields that the server
 * recorded, through sent(name) or forms.
 */
package com.syrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.syrinor.Other.Api;
import com.syrinor.Other.ServiceGenerator;
import com.syrinor.Other.TimeSetter;
import com.syrinor.Page.Career;
import com.syrinor.Page.LeaveApplication;
import com.syrinor.Response.ResponseOrderNow;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

public class FormsTest extends ServerTest {

    @Test
    public void leaveShowsTheNextNumber() {
        answers.put("GET_DOC:LP", doc("41", "LP"));
        LeaveApplication page = Robolectric.buildActivity(LeaveApplication.class).setup().get();
        // Counter 41 is incremented to 42 and joined to its prefix with a slash.
        idleUntil(() -> "LP/42".equals(text(page, R.id.LapNo)));
    }

    @Test
    public void nonNumericLeaveValueKeepsTheLayoutText() {
        answers.put("GET_DOC:LP", doc("x", "LP"));
        LeaveApplication page = Robolectric.buildActivity(LeaveApplication.class).setup().get();
        // A value that is not a number produces no LP/ text, so the field keeps the layout's own
        // empty text.
        sent("GET_DOC");
        assertEquals("", text(page, R.id.LapNo));
    }

    @Test
    public void careerPickFillsCodeAndSubmitPostsInApiOrderAndClears() {
        answers.put("GET_VACANCY", "[{\"POSTCODE\":\"V1\",\"POSTNAME\":\"Sales\",\"QUALIFICATION\":\"BCom\",\"NOPOST\":2},"
                + "{\"POSTCODE\":\"V2\",\"POSTNAME\":\"Driver\",\"QUALIFICATION\":\"Licence\",\"NOPOST\":1}]");
        answers.put("SAVE_CAREER", "{}");
        Career page = Robolectric.buildActivity(Career.class).setup().get();
        AutoCompleteTextView name = page.findViewById(R.id.Career_txtName);
        // The name box gets its suggestions only after the vacancy list arrives, so picking
        // earlier would find nothing.
        idleUntil(() -> name.getAdapter() != null);
        pick(name, 0);
        // Picking row 0 copies that vacancy's POSTCODE and QUALIFICATION into the labelled views.
        assertEquals("Job code :V1 Qualification :BCom", text(page, R.id.Career_txtCode) + " " + text(page, R.id.Career_Qualification));
        int[] ids = {R.id.Career_txtYourName, R.id.Career_txtAddress, R.id.Career_txtPhone, R.id.Career_txtMobile, R.id.Career_txtEmail,
                R.id.Career_txtExperiance, R.id.Career_txtQualification, R.id.Career_txtCtc};
        for (int i = 0; i < ids.length; i++) ((TextView) page.findViewById(ids[i])).setText("f" + i);
        page.findViewById(R.id.Career_Submit).performClick();
        // The expected string fixes both the field order and each value. The values f0 to f7
        // follow the order of the ids array, so name=f0 and ctc=f7.
        assertEquals("{from=SAVE_CAREER, code=V1, position=Sales, name=f0, address=f1, phone=f2, mobile=f3, email=f4, experiance=f5, qualification=f6, ctc=f7}",
                sent("SAVE_CAREER").toString());
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // A successful save empties the form. Only five of its fields are checked here.
        for (int id : new int[] {R.id.Career_txtCode, R.id.Career_txtName, R.id.Career_Qualification, R.id.Career_txtYourName, R.id.Career_txtCtc}) {
            assertEquals("", text(page, id));
        }

        // Emptying the record means the second submission's form is the only one left to read.
        forms.clear();
        name.setText("Driver");
        page.findViewById(R.id.Career_Submit).performClick();
        Map<String, String> typed = sent("SAVE_CAREER");
        // A typed name that was never picked sends an empty code, while position carries the typed
        // text.
        assertEquals("[] [Driver]", "[" + typed.get("code") + "] [" + typed.get("position") + "]");
    }

    @Test
    public void timeSetterGivesTwelveHourText() {
        TimeSetter setter = new TimeSetter();
        // Hour 0 shows as 12 AM and hour 12 as 12 PM. Minutes are not zero-padded, so 5 shows as
        // "5".
        assertEquals("12:5 AM", setter.getTimeValue(0, 5));
        assertEquals("12:0 PM", setter.getTimeValue(12, 0));
        // Hour 14 becomes 2 PM by subtracting 12.
        assertEquals("2:30 PM", setter.getTimeValue(14, 30));
        assertEquals("9:5 AM", setter.getTimeValue(9, 5));
    }

    @Test
    public void saveOrderPostsItsFormThroughServiceGenerator() throws Exception {
        // Calls the API method directly, with no screen, to see exactly what Retrofit sends for
        // it.
        answers.put("SAVE_ORDER", "{\"saved\":1}");
        Response<ResponseOrderNow> response = ServiceGenerator.getRetrofit().create(Api.class)
                .SaveOredr("SAVE_ORDER", "Anu", "Main St", "Town", "44", "Flat 2", "anu@mail.example", "two pens").execute();
        assertTrue(response.isSuccessful());
        // Exactly one request was made, and it went to this path.
        assertEquals("[/mjiofc.php]", paths.toString());
        // Each argument is posted under its own field name, after the from field that holds the
        // action name.
        assertEquals("{from=SAVE_ORDER, name=Anu, gplus=Main St, place=Town, phone=44, address=Flat 2, email=anu@mail.example, about=two pens}", forms.get(0).toString());
    }
}
