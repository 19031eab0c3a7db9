/*
 * Shows a verse, a background picture and the date in a full-screen activity over the keyguard, on
 * a two-page pager where swiping to the empty page finishes it. launch() starts the activity
 * through a PendingIntent. onCreate sets the window flags, registers the alarm receiver and builds
 * the pager. The adapter then inflates the main page, wires its buttons and may call refreshPanel,
 * which redraws the background, date, verse, unlock hint and text outline. resumeCount and
 * launchingExternal, shared by onResume, onPause, onClick and the adapter, decide when the panel
 * is redrawn. The static lockScreenShowing is set by launch and cleared in onDestroy.
 */
package com.dormenex.langslib.powerword;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.theme.AppSettings;
import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.model.VerseLocation;
import com.dormenex.redfox.bible.util.BookNames;
import com.dormenex.redfox.racs.e.ConfirmDialog;
import com.dormenex.redfox.racs.f.DateFormatter;
import com.dormenex.redfox.racs.f.ViewAlpha;
import com.dormenex.redfox.racs.widget.FxTextView;
import com.talrivik.view.parallaxviewpager.ParallaxViewPager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class LockScreenActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Shared by every instance: set on the first launch and cleared in onDestroy, so it chooses
     * which flag set launch passes.
     */
    private static boolean lockScreenShowing = false;

    private UserApplication app;
    /**
     * The pager container handed to inflateMainPage, not the inflated page root, so findViewById
     * on it searches both pages.
     */
    private ViewGroup mainPanel;
    private ParallaxViewPager parallaxPager;
    private AlarmInterruptReceiver alarmReceiver;
    /**
     * Reference of the verse now on screen, read by the chapter button; it changes only when
     * updateVerses finds a matching verse.
     */
    private String verseReference;
    /**
     * Set by updateVerses to show whether the current verse exists in the left or right bible.
     */
    private boolean leftMatch, rightMatch;
    /**
     * True while leaving for the activity's own action or finish, which stops onPause from
     * redrawing; onResume clears it.
     */
    private boolean launchingExternal = false;
    /**
     * Cycle counter: onPause redraws only at 0, inflateMainPage redraws at 1 or more, and onResume
     * wraps it.
     */
    private int resumeCount = 0;

    /**
     * Sends the activity intent through a PendingIntent with request code 0; the flag set depends
     * on whether a lock screen is already marked as showing.
     */
    public static void launch(Context context) {
        try {
            Intent lsIntent = new Intent(context, LockScreenActivity.class);
            // The first launch while no lock screen is showing uses a different flag set.
            int launchingMask = 1073807360;
            // Marking the screen as showing here means a second launch before onDestroy takes the
            // other flag set.
            if (!lockScreenShowing) {
                launchingMask = 1342242816;
                lockScreenShowing = true;
            }
            PendingIntent.getActivity(
                    context, 0, lsIntent, launchingMask).send();
        } catch (PendingIntent.CanceledException ex) {
            // A cancelled intent is only logged, under the caller's class name, and only when it
            // carries a message.
            String msg = ex.getMessage();
            if (null != msg) Log.d(context.getClass().getName(), msg);
        }
    }

    /**
     * Routes clicks on the four action buttons to onClick and shows or hides the verse button
     * holder from settings; each id must exist in the panel.
     */
    private void setupButtons(ViewGroup panel) {
        if (null == panel) {
            return;
        }

        final int[] BUTTONS = new int[] {
                R.id.lock_screen_related_verses,
                R.id.lock_screen_chapter,
                R.id.lock_screen_next,
                R.id.lock_screen_share
        };

        for (int id : BUTTONS) {
            Button button = (Button)panel.findViewById(id);
            button.setOnClickListener(this);
        }

        // The holder is GONE rather than INVISIBLE when hidden, so it takes no layout space.
        View vh = panel
                .findViewById(R.id.lock_screen_content_verse_handler);
        vh.setVisibility(
                app.getConfigManager().isVerseButtonsShown() ? View.VISIBLE : View.GONE);
    }

    /**
     * The unlock hint comes after the content because it also moves the pager, and the outline is
     * applied last so it reaches the verse views that updateVerses has just created.
     */
    private void refreshPanel(ViewGroup panel) {
        updateBackground();
        updateDate(panel);
        updateVerses(panel);
        updateUnlockHint(panel);
        setOutlineRecursive(panel, app.getConfigManager().isFontOutlineEffectEnabled());
    }

    /**
     * Walks the view tree depth first and sets the outline on every FxTextView it reaches; any
     * other kind of leaf view is left as it is.
     */
    private void setOutlineRecursive(final ViewGroup panel,
                                     final boolean outline) {
        int childCount = panel.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = panel.getChildAt(i);
            if (child instanceof ViewGroup) {
                setOutlineRecursive((ViewGroup) child, outline);
            } else if (child instanceof FxTextView) {
                FxTextView textView = (FxTextView) child;
                textView.setOutlineEnabled(outline);
            }
        }
    }

    /**
     * The action string must match the one CallStateReceiver sends and AlarmInterruptReceiver
     * checks. Unregistered in onDestroy.
     */
    private void registerAlarmReceiver() {
        alarmReceiver = new AlarmInterruptReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dormenex.langslib.powerword.ACTION_ALARM_INTERRUPTED");
        registerReceiver(alarmReceiver, intentFilter);
    }

    private void initViews() {
        setupPager();
    }

    /**
     * With the panorama effect on, the layer-0 scroll view is handed to the pager so it scrolls
     * along with the pages; this activity listens to page changes to fade and unlock.
     */
    private void setupPager() {
        parallaxPager = (ParallaxViewPager) findViewById(R.id.lock_screen_view_pager);
        if (app.getConfigManager().isPanoramaEffectEnabled()) {
            parallaxPager.addScrollView((HorizontalScrollView) findViewById(R.id.lock_screen_layer_0));
        }

        LockScreenPagerAdapter pagerAdapter = new LockScreenPagerAdapter();
        parallaxPager.setAdapter(pagerAdapter);
        parallaxPager.addOnPageChangeListener(this);
    }

    /**
     * A one-interval 250 ms timer whose onTick does nothing, so finishLockScreen runs a quarter
     * second after the scroll event rather than inside it.
     */
    private void scheduleFinish() {
        new CountDownTimer(250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finishLockScreen();
            }
        }.start();
    }

    /**
     * Passing 0, 0 right after finish turns off the closing animation.
     */
    private void finishLockScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A gallery picture path wins; otherwise a theme array is chosen from the stored default
     * background, falling back to theme 1 when no key matches, and one picture is picked by the
     * order setting.
     */
    private void updateBackground() {
        Bitmap bitmap = null;
        final AppSettings settings = app.getConfigManager();
        final String locatedPath = settings.getGalleryPicturePath();
        if (null != locatedPath) {
            // decodeFile returns null for an unreadable file, and a null bitmap leaves the current
            // image in place.
            bitmap = BitmapFactory.decodeFile(locatedPath);
        } else {
            int arrRes = R.array.background_theme_1;
            final int storedTheme = settings.getDefaultBackground();
            PreferenceKeys keys = new PreferenceKeys(this);
            if (Integer.valueOf(keys.defaultBackground1Value) == storedTheme) {
                arrRes = R.array.background_theme_1;
            } else if (Integer.valueOf(keys.defaultBackground2Value) == storedTheme) {
                arrRes = R.array.background_theme_2;
            } else if (Integer.valueOf(keys.defaultBackground3Value) == storedTheme) {
                arrRes = R.array.background_theme_3;
            } else if (Integer.valueOf(keys.defaultBackground4Value) == storedTheme) {
                arrRes = R.array.background_theme_4;
            }

            TypedArray taResources = getResources().obtainTypedArray(arrRes);
            final int storedOrder = settings.getBackgroundOrder();
            int picIndex = 0;
            if (Integer.valueOf(keys.sequentialBackgroundOrderValue) == storedOrder) {
                // Sequential order moves to the next picture and stores it: with 5 pictures and
                // stored index 4, 5 wraps to 0.
                picIndex = settings.getBackgroundPictureIndex() + 1;
                if (picIndex >= taResources.length()) picIndex = 0;

                settings.setBackgroundPictureIndex(picIndex);
            } else if (Integer.valueOf(keys.randomBackgroundOrderValue) == storedOrder) {
                // Random order stores 0 as the index and then draws from the array: with 4
                // pictures, nextInt(40) returning 27 gives 27 % 4 = 3.
                settings.setBackgroundPictureIndex(picIndex);

                Random random = new Random(System.currentTimeMillis());
                int rdOffset = random.nextInt(taResources.length() * 10)
                        % taResources.length();
                picIndex = rdOffset;
            }

            // If the order setting matches neither key, picIndex stays 0; bkgnd_1 is used when the
            // array entry is not a resource.
            bitmap = BitmapFactory.decodeResource(
                    getResources(),
                    taResources.getResourceId(picIndex, R.mipmap.bkgnd_1));
            // The TypedArray is recycled only after its id has been read.
            taResources.recycle();
        }
        if (null != bitmap) {
            ImageView bkgnd = (ImageView)findViewById(R.id.lock_screen_bkgnd);
            bkgnd.setImageBitmap(bitmap);
        }
    }

    private void updateDate(ViewGroup panel) {
        // The fixed US English locale keeps month and weekday names in English on any device; the
        // pattern gives the full month, the day number, then the full weekday.
        Locale locale = new Locale("en", "US");
        DateFormatter dateFormatter = new DateFormatter();
        TextView dateDisplay = (TextView)panel.findViewById(
                R.id.lock_screen_date);
        dateDisplay.setText(
                dateFormatter.format("MMMM d, EEEE", locale));
    }

    /**
     * Inflates one verse row: the verse text is taken from the given bible, and the label is the
     * reference with every occurrence of the book id swapped for the book name passed in.
     */
    private View createVerseView(final Bible bible,
                                 final String reference,
                                 final String bookId,
                                 final String abbrText) {
        View view = View.inflate(this, R.layout.item_ls_verse, null);

        FxTextView verseDesc = (FxTextView)view.findViewById(R.id.ls_verse_desc);
        FxTextView verseIndex = (FxTextView)view.findViewById(R.id.ls_verse_index);

        String verseText = bible.getVerseText(reference, app);
        verseDesc.setText(verseText);

        String abbrIndex = reference.replace(bookId, abbrText);
        verseIndex.setText(abbrIndex);

        return view;
    }

    /**
     * Picks the next verse from the chosen source and shows it in each selected bible that
     * contains it. The left bible is the primary one whenever an active bible exists, and a right
     * bible exists only in mode 2.
     */
    private void updateVerses(ViewGroup panel) {
        final AppDatabase database = app.getDatabase();
        Bible leftBible = null, rightBible = null;
        if (null != database.getActiveBible()) {
            leftBible = database.getPrimaryBible();
            if (2 == database.getMode()) {
                rightBible = database.getSecondaryBible();
            }
        }

        ArrayList<Bible> matchedBibles = new ArrayList<>();

        int verseCount = 0;
        String bookId = null;
        String bookAbbr = null;
        PurchaseManager purchaseManager = app.getPurchaseManager();
        ThemeManager themeManager = app.getThemeStore();
        AppSettings settings = app.getConfigManager();
        Pair<ThemeItem, String> verseInfo = null;
        int listBy = settings.getVersesSource();
        PreferenceKeys keys = new PreferenceKeys(this);
        // verseCount totals the verses in the source so the loop below makes at most one pass over
        // them.
        if (Integer.valueOf(keys.myThemesVersesSourceValue) == listBy) {
            for (ThemeItem theme : themeManager.getSelected()) {
                verseCount += theme.getIndexCount();
            }
        } else if (Integer.valueOf(keys.myVersesVersesSourceValue) == listBy) {
            for (int i = 0; i < purchaseManager.getThemeCount(); ++i) {
                verseCount += purchaseManager.getVersesForTheme(purchaseManager.getThemeIdAt(i)).size();
            }
        }

        // Try verses until one is found in at least one of the selected bibles.
        leftMatch = rightMatch = false;
        // The bound makes the search end when no verse matches: with verseCount 0 no verse is
        // picked and the layout and verseReference keep their earlier values.
        for (int ri = 0; ri < verseCount; ++ri) {
            if (Integer.valueOf(keys.myThemesVersesSourceValue) == listBy) {
                verseInfo = themeManager.pickNext(this, settings);
            } else if (Integer.valueOf(keys.myVersesVersesSourceValue) == listBy) {
                Pair<Integer, String> selectedVerseInfo
                        = app.getPurchaseManager().nextVerse(this, settings);
                if (selectedVerseInfo != null) {
                    verseInfo = new Pair<ThemeItem, String>(
                            themeManager.findById(selectedVerseInfo.first),
                            selectedVerseInfo.second);
                }
            }

            // Neither store gives a verse when its order setting matches no order.
            if (null == verseInfo) {
                break;
            }
            VerseLocation verseLocation = new VerseLocation(verseInfo.second);
            bookId = verseLocation.getBookCode();

            if ((null != leftBible)
                    && leftBible.hasBook(bookId)
                    && leftBible.isValidReference(verseLocation)) {
                leftMatch = true;
            }

            if ((null != rightBible)
                    && rightBible.hasBook(bookId)
                    && rightBible.isValidReference(verseLocation)) {
                rightMatch = true;
            }

            // Cleared on every pass so only the bibles that matched the final verse remain.
            matchedBibles.clear();
            if (leftMatch || rightMatch) {
                if (leftMatch) matchedBibles.add(leftBible);
                if (rightMatch) matchedBibles.add(rightBible);

                // The book name comes from the left bible unless only the right one matched.
                bookAbbr = BookNames.getBookName(this, bookId, leftMatch || !rightMatch ? leftBible : rightBible);

                break;
            }

            rightMatch = leftMatch = false;
        }

        // When nothing matched, the earlier verse, theme name and verseReference stay on screen.
        if (!matchedBibles.isEmpty()) {
            ViewGroup versesLayout = (ViewGroup)panel.findViewById(R.id.lock_screen_verses_layout);
            versesLayout.removeAllViews();

            String themeName = verseInfo.first.getTitle();
            String verseIndex = verseInfo.second;
            verseReference = verseIndex;

            TextView tvTNameSummary = (TextView)findViewById(R.id.lock_screen_theme_name);
            tvTNameSummary.setText(themeName);

            for (Bible versionBible : matchedBibles) {
                versesLayout.addView(createVerseView(versionBible, verseIndex, bookId, bookAbbr));
            }

            // With two matched bibles this runs once and hides the reference on the first view
            // (the loop always reads child 0), so the reference appears once, under the last
            // verse.
            int minuend = matchedBibles.size() - 1;
            for (int i = 0; i < minuend; ++i) {
                View verseView = versesLayout.getChildAt(0);
                verseView.findViewById(R.id.ls_verse_index).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the hint text and turns the pager to the page that holds the main panel for the unlock
     * direction: index 1 for right-handed and 0 for left-handed, matching the adapter.
     */
    private void updateUnlockHint(ViewGroup panel) {
        String unlockHint = "";
        Resources res = getResources();
        int unlockDirection = app.getConfigManager().getUnlockDirection();
        PreferenceKeys keys = new PreferenceKeys(this);

        int showIndex = 0;
        // When neither direction matches, the hint is empty and the pager goes to index 0.
        if (Integer.valueOf(keys.rightHandedUnlockValue) == unlockDirection) {
            showIndex = 1;
            unlockHint = res.getString(R.string.lock_screen_unlock) + " >";
        } else if (Integer.valueOf(keys.leftHandedUnlockValue) == unlockDirection) {
            showIndex = 0;
            unlockHint = "< " + res.getString(R.string.lock_screen_unlock);
        }

        TextView hint = (TextView)panel.findViewById(R.id.lock_screen_unlock);
        hint.setText(unlockHint);
        parallaxPager.setCurrentItem(showIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the opening animation, matching the exit in finishLockScreen.
        overridePendingTransition(0, 0);

        // Window features must be requested before setContentView, and the flags let the window
        // show over the keyguard and dismiss a non-secure one.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_lock_screen);

        app = (UserApplication)getApplication();

        // Closes at once only when bibles are selected but there are no verses to show; with no
        // selection the screen stays. finish() does not end onCreate, so the receiver and pager
        // are still set up.
        if (null != app.getDatabase().getActiveBible()) {
            if (!app.hasActiveAccess()) {
                finishLockScreen();
            }
        }

        // Registered unconditionally so onDestroy always has a receiver to unregister.
        registerAlarmReceiver();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning from a launched activity or the share chooser ends the external state, so a
        // later pause may redraw again.
        launchingExternal = false;
        // Post-increment wraps the counter: from 0 it becomes 1, from 1 it becomes 2, and from 2
        // it is reset to 0, so only every third resume leaves onPause free to redraw.
        if (2 <= (resumeCount++)) {
            resumeCount = 0;
        }

        ViewGroup contentPanel = (ViewGroup)findViewById(R.id.content_lock_screen);
        // Fonts are applied again on each resume so setting changes made elsewhere show up.
        ContentBinder.applyFontToGroup(contentPanel, app);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Redraws while the screen is hidden so the next showing already has new content, then
        // saves both verse stores right after they have been asked for a verse; the increment
        // stops the adapter from redrawing it again.
        if (!launchingExternal) {
            if (null != mainPanel) {
                if (0 == resumeCount) {
                    refreshPanel(mainPanel);

                    ++resumeCount;

                    app.getThemeStore().saveSettings(this);
                    app.getPurchaseManager().saveSettings(this);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != alarmReceiver) {
            unregisterReceiver(alarmReceiver);
            alarmReceiver = null;
        }

        // Lets the next launch use the first-launch flag set.
        lockScreenShowing = false;
    }

    @Override
    public void onBackPressed() {
        // Disable back key.
        return;
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Fades the background as the page moves, if enabled: offset 0 means settled and gives full
     * opacity, while an offset of 0.3 gives alpha 0.3.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        final AppSettings settings = app.getConfigManager();

        if (settings.isFadeOutEffectEnabled()) {
            float alpha = 0 == offset ? 1 : offset;
            View overView = findViewById(R.id.lock_screen_bkgnd);
            ViewAlpha.setAlpha(overView, alpha);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Finishes on the idle state for swipe right and on the dragging state for swipe left.
        // launchingExternal is set first so onPause does not redraw.
        int unlockDirection = app.getConfigManager().getUnlockDirection();
        PreferenceKeys keys = new PreferenceKeys(this);
        if (Integer.valueOf(keys.rightHandedUnlockValue) == unlockDirection) {
            if (ViewPager.SCROLL_STATE_IDLE == state) {
                launchingExternal = true;
                scheduleFinish();
            }
        } else if (Integer.valueOf(keys.leftHandedUnlockValue) == unlockDirection) {
            if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                launchingExternal = true;
                scheduleFinish();
            }
        }
    }

    /**
     * Handles the four panel buttons; the chapter and related-verses cases only pick a target
     * class, which is then started by the shared block at the end.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Class clazz = null;
        switch (view.getId()) {
            // Redraws the content without resetting the unlock hint or the outline, so the pager
            // stays on the current page.
            case R.id.lock_screen_next:
                updateBackground();
                updateDate(mainPanel);
                updateVerses(mainPanel);
                break;

            case R.id.lock_screen_chapter: {
                // Builds the chapter key as book code, a dot, then the chapter number, so book ABC
                // and chapter 3 give "ABC.3"; the verse number is passed for highlighting.
                VerseLocation location = new VerseLocation(verseReference);

                clazz = ChapterVersesActivity.class;
                intent.putExtra("chapterIndex",
                        String.format("%s.%d", location.getBookCode(), location.getChapter()));
                intent.putExtra("highLightedVerseNumber", location.getVerse());
            }
            break;

            case R.id.lock_screen_related_verses: {
                final int listType = app.getConfigManager().getVersesSource();
                PreferenceKeys keys = new PreferenceKeys(this);
                // With a verse source that matches neither key, no class is set and nothing
                // starts.
                if (Integer.valueOf(keys.myThemesVersesSourceValue) == listType) {
                    clazz = ThemeVersesActivity.class;
                    intent.putExtra("themeItemId",
                            app.getThemeStore().getCurrent().getId());
                } else if (Integer.valueOf(keys.myVersesVersesSourceValue) == listType) {
                    clazz = MyVersesActivity.class;
                }
            }
            break;

            case R.id.lock_screen_share:
                if (null != mainPanel) {
                    // Set before the dialog or chooser so the pause that follows does not redraw
                    // and replace the verse being shared.
                    launchingExternal = true;

                    KeyguardManager kgMgr = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    // When the keyguard is in restricted input mode, the user is asked to unlock
                    // first and sharing happens only on OK.
                    if (kgMgr.inKeyguardRestrictedInputMode()) {
                        new ConfirmDialog(this, R.style.AppTheme_Dialog_Alert) {
                            @Override
                            protected void onPositiveClick(DialogInterface dialog, int which) {
                                shareVerse();
                            }
                        }.createOkDialog(R.string.app_name, R.string.dlg_lock_service_unlock).show();
                    } else {
                        shareVerse();
                    }
                }
                break;
        }
        // Each launched activity gets a new task and the lock-screen extra, which targets such as
        // MyThemesActivity read to adjust their mode.
        if (null != clazz) {
            launchingExternal = true;
            intent.setComponent(new ComponentName(app, clazz));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("broughtOnLockScreen", true);
            startActivity(intent);
        }
    }

    /**
     * Shares the first verse view's reference and text, then a blank line and the app's
     * description and link, through a chooser. The reference text is read even when its view is
     * hidden.
     */
    private void shareVerse() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");

        ViewGroup versesLayout
                = (ViewGroup)mainPanel.findViewById(R.id.lock_screen_verses_layout);
        View verseView = versesLayout.getChildAt(0);

        Resources res = getResources();
        String resfmt = "%s: %s";
        String data = String.format(resfmt, res.getString(R.string.msg_share_verses_app_desc),
                res.getString(R.string.msg_share_verses_app_link));
        String content = String.format("%s\n%s\n\n%s",
                ((TextView)verseView.findViewById(R.id.ls_verse_index)).getText().toString(),
                ((TextView)verseView.findViewById(R.id.ls_verse_desc)).getText().toString(),
                data);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(intent, res.getString(R.string.msg_share_verses_title)));
    }

    /**
     * Two pages, one empty and one main, whose positions depend on the unlock direction so that
     * swiping toward the empty page unlocks.
     */
    private class LockScreenPagerAdapter extends PagerAdapter {
        private static final int PAGER_COUNT = 2;

        private View inflateEmptyPage(LayoutInflater inflater,
                                           ViewGroup container) {
            View page = inflater.inflate(
                    R.layout.panel_lock_screen_empty, container, false);
            container.addView(page);
            return page;
        }

        /**
         * Stores the container as mainPanel, adds the main layout to it, and redraws only when
         * resumeCount is at least 1, then advances the counter.
         */
        private View inflateMainPage(LayoutInflater inflater,
                                          ViewGroup container) {
            if (mainPanel != container) {
                mainPanel = container;
            }

            final View root =
                    inflater.inflate(R.layout.panel_lock_screen_main, container, false);
            // Added by hand because inflate is called with attachToRoot false; the root returned
            // is the key that isViewFromObject checks.
            mainPanel.addView(root);

            setupButtons(mainPanel);

            if (1 <= resumeCount) {
                refreshPanel(mainPanel);
                ++resumeCount;
            }

            return root;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater =
                    (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View page = null;

            // If the direction matches neither key, no page is inflated and null is returned for
            // every position.
            int unlockDirection = app.getConfigManager().getUnlockDirection();
            PreferenceKeys keys = new PreferenceKeys(app);
            if (Integer.valueOf(keys.rightHandedUnlockValue) == unlockDirection) {
                switch (position) {
                    case 0:
                        page = inflateEmptyPage(inflater, container);
                        break;

                    case 1:
                        page = inflateMainPage(inflater, container);
                        break;
                }
            } else if (Integer.valueOf(keys.leftHandedUnlockValue) == unlockDirection) {
                switch (position) {
                    case 0:
                        page = inflateMainPage(inflater, container);
                        break;

                    case 1:
                        page = inflateEmptyPage(inflater, container);
                        break;
                }
            }

            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == ((View) object));
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }
    }

    /**
     * Finishes the lock screen when it gets the broadcast registered in registerAlarmReceiver; the
     * action is checked again here.
     */
    private class AlarmInterruptReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.dormenex.langslib.powerword.ACTION_ALARM_INTERRUPTED")) {
                finishLockScreen();
            }
        }
    }
}
