/*
 * Drives StaffLogin by filling the id, password and admin fields and clicking OK. Each test first
 * sets the Staff_Login reply. It then waits for the sent form and checks the toast, the started
 * activity and the stored preferences. The two dashboards are built afresh to check that they show
 * the stored name and that each card starts its page.
 */
package com.syrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syrinor.Page.AdminDashBoard;
import com.syrinor.Page.DailyExpense;
import com.syrinor.Page.LeaveApplication;
import com.syrinor.Page.MarketingDetails;
import com.syrinor.Page.MarketingDetailsDisplay;
import com.syrinor.Page.StaffDashBoardNew;
import com.syrinor.Page.StaffLogin;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StaffTest extends ServerTest {

    /** Logs in through StaffLogin and returns it once the reply is handled. */
    static StaffLogin login(String id, String pass, boolean admin) {
        StaffLogin page = Robolectric.buildActivity(StaffLogin.class).setup().get();
        ((EditText) page.findViewById(R.id.txtStaffLog_id)).setText(id);
        ((EditText) page.findViewById(R.id.txtStaffLog_Pass)).setText(pass);
        ((CheckBox) page.findViewById(R.id.chkStaffLog_Adm)).setChecked(admin);
        // Returns right after the click, so callers use sent or settle before checking the result.
        page.findViewById(R.id.cmdStaffLog_Ok).performClick();
        return page;
    }

    @Test
    public void emptyIdOrPasswordNeverReachesTheServer() {
        login("", "secret", false);
        // The empty id is rejected with this toast.
        assertEquals("Please Complete All Entries", ShadowToast.getTextOfLatestToast());
        login("S1", "", false);
        // Settling lets any request reach the server, so an empty forms list shows that neither
        // attempt posted.
        settle();
        assertTrue(forms.isEmpty());
    }

    @Test
    public void emptyReplyFails() {
        answers.put("Staff_Login", "[]");
        StaffLogin page = login("S1", "wrong", false);
        Map<String, String> form = sent("Staff_Login");
        // The unchecked admin box is sent as adm "0".
        assertEquals("S1 wrong 0", form.get("user_name") + " " + form.get("password") + " " + form.get("adm"));
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        // A null intent means no page was started after the failed login.
        assertNull(next(page));
    }

    @Test
    public void staffGoToStaffDashboardWithNameStored() {
        answers.put("Staff_Login", "[{\"Name\":\"Asha\",\"Address\":\"Main St\"}]");
        StaffLogin page = login("S1", "pw", false);
        sent("Staff_Login");
        assertEquals(StaffDashBoardNew.class.getName(), next(page).getComponent().getClassName());
        SharedPreferences user = page.getSharedPreferences("USER", Context.MODE_PRIVATE);
        // Name and Address from the reply are stored under USER and DETAILS in the "USER"
        // preferences.
        assertEquals("Asha Main St", user.getString("USER", "") + " " + user.getString("DETAILS", ""));

        // A new dashboard reads the stored name rather than receiving it through the intent.
        StaffDashBoardNew board = Robolectric.buildActivity(StaffDashBoardNew.class).setup().get();
        assertEquals("Asha", ((TextView) board.findViewById(R.id.txtStaff_Name)).getText().toString());
        opens(board, R.id.crdStafDash_Marketing, MarketingDetails.class);
        opens(board, R.id.crdStafDash_Expense, DailyExpense.class);
        // Only checks that the expense page can be created, started and resumed without throwing.
        Robolectric.buildActivity(DailyExpense.class).setup();
    }

    @Test
    public void adminsGoToAdminDashboard() {
        answers.put("Staff_Login", "[{\"Name\":\"Ravi\",\"Address\":\"Hill Rd\"}]");
        StaffLogin page = login("A1", "pw", true);
        // A checked admin box is sent as adm "1".
        assertEquals("1", sent("Staff_Login").get("adm"));
        assertEquals(AdminDashBoard.class.getName(), next(page).getComponent().getClassName());

        AdminDashBoard board = Robolectric.buildActivity(AdminDashBoard.class).setup().get();
        assertEquals("Ravi", ((TextView) board.findViewById(R.id.txtStaff_Name_Admin)).getText().toString());
        opens(board, R.id.crdAdm_Marketing, MarketingDetails.class);
        opens(board, R.id.crdAdm_Leave, LeaveApplication.class);
        opens(board, R.id.crdAdm_RptMarketing, MarketingDetailsDisplay.class);
    }

    private static void opens(Activity board, int card, Class<?> page) {
        board.findViewById(card).performClick();
        // next consumes the started intent, so each call checks only the card just clicked.
        assertEquals(page.getName(), next(board).getComponent().getClassName());
    }
}
