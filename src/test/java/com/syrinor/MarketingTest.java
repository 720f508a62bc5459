/*
 * Tests the marketing visit form and the marketing report against canned server answers. visit()
 * sets the counters MKT 9 and CUS 5 and two customers, then waits until the bill reads MKT/10 and
 * the name box has suggestions. fill() types a name and phone and presses save. Tests that save
 * register a new MKT value before saving, so the saved bill shows whether the page asked for a
 * fresh number.
 */
package com.syrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinor.Page.MarketingDetails;
import com.syrinor.Page.MarketingDetailsDisplay;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MarketingTest extends ServerTest {

    private MarketingDetails visit() {
        answers.put("GET_DOC:MKT", doc("9", "MKT"));
        answers.put("GET_DOC:CUS", doc("5", "CUS"));
        // One customer has only a mobile number and the other only a phone, so the copied phone
        // shows which of the two fields the page used.
        answers.put("GET_CUSTOMER", "[{\"Code\":\"CUS/1\",\"Name1\":\"Ravi Stores\",\"Phone\":\"\",\"Mobile\":\"98\"},"
                + "{\"Code\":\"CUS/2\",\"Name1\":\"Lal\",\"Phone\":\"44\",\"Mobile\":\"\"}]");
        answers.put("SAVE_MARKETING", "{}");
        MarketingDetails page = Robolectric.buildActivity(MarketingDetails.class).setup().get();
        AutoCompleteTextView name = page.findViewById(R.id.MDcustomerName);
        idleUntil(() -> "MKT/10".equals(text(page, R.id.MDbill)) && name.getAdapter() != null);
        return page;
    }

    private static void fill(MarketingDetails page, String name, String phone) {
        ((EditText) page.findViewById(R.id.MDcustomerName)).setText(name);
        ((EditText) page.findViewById(R.id.MDphone)).setText(phone);
        page.findViewById(R.id.MDsave).performClick();
    }

    @Test
    public void newCustomerAfterStaffLoginIsSavedWithCustomerNumberAndStaff() {
        answers.put("Staff_Login", "[{\"Name\":\"Asha\"}]");
        // Logs in as S1, whose login answer names Asha. Both values should reappear as staff_code
        // and staff_name in the saved form.
        StaffTest.login("S1", "pw", false);
        sent("Staff_Login");
        MarketingDetails page = visit();
        // The counter moves to 12 after the page has shown MKT/10, so a saved bill of MKT/13
        // proves the number was fetched again on save.
        answers.put("GET_DOC:MKT", doc("12", "MKT"));
        fill(page, "New Shop", "77");
        Map<String, String> form = sent("SAVE_MARKETING");
        List<String> codes = new ArrayList<>();
        for (Map<String, String> f : forms) if ("GET_DOC".equals(f.get("from"))) codes.add(f.get("code"));
        // A new customer adds one CUS request, which falls between the two MKT requests.
        assertEquals("[MKT, CUS, MKT]", codes.toString());
        String[] keys = {"bill", "customer_code", "$cust_code", "mkt_code", "customer_type", "name", "phone", "staff_code", "staff_name"};
        List<String> values = new ArrayList<>();
        for (String key : keys) values.add(form.get(key));
        // Traced: CUS counter 5 gives CUS/6 and the bare 6, MKT 12 gives MKT/13 and 13, and a name
        // that was typed rather than picked is sent as type new.
        assertEquals("[MKT/13, CUS/6, 6, 13, new, New Shop, 77, S1, Asha]", values.toString());
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedCustomerIsSavedWithItsCodeAndAFreshNumber() {
        MarketingDetails page = visit();
        pick(page.findViewById(R.id.MDcustomerName), 0);
        // Picking copies the name, the customer's own code and its mobile number 98.
        assertEquals("Ravi Stores CUS/1 98", text(page, R.id.MDcustomerName) + " " + text(page, R.id.MDcustomerCode) + " " + text(page, R.id.MDphone));
        answers.put("GET_DOC:MKT", doc("12", "MKT"));
        page.findViewById(R.id.MDsave).performClick();
        Map<String, String> form = sent("SAVE_MARKETING");
        // A picked customer keeps its code and is sent as old, while the bill still takes the
        // fresh counter value.
        assertEquals("MKT/13 CUS/1 old 13", form.get("bill") + " " + form.get("customer_code") + " " + form.get("customer_type") + " " + form.get("mkt_code"));
        // After the save, the bill view shows the number that was saved.
        assertEquals("MKT/13", text(page, R.id.MDbill));
    }

    @Test
    public void emptyNameOrPhoneAsksToComplete() {
        MarketingDetails page = visit();
        fill(page, "", "77");
        assertEquals("Complete", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        fill(page, "Lal", "");
        assertEquals("Complete", ShadowToast.getTextOfLatestToast());
        // Only opening the page sends requests, so a count of two shows that neither blocked save
        // sent anything.
        settle();
        assertEquals(2, forms.size());
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the page shows the offline dialog instead of contacting the
        // server.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MarketingDetails.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You are offline please check your internet connection", shadowOf(dialog).getMessage().toString());
        settle();
        // Nothing at all is requested while offline.
        assertTrue(forms.isEmpty());
    }

    @Test
    public void reportShowsVisitsFilteredByNameStaffDateOrNote() throws Exception {
        // The three visits differ in name, staff, date and note, so the search terms below each
        // match through a different field.
        answers.put("GET_MARKETING", "[" + row("Ravi Stores", "Asha", "2026-12-01", "call back") + "," + row("Lal", "Binu", "2026-11-02", "demo")
                + "," + row("Mary", "Asha", "2026-11-03", "no need") + "]");
        MarketingDetailsDisplay page = Robolectric.buildActivity(MarketingDetailsDisplay.class).setup().get();
        RecyclerView list = page.findViewById(R.id.MDD_Recy);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals("[Asha, Binu, Asha]", texts(list, R.id.mkt_Det_Staff).toString());
        // The reply cell shows the note and the phone on two lines.
        assertEquals("call back\n55", texts(list, R.id.mkt_Det_CusReply).get(0));
        // Matching ignores case ("BINU", "asha") and finds substrings inside dates ("11-03") and
        // notes ("no ne"). An empty query brings back all three rows.
        String[][] cases = {{"ravi", "[Ravi Stores]"}, {"BINU", "[Lal]"}, {"11-03", "[Mary]"}, {"no ne", "[Mary]"}, {"asha", "[Ravi Stores, Mary]"},
                {"", "[Ravi Stores, Lal, Mary]"}};
        for (String[] c : cases) {
            ((EditText) page.findViewById(R.id.MDD_Search)).setText(c[0]);
            idleUntil(() -> texts(list, R.id.mkt_Det_CusName).toString().equals(c[1]));
        }
        // The filter's worker thread leaves the shown rows alone until the results are published.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        // Invoked reflectively because the method is protected. The last search had left all three
        // rows shown, although only Lal matches "lal".
        filtering.invoke(((Filterable) list.getAdapter()).getFilter(), "lal");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static String row(String name, String staff, String date, String note) {
        // Every row shares the bill number and phone 55, and only the four given fields vary.
        return "{\"BILLNO\":\"M/1\",\"DATE1\":\"" + date + "\",\"NAME1\":\"" + name + "\",\"STAFF\":\"" + staff + "\",\"NOTE\":\"" + note + "\",\"PHONE\":\"55\"}";
    }
}
