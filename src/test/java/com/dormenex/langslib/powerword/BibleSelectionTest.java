/*
 * Robolectric tests that drive SelectBiblesActivity through TestApp helpers, then check the
 * database, the saved preferences and the Bible files. Before each test, TestApp.syncTasks is
 * called and DriveStandIn is started over the stubs/drive-files folder. Each test opens the
 * screen, clicks rows by their text, and answers popups or dialogs. The cases cover a primary and
 * secondary choice in mode 2, a remote Bible downloaded after confirming, a saved local file
 * reused or dropped, and a download that breaks off.
 */
package com.dormenex.langslib.powerword;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.util.Pair;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.redfox.bible.loader.BibleCatalog;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.util.BibleFiles;
import com.dormenex.redfox.bible.util.BiblePrefs;
import com.dormenex.redfox.racs.e.FileDownloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import standin.drive.DriveStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Bibles chosen through their lists, loaded, downloaded, saved and restored.
 */
@RunWith(RobolectricTestRunner.class)
public class BibleSelectionTest {
    /**
     * Shared application instance; each test reads and changes its database directly.
     */
    private final UserApplication app = TestApp.app();

    @Before
    public void setUp() throws Exception {
        TestApp.syncTasks();
        DriveStandIn.start(new File("stubs/drive-files"));
    }

    private SelectBiblesActivity openBibles() {
        SelectBiblesActivity activity = Robolectric.setupActivity(SelectBiblesActivity.class);
        TestApp.idle();
        return activity;
    }

    @Test
    public void primaryAndSecondaryChosenInTheListAreSavedAndRestored() {
        // Mode "2" is written straight to the preferences and loaded before the screen opens, and
        // it is checked again below as getMode() of a freshly reloaded AppDatabase.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(new PreferenceKeys(app).activatedBiblesKey, "2").commit();
        app.getDatabase().loadSettings(app);
        SelectBiblesActivity activity = openBibles();

        TestApp.clickRow(activity, "King James Version");
        // Popup item 0 makes King James the primary Bible and item 1 makes World English the
        // secondary, as the assertions below check.
        TestApp.choosePopupItem(0);
        TestApp.clickRow(activity, "World English Bible");
        TestApp.choosePopupItem(1);

        AppDatabase database = app.getDatabase();
        assertEquals("King James Version", database.getPrimaryBible().getName());
        assertEquals("World English Bible", database.getSecondaryBible().getName());
        assertTrue(database.getSecondaryBible().isLoaded());
        assertTrue(TestApp.shows(activity, "Primary") && TestApp.shows(activity, "Secondary"));

        // A new AppDatabase that only reloads settings proves the choices were persisted, not just
        // held in memory.
        AppDatabase restored = new AppDatabase(app);
        restored.loadSettings(app);
        assertEquals(2, restored.getMode());
        assertEquals("King James Version", restored.getPrimaryBible().getName());
        assertEquals("World English Bible", restored.getSecondaryBible().getName());
    }

    @Test
    public void remoteBibleIsDownloadedLoadedAndSelected() {
        SelectBiblesActivity activity = openBibles();
        TestApp.clickRow(activity, "Vulgata");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        Bible vulgata = app.getDatabase().getPrimaryBible();
        assertEquals("Vulgata", vulgata.getName());
        // The file keeps its downloaded name, and that name is recorded in BiblePrefs for the
        // Bible.
        assertTrue(new File(BibleFiles.getBiblesDir(app), "vg-vulgata.txt").exists());
        assertEquals("In principio creavit Deus caelum et terram.", vulgata.getVerseText("GEN.1.1", app));
        assertEquals("vg-vulgata.txt", BiblePrefs.getSavedFileName(app, vulgata));
    }

    @Test
    public void aBibleFileAlreadyThereIsUsedAndAMissingOneIsDropped() throws Exception {
        Bible vulgata = app.getDatabase().findBibleByName("Vulgata");
        // A saved name whose file doesn't exist: a new catalog leaves the entry at index 2 without
        // a local file, and the saved name is cleared.
        BiblePrefs.saveFileName(app, "gone.txt", vulgata);
        assertNull(new BibleCatalog(app).getBibles().get(2).getLocalFile());
        assertNull(BiblePrefs.getSavedFileName(app, vulgata));
        // Pointing the Bible at the missing file by hand still leaves it unloaded.
        vulgata.setLocalFile(BibleFiles.getBiblesDir(app) + "/gone.txt");
        vulgata.load(app);
        assertFalse(vulgata.isLoaded());

        try (OutputStream out = new FileOutputStream(new File(BibleFiles.getBiblesDir(app), "vg-vulgata.txt"))) {
            // A minimal file with one book and one verse, written under the name the download test
            // produced.
            out.write("[BOOKS]\nGEN=Genesis\n[VERSES]\nGEN.1.1=In principio\n".getBytes("UTF-8"));
        }
        TestApp.clickRow(openBibles(), "Vulgata");
        // loaded from that file, with no question about a download
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("In principio", vulgata.getVerseText("GEN.1.1", app));
        // Selecting the row made this same Bible object primary.
        assertEquals(vulgata, app.getDatabase().getPrimaryBible());
    }

    @Test
    public void aFailedDownloadLeavesNoFile() throws Exception {
        // a server that breaks off in the middle of the file
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"cut.txt\"");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // The HEAD reply carries only headers, and -1 means no body.
                exchange.sendResponseHeaders(200, -1);
            } else {
                // Length 0 means a chunked body of any length; after 10 bytes the handler throws,
                // cutting the transfer off.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(new byte[10]);
                exchange.getResponseBody().flush();
                throw new IOException("connection lost");
            }
            exchange.close();
        });
        server.start();
        final File dir = new File(BibleFiles.getBiblesDir(app));
        final ArrayList<Pair<String, String>> completed = new ArrayList<>();
        // An array, so the anonymous class can set it.
        final boolean[] cancelled = {false};
        try {
            new FileDownloader(openBibles()) {
                @Override
                protected String getDownloadDir() {
                    return dir.getPath();
                }

                @Override
                protected void onDownloadComplete(ArrayList<Pair<String, String>> files) {
                    completed.addAll(files);
                }

                @Override
                protected void onDownloadCancelled(ArrayList<Pair<String, String>> files) {
                    cancelled[0] = true;
                }
            }.setDialogResources(R.style.AppTheme_Dialog_Alert, R.string.app_name, R.string.dlg_downloading_bible)
                    .download("http://127.0.0.1:" + server.getAddress().getPort() + "/cut");
            TestApp.idle();
        } finally {
            server.stop(0);
        }
        // The failure must count neither as complete nor as cancelled.
        assertTrue(completed.isEmpty() && !cancelled[0]);
        // The 10 bytes received must not remain as cut.txt.
        assertFalse(new File(dir, "cut.txt").exists());

        // a remote Bible that the server doesn't have stays unselected
        app.getDatabase().findBibleByName("Vulgata").setUrl("https://drive.google.com/uc?id=missing&export=download");
        SelectBiblesActivity activity = openBibles();
        TestApp.clickRow(activity, "Vulgata");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // No primary Bible is selected after the failed download.
        assertNull(app.getDatabase().getPrimaryBible());
    }
}
