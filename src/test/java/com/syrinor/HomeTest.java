/*
 * Tests the home screen, the product page and the login choice screen against canned server
 * answers. home() registers a two-item product strip and a two-item detail list, the second with
 * an empty name, then waits until both lists have adapters. row() waits until a view holder has
 * been laid out before returning it. next() gives the intent that a click started, and null when
 * there is none left.
 */
package com.syrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinor.Page.AboutGuestPage;
import com.syrinor.Page.ClientLogin;
import com.syrinor.Page.MainActivity;
import com.syrinor.Page.PreLogin;
import com.syrinor.Page.ProDetails;
import com.syrinor.Page.StaffLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ServerTest {

    private MainActivity home() {
        // The first picture path points at the fake server so its download can be observed. The
        // second path is empty.
        answers.put("GET_PRODUCTS", "[{\"CODE\":\"P1\",\"NAME\":\"Pen\",\"GROUP\":\"G1\",\"PICPATH\":\"" + server.url("/pen.png") + "\"},"
                + "{\"CODE\":\"P2\",\"NAME\":\"Ink\",\"GROUP\":\"G2\",\"PICPATH\":\"\"}]");
        // LSTAMT becomes the net price on the product page. The empty NAME in the second entry
        // drives the toast case.
        answers.put("GET_PRODETAILS", "[{\"NAME\":\"Pen\",\"DETAILS\":\"Blue pen\",\"MRP\":\"10\",\"DISC\":\"1\",\"SPDISC\":\"2\",\"LSTAMT\":\"7\"},{\"NAME\":\"\"}]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rows(activity, R.id.Main_Recy) != null && rows(activity, R.id.Main_Recy_Detail) != null);
        return activity;
    }

    private static RecyclerView.Adapter<?> rows(MainActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static RecyclerView.ViewHolder row(MainActivity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Rows are laid out after the adapter is set, so a holder for the position may not exist
        // straight away.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void productStripAndDetailsThenGroupGrid() {
        MainActivity activity = home();
        assertEquals(2, rows(activity, R.id.Main_Recy).getItemCount());
        RecyclerView.ViewHolder pen = row(activity, R.id.Main_Recy, 0);
        assertEquals("Pen", ((TextView) pen.itemView.findViewById(R.id.txt_Procuct)).getText().toString());
        // Item 0's card has this colour right after loading.
        assertEquals(Color.rgb(15, 31, 49), ((CardView) pen.itemView).getCardBackgroundColor().getDefaultColor());
        // Waits until the picture URL has actually been requested from the fake server.
        idleUntil(() -> paths.contains("/pen.png"));
        RecyclerView details = activity.findViewById(R.id.Main_Recy_Detail);
        // The first detail request carries an empty code, before any strip item is clicked.
        assertEquals("", sent("GET_PRODETAILS").get("code"));
        // Until a strip item is clicked, the detail list has a layout manager that is not a grid.
        assertFalse(details.getLayoutManager() instanceof GridLayoutManager);

        // Clicking item 1, in group G2, requests that group's details and switches the list to a
        // three-column grid.
        row(activity, R.id.Main_Recy, 1).itemView.performClick();
        idleUntil(() -> details.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, ((GridLayoutManager) details.getLayoutManager()).getSpanCount());
        assertEquals("G2", sent("GET_PRODETAILS").get("code"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void detailRowOpensProductPageAndEmptyNameOnlyToasts() {
        MainActivity activity = home();
        row(activity, R.id.Main_Recy_Detail, 1).itemView.performClick();
        // Row 1 has an empty name, so it only toasts. The null check below shows that only row 0
        // started a screen.
        assertEquals("Please select offer....", ShadowToast.getTextOfLatestToast());
        row(activity, R.id.Main_Recy_Detail, 0).itemView.performClick();
        Intent intent = next(activity);
        assertEquals(ProDetails.class.getName(), intent.getComponent().getClassName());
        assertNull(next(activity));

        // Replays the captured intent, so the page sees exactly the extras that the adapter put
        // in.
        ProDetails page = Robolectric.buildActivity(ProDetails.class, intent).setup().get();
        String[] shown = {"Pen", "Blue pen", "MRP : 10", "Discount : 1", "Special discount : 2", "Net : 7"};
        int[] ids = {R.id.ProDet_Name, R.id.ProDet_Details, R.id.ProDet_Mrp, R.id.ProDet_Disc, R.id.ProDet_SpDisc, R.id.ProDet_Net};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], ((TextView) page.findViewById(ids[i])).getText().toString());
    }

    @Test
    public void failingServerToasts() {
        // No canned answer is registered, so the product request does not succeed and the page
        // shows this text.
        Robolectric.buildActivity(MainActivity.class).setup();
        sent("GET_PRODUCTS");
        idleUntil(() -> "customer code not created".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginCardLeadsToStaffClientAndGuest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.crdMain_Login).performClick();
        Intent intent = next(activity);
        assertEquals(PreLogin.class.getName(), intent.getComponent().getClassName());
        PreLogin choice = Robolectric.buildActivity(PreLogin.class, intent).setup().get();
        int[] cards = {R.id.crdPre_Staff, R.id.crdPre_Client, R.id.crdPre_Guest};
        Class<?>[] pages = {StaffLogin.class, ClientLogin.class, AboutGuestPage.class};
        for (int i = 0; i < cards.length; i++) {
            choice.findViewById(cards[i]).performClick();
            intent = next(choice);
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Each target screen is also started from its intent, to check that it builds and is
            // shown without throwing.
            assertTrue(Robolectric.buildActivity(pages[i].asSubclass(android.app.Activity.class), intent).setup().get().getWindow().getDecorView().isShown());
        }
    }
}
