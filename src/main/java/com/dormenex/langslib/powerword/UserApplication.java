/*
 * Builds the app-wide components once, when the process starts, and hands them to activities and
 * fragments through getters. Construction follows dependencies: the theme store is loaded before
 * the purchase manager is built on it, and each component loads its saved settings right after it
 * is created. Bible selection loads on a background thread. hasActiveAccess combines the
 * configured verse source, theme and verse state and the Bible database into one flag.
 */
package com.dormenex.langslib.powerword;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.theme.AppSettings;
import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.langslib.powerword.util.ActivityHelperFactory;
import com.dormenex.langslib.powerword.util.FontPaths;
import com.dormenex.redfox.racs.alarm.FileRegistry;
import com.dormenex.redfox.racs.billing.BillingHelper;
import com.dormenex.redfox.resources.help.TipCatalog;

public class UserApplication extends Application {

    /**
     * Changed only through markInitialized; nothing in this class sets it.
     */
    private boolean initialized = false;

    private AppDatabase database;
    private AppSettings configManager;
    private PurchaseManager purchaseManager;
    /**
     * Null until initActivityHelper is called with an activity.
     */
    private BillingHelper activityHelper;
    private TipCatalog tipProvider;
    private ThemeManager themeStore;
    private FileRegistry fontDownloader;

    private void initComponents() {
        // Registers the downloadable font and the local file it is stored in.
        fontDownloader = new FileRegistry(this) {
            @Override
            protected void init(Context context) {
                setPathTemplate("https://drive.google.com/uc?id=$FILE_ID&export=download");
                // Each row holds a preference key, a file name and a remote file id; the key is
                // registered with the name and id, then mapped to a local path of the form
                // font-directory/name.ttf.
                String[][] params = {
                        {
                                new PreferenceKeys(context).nanumMyeongjoFontValue, "NanumMyeongjo",
                                "0B7QcdQDpoSJEWlNXMFgxQnFneTA"
                        }
                };
                for (String[] e : params) {
                    String key = e[0], fileName = e[1], fileId = e[2];
                    putEntry(key, fileName, fileId);
                    setPath(key, String.format(
                            "%s/%s.ttf", FontPaths.getFontDirectory(context), fileName
                    ));
                }
            }
        };

        database = new AppDatabase(this);
        database.loadSettings(this);

        themeStore = new ThemeManager(this);
        themeStore.loadSettings(this);
        // Theme settings load before all themes, and both load before the purchase manager is
        // built on this store.
        themeStore.loadAll(this);

        purchaseManager = new PurchaseManager(themeStore);
        purchaseManager.loadSettings(this);

        tipProvider = new TipCatalog(this, R.array.tips);

        configManager = new AppSettings(this);
        configManager.loadSettings(this);

        // loadSelected runs on its own thread, so onCreate returns without waiting for the Bibles.
        new Thread() {
            @Override
            public void run() {
                // Nothing waits for this thread, so other components may read the database before
                // the load finishes.
                database.loadSelected(getApplicationContext());
            }
        }.start();
    }

    public void markInitialized() {
        initialized = true;
    }

    public void initActivityHelper(Activity activity) {
        activityHelper = ActivityHelperFactory.createBillingClient(this, activity);
    }

    public boolean isInitialized() {
        return initialized;
    }

    // Access depends on which verse source is configured; any other source gives none.
    public boolean hasActiveAccess() {
        PreferenceKeys preferenceKeys = new PreferenceKeys(this);
        int versesSource = configManager.getVersesSource();

        boolean hasActiveAccess = false;
        // Both preference values are parsed from strings, so a non-numeric value throws
        // NumberFormatException. When the configured source is my themes, access follows
        // whether any theme is selected.
        int myThemesSourceValue = Integer.valueOf(preferenceKeys.myThemesVersesSourceValue);
        if (myThemesSourceValue == versesSource) {
            hasActiveAccess = themeStore.hasSelected();
        } else {
            int myVersesSourceValue = Integer.valueOf(preferenceKeys.myVersesVersesSourceValue);
            hasActiveAccess = myVersesSourceValue == versesSource ?
                    purchaseManager.hasVerses() : false;
        }

        // Example: with the source set to my verses and verses saved but no Bible available, the
        // result is false; every true result needs hasAnyBible.
        return database.hasAnyBible() && hasActiveAccess;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public BillingHelper getActivityHelper() {
        return activityHelper;
    }

    public PurchaseManager getPurchaseManager() {
        return purchaseManager;
    }

    public AppSettings getConfigManager() {
        return configManager;
    }

    public ThemeManager getThemeStore() {
        return themeStore;
    }

    public TipCatalog getTipProvider() {
        return tipProvider;
    }

    public FileRegistry getFontDownloader() {
        return fontDownloader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
    }

}
