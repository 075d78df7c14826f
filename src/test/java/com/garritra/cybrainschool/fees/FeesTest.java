/*
 * Each test logs a seeded student in through StandIn, builds a screen with Robolectric and waits
 * for the server reply to fill the views before reading them through the Ui helpers.
 * FeeLedgerTabView shows the month ledger and, on its second tab, the receipts. A receipt opens
 * BaseDetailClass, which writes a PDF once storage access is granted and passes it to
 * DocumentViewer. MainActivity menus lead to the FeePayment web page, and PocketMoney reloads its
 * list for each date range. The w411dp-h891dp qualifier fixes the screen size for every test.
 */
package com.garritra.cybrainschool.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.FeeLedgerTabView;
import com.garritra.cybrainschool.views.activity.FeePayment;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.PocketMoney;
import com.garritra.cybrainschool.views.common.Common;
import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Fee ledger, receipts and their PDF, the fee payment page and pocket money against the school
 * server stand-in (seed: HPS1001 owes 4200 a month from April, 4700 in July, and paid all of April
 * and the tuition of May; pocket money 1000 in on 28-06-2025, then four entries in July 2025).
 */
@Config(qualifiers = "w411dp-h891dp")
public class FeesTest extends StandInTestCase {

    /**
     * The balance carries forward, each month adding due minus paid to the previous balance. April
     * gives 4200-4200=0, May 0+4200-3000=1200, June 1200+4200-0=5400 and July 5400+4700-0=10100.
     */
    @Test
    public void ledgerShowsEachMonthsDuePaidAndBalance() {
        StandIn.logIn("HPS1001");
        Activity screen = Robolectric.buildActivity(FeeLedgerTabView.class).setup().get();

        // The rows appear only after the server replies, so this waits until four month rows are
        // shown before any column is read.
        RecyclerView months = Ui.awaitShownRows(screen, R.id.fee_month_list, 4);
        assertEquals(List.of("April", "May", "June", "July"), Ui.column(months, R.id.fee_month));
        assertEquals(List.of("4200", "4200", "4200", "4700"), Ui.column(months, R.id.fee_due));
        assertEquals(List.of("4200", "3000", "0", "0"), Ui.column(months, R.id.fee_paid));
        assertEquals(List.of("0", "1200", "5400", "10100"), Ui.column(months, R.id.fee_balance));
    }

    /**
     * Follows one receipt from the list through its detail screen to the generated PDF file, then
     * backs out.
     */
    @Test
    public void receiptsTabListsPaymentsAndAReceiptBecomesAPdfWithItsAmount() throws Exception {
        StandIn.logIn("HPS1001");
        Activity screen = Robolectric.buildActivity(FeeLedgerTabView.class).setup().get();
        // The ledger reply is awaited first so that the tab switch happens on a loaded screen.
        Ui.awaitShownRows(screen, R.id.fee_month_list, 4);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView receipts = Ui.awaitShownRows(screen, R.id.recycler_view, 2);
        // One receipt per payment, April's 4200 and May's 3000, with numbers in payment order.
        assertEquals(List.of("HPS-25-0001", "HPS-25-0002"), Ui.column(receipts, R.id.receipt_no));
        assertEquals(List.of("4200", "3000"), Ui.column(receipts, R.id.receipt_amount));

        // Clicking the second row must start BaseDetailClass with type fee_receipt. That same
        // intent is then used to build the receipt screen.
        receipts.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseDetailClass.class.getName(), open.getComponent().getClassName());
        assertEquals("fee_receipt", open.getStringExtra("type"));
        BaseDetailClass receipt = Robolectric.buildActivity(BaseDetailClass.class, open).setup().get();
        assertEquals("Receipt No. HPS-25-0002", Ui.text(receipt, R.id.receipt_no));
        assertEquals("3000", Ui.text(receipt, R.id.total_amount));

