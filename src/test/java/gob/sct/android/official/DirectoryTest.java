/*
 * Robolectric tests of the directory against the local server: the unit list, a tapped unit's
 * staff, and surname search. The search cases cover a surname nobody has, a retry after a failed
 * download and an accented surname. search drives the screens and awaitNames reads the results,
 * each test starting from the Data lists AppTest emptied.
 */
package gob.sct.android.official;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DirectoryTest extends AppTest {

    @Test
    public void aTappedUnitListsItsPeople() throws Exception {
        DirectoryActivity directory = open(R.id.img_directory, DirectoryActivity.class);
        ListView units = awaitList(directory);
        assertEquals(asList("Dirección General de Carreteras", "Dirección General de Aeronáutica Civil",
                "Dirección General de Marina Mercante"), texts(units));

        // Tapping position 1 picks the second unit, and the fragment itself starts the contacts
        // screen, whose intent is taken here.
        units.performItemClick(null, 1, 1);
        DirectoryListContactsActivity contacts = start(shadowOf(directory).getNextStartedActivity(), DirectoryListContactsActivity.class);
        assertEquals(asList("Carlos Ruiz Peña", "Elena Ramírez Vega"), awaitNames(contacts));
    }

    @Test
    public void aSurnameListsThePeopleWithIt() throws Exception {
        assertEquals(asList("Ana López Ruiz", "Carlos Ruiz Peña"), awaitNames(search("Ruiz")));
    }

    @Test
    public void aSurnameOfNoOneShowsTheNoInternetDialog() throws Exception {
        // A surname that matches nobody ends in the same no-internet dialog that a failed download
        // gives.
        DirectoryListContactsActivity contacts = search("Nadie");
        awaitNoInternetDialog(contacts);

        // The negative button closes the screen, and idling the main looper runs the click's
        // effects before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void retryingAFailedSurnameSearchSearchesTheSameSurname() throws Exception {
        // With the proxy on a dead port the first search fails. The proxy moves back to the server
        // before Retry, so the names found show that the retry reuses the typed surname.
        proxyNowhere();
        DirectoryListContactsActivity contacts = search("Ruiz");
        awaitNoInternetDialog(contacts);

        proxy(server.getAddress().getPort());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(asList("Ana López Ruiz", "Carlos Ruiz Peña"), awaitNames(contacts));
    }

    @Test
    public void aSurnameWithAnAccentFindsItsPeople() throws Exception {
        assertEquals(asList("Ana López Ruiz"), awaitNames(search("López")));
    }

    /**
     * Types into the directory's field and taps search, which sets Data.AUXILIAR and INDEX 2
     * before starting the contacts screen.
     */
    static DirectoryListContactsActivity search(String surname) {
        DirectoryActivity directory = open(R.id.img_directory, DirectoryActivity.class);
        ((EditText) directory.findViewById(R.id.edt_surname)).setText(surname);
        return start(tap(directory, R.id.btn_search), DirectoryListContactsActivity.class);
    }

    /**
     * Waits until the list has an adapter, then builds each row anew and reads its txtName, so the
     * names follow the adapter's order.
     */
    static List<String> awaitNames(DirectoryListContactsActivity contacts) throws InterruptedException {
        ListView list = (ListView) contacts.findViewById(R.id.list);
        await(() -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }
}
