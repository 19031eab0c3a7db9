/*
 * Shows one chapter's verses in a ChapterVersesFragment and lets the toolbar menu step to the
 * previous or next chapter of the same book. addChapterFragment reads the chapter index and an
 * optional highlighted verse from the launching intent, keeps the parsed reference in
 * verseReference and hands both values to the fragment. onOptionsItemSelected later reads that
 * same reference to work out the neighbouring chapter, replaces it, and asks the fragment, found
 * again by its tag, to show the new chapter.
 */
package com.dormenex.langslib.powerword;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.bible.model.VerseReference;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

public class ChapterVersesActivity extends BaseBibleActivity {
    /**
     * Holds the chapter on screen; it is replaced on every backward or forward step, so the next
     * step starts from the chapter now shown.
     */
    private VerseReference verseReference;

    @Override
    protected void initViews() {
        setupToolbar();
        addChapterFragment();
    }

    private void setupToolbar(){
        // Install the toolbar and enable its home button
        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_chapter_verses, false));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void addChapterFragment() {
        Fragment fragment = new ChapterVersesFragment();
        Bundle bundle = new Bundle();

        String chapterIndex = getIntent().getStringExtra("chapterIndex");
        verseReference = new VerseReference(chapterIndex);
        bundle.putString("chapterIndex", chapterIndex);

        // -1 marks an absent extra, so the fragment receives a highlight argument only when the
        // intent carried one.
        int verseNumber = getIntent().getIntExtra("highLightedVerseNumber", -1);
        if(-1 != verseNumber) {
            bundle.putInt("highLightedVerseNumber", verseNumber);
        }

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is the fragment's class string, and onOptionsItemSelected looks the fragment up
        // with that same string, so the two must stay in step.
        setFragmentTag(ChapterVersesFragment.class.toString());
        transaction.add(R.id.verse_list_verses, fragment, getFragmentTag());
        transaction.commit();
    }

    @Override
    protected void afterInit() {
        applyContentStyle();
    }

    private void applyContentStyle() {
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.verse_list_content);
        ContentBinder.applyFontToGroup(viewGroup, app);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chapter_verses, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected = false;
        boolean processed = false;

        int currentChapter = verseReference.getChapter();
        int chapterCount = getCurrentBible().getBook(verseReference.getBookCode()).getChapterCount();

        switch (item.getItemId()) {
            case R.id.chapter_verses_backward: {
                // Clamped at chapter 1: stepping backward from chapter 1 stays at 1, and the same
                // chapter is shown again.
                --currentChapter;
                if (currentChapter < 1) {
                    currentChapter = 1;
                }
                selected = true;
            } break;
            case R.id.chapter_verses_forward: {
                ++currentChapter;
                // Clamped at the book's chapter count: in a 50-chapter book, stepping forward from
                // chapter 50 stays at 50.
                if(currentChapter > chapterCount){
                    currentChapter = chapterCount;
                }
                selected = true;
            } break;
        }

        if (selected) {
            ChapterVersesFragment fragment = (ChapterVersesFragment) getSupportFragmentManager().findFragmentByTag(ChapterVersesFragment.class.toString());
            // Builds the index as book code, a dot, then the chapter number; for example, book
            // code B and chapter 3 give "B.3".
            String newChapterIndex = String.format("%s.%d", verseReference.getBookCode(), currentChapter);
            verseReference = new VerseReference(newChapterIndex);
            fragment.showChapter(getCurrentBible(), newChapterIndex);
            processed = true;
        }

        if (!processed) {
            processed = super.onOptionsItemSelected(item);
        }

        return processed;
    }
}