        // A cancelled request (empty arrays) or a denial the user can no longer be asked about
        // asks nothing again; the receipt is written once storage access is granted.
        receipt.onRequestPermissionsResult(receipt.PERMISSION_ALL, new String[0], new int[0]);
        receipt.onRequestPermissionsResult(receipt.PERMISSION_ALL, new String[]{"write", "read"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(receipt).getLastRequestedPermission());
        receipt.onRequestPermissionsResult(receipt.PERMISSION_ALL, new String[]{"write", "read"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The grant both writes the PDF and starts DocumentViewer, with the receipt number plus
        // .pdf as attach_name.
        Intent viewer = shadowOf(receipt).getNextStartedActivity();
        assertEquals(DocumentViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals("receipt", viewer.getStringExtra("type"));
        assertEquals("HPS-25-0002.pdf", viewer.getStringExtra("attach_name"));
        // The file is looked up in Common's root folder under the same name the intent carries.
        File pdf = new File(new Common().getRootDirPath(receipt), "HPS-25-0002.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        // Page one's text is extracted so the checks look at what was drawn into the PDF. The
        // whole page text is also the failure message.
        String page = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(page, page.contains("Receipt No  :-  HPS-25-0002"));
        assertTrue(page, page.contains("Tuition Fee 3000"));
        assertTrue(page, page.contains("Total 3000"));

        // Back must finish the receipt screen rather than leave it open.
        receipt.onBackPressed();
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void studentWithoutFeesSeesTheNoDataViews() {
        // HPS1003 has no fee rows, so the empty views of both the month list and the receipts must
        // become visible.
        StandIn.logIn("HPS1003");
        Activity screen = Robolectric.buildActivity(FeeLedgerTabView.class).setup().get();
        // The views change only after the reply, so this polls. The null checks keep the condition
        // from throwing while a view is not yet in the layout.
        StandIn.awaitReply(() -> screen.findViewById(R.id.fee_month_no_data) != null
                && screen.findViewById(R.id.fee_month_no_data).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.no_data_layout) != null
                && screen.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals("No fee has been paid yet.", Ui.text(screen, R.id.no_data_text));
    }

    @Test
    public void feePaymentMenusLoadTheSchoolsPaymentPage() {
        StandIn.logIn("HPS1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both menu keys must lead to the same FeePayment page loading the server's feepay
        // address.
        for (String menu : new String[]{"feepayment", "feepayment_onlylink"}) {
            Ui.clickMenu(main, menu);
            // Ui.nextStarted returns the intent the menu click started, which then builds the
            // page.
            Intent open = Ui.nextStarted();
            assertEquals(FeePayment.class.getName(), open.getComponent().getClassName());
            FeePayment page = Robolectric.buildActivity(FeePayment.class, open).setup().get();
            WebView web = page.findViewById(R.id.fee_webview);
            // The expected URL is the StandIn base address plus feepay, so the check follows
            // whatever server address the tests use.
            assertEquals(StandIn.baseUrl() + "feepay", shadowOf(web).getLastLoadedUrl());
            assertEquals("Fee Payment", Ui.text(page, R.id.fee_page_title));
        }
    }

    @Test
    public void pocketMoneyListsThePeriodsEntriesWithTheirRunningBalance() {
        StandIn.logIn("HPS1001");
        PocketMoney screen = Robolectric.buildActivity(PocketMoney.class).setup().get();
        ((TextView) screen.findViewById(R.id.pocket_from_date)).setText("01-07-2025");
        ((TextView) screen.findViewById(R.id.pocket_to_date)).setText("15-07-2025");
        // Setting the field text directly chooses the range the show button sends. Of July's four
        // entries, only three fall between the 1st and the 15th.
        Ui.click(screen, R.id.btn_pocket_show);

        RecyclerView entries = Ui.awaitShownRows(screen, R.id.pocket_list, 3);
        assertEquals(List.of("02-07-2025", "05-07-2025", "10-07-2025"), Ui.column(entries, R.id.pm_date));
        assertEquals(List.of("Canteen", "Stationery", "Deposit by parent"), Ui.column(entries, R.id.pm_description));
        assertEquals(List.of("-120", "-80", "+500"), Ui.column(entries, R.id.pm_amount));
        assertEquals(List.of("880", "800", "1300"), Ui.column(entries, R.id.pm_balance));
        assertEquals("Opening balance 1000, closing balance 1300", Ui.text(screen, R.id.pocket_balances));
        assertEquals(View.GONE, screen.findViewById(R.id.pocket_empty).getVisibility());

        // A period without entries empties the list and shows the server's message.
        ((TextView) screen.findViewById(R.id.pocket_from_date)).setText("01-08-2025");
        ((TextView) screen.findViewById(R.id.pocket_to_date)).setText("31-08-2025");
        screen.findViewById(R.id.btn_pocket_show).performClick();
        // Waiting for zero rows proves the three earlier rows were removed and not left beside the
        // message.
        Ui.awaitShownRows(screen, R.id.pocket_list, 0);
        assertEquals("No pocket money entries from 01-08-2025 to 31-08-2025.", Ui.text(screen, R.id.pocket_empty));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pocket_empty).getVisibility());
        // The balances line is blanked too, so no totals from the July query remain on screen.
        assertEquals("", Ui.text(screen, R.id.pocket_balances));
    }
}
