/*
 * Shows the verses of the chapter named by the "chapterIndex" argument, highlighting the verse
 * given by the optional "highLightedVerseNumber" argument. onCreate caches the application, and
 * onCreateView builds the header and list, then calls onBibleChanged only if the active Bible is
 * already loaded. onBibleChanged, also the BibleChangeListener callback, parses the chapter into
 * the chapter field and calls showChapter. showChapter sets highlightedVerse first and then builds
 * a new adapter, whose constructor writes the header title and reads the chapter's verse lines.
 */
package com.dormenex.langslib.powerword;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.langslib.powerword.ui.PageHeader;
import com.dormenex.langslib.powerword.viewholder.ChapterViewHolder;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.model.VerseReference;
import com.dormenex.redfox.bible.util.BookNames;
import com.dormenex.redfox.racs.f.DividerItemDecoration;

import java.util.ArrayList;

public class ChapterVersesFragment extends Fragment implements BaseBibleActivity.BibleChangeListener {
    private UserApplication application;
    private RecyclerView versesList;
    /**
     * Parsed chapter from the arguments; updateHighlight needs it set, so it is assigned before
     * showChapter runs.
     */
    private VerseReference chapter;
    private PageHeader header;
    /**
     * 1-based verse number to highlight, or -1 for none.
     */
    private int highlightedVerse;

    private class VerseListAdapter extends RecyclerView.Adapter<ChapterViewHolder> {
        /**
         * Starts empty so that a book missing from the Bible shows zero rows instead of failing.
         */
        private ArrayList<String> verseLines = new ArrayList<>();

        public VerseListAdapter(Bible bible, String chapterIndex) {
            // This local chapter shadows the fragment's field of the same name.
            VerseReference chapter = new VerseReference(chapterIndex);

            // show chapter title
            showChapterTitle(bible, chapterIndex);

            // get verse lines
            String bookCode = chapter.getBookCode();
            // Only when the Bible contains the book are the verse lines read; otherwise the list
            // stays empty.
            if(bible.hasBook(bookCode)) {
                verseLines = bible.getBook(bookCode).getChapter(chapter.getChapterIndex());
            }
        }

        @Override
        public int getItemCount() {
            return verseLines.size();
        }

        @Override
        public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return inflateViewHolder(parent, type);
        }

        @Override
        public void onBindViewHolder(ChapterViewHolder holder, int position) {
            bindVerse(holder, position);
        }

        public ChapterViewHolder inflateViewHolder(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ChapterViewHolder(inflater.inflate(R.layout.item_cv_verse, parent, false));
        }

        public void bindVerse(ChapterViewHolder holder, int position) {
            int backgroundColor;

            // get the selectable item background drawable
            TypedValue value = new TypedValue();
            application.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            backgroundColor = value.resourceId;

            // set verse number, text, ...
            holder.indexView.setText(String.valueOf(position+1));
            holder.descView.setText(verseLines.get(position));
            // For example, highlightedVerse 3 colors position 2; -1 matches no row.
            if(-1 != highlightedVerse && (position+1) == highlightedVerse) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(application, R.color.chapter_verse_highlight));
            } else {
                // Resets the background of a recycled row that may have been highlighted before.
                holder.rootView.setBackgroundResource(backgroundColor);
            }

            ContentBinder.applyFontToGroup((ViewGroup)holder.rootView, application);
        }
    }

    private void applyHeaderFont() {
        ContentBinder.applyFontToGroup((ViewGroup)header.getRoot(), application);
    }

    private void initViews(View root) {
        /*
         * Setup several views
         */
        setupHeader(root);
        setupVersesList(root);

        /*
         * If the current Bible is loaded,
         * show the chapter
         */
        Bible bible = application.getDatabase().getActiveBible();
        // With no active Bible, or one not yet loaded, the list stays empty until onBibleChanged
        // is called.
        if(null != bible && bible.isLoaded()) {
            onBibleChanged(bible);
        }
    }

    private void updateHighlight(String chapterIndex) {
        // Cleared first so a chapter that does not match keeps no old highlight.
        highlightedVerse = -1;

        VerseReference verse = new VerseReference(chapterIndex);
        // Through onBibleChanged both references come from the same argument and match; another
        // chapterIndex passed to showChapter leaves the highlight cleared.
        if (verse.getBookCode().equals(chapter.getBookCode()) &&
                verse.getChapterIndex() == chapter.getChapterIndex()) {
            Bundle bundle;

            // retrieve fragment's regular arguments
            bundle = getArguments();
            // highlighted verse number, if one was given
            if (bundle.containsKey("highLightedVerseNumber")) {
                highlightedVerse = bundle.getInt("highLightedVerseNumber");
            }
        }
    }

    private void showChapterTitle(Bible bible, String chapterIndex) {
        VerseReference reference = new VerseReference(chapterIndex);
        String bookName = BookNames.getBookName(getActivity(), reference.getBookCode(), bible);

        // The title is the book name, a dot and the chapter number, so book name "B" and chapter 3
        // give "B.3".
        header.getTitleView().setText(String.format("%s.%d", bookName, reference.getChapter()));
    }

    private void setupHeader(View root) {
        header = new PageHeader(root.findViewById(R.id.page_header));
        // The header needs application, so onCreate must have run before this.
        header.getRoot().setBackgroundColor(ContextCompat.getColor(application, R.color.page_label_3));
    }

    private void setupVersesList(View root) {
        versesList = (RecyclerView) root.findViewById(R.id.chapter_viewer_list);
        versesList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        versesList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chapter_verses, container, false);

        initViews(root);
        // Must follow initViews, which creates header in setupHeader.
        applyHeaderFont();

        return root;
    }

    @Override
    public void onBibleChanged(Bible bible) {
        Bundle arguments = getArguments();
        String chapterIndex = arguments.getString("chapterIndex");

        chapter = new VerseReference(chapterIndex);

        showChapter(bible, chapterIndex);
    }

    public void showChapter(Bible bible, String chapterIndex) {
        // Must run before the adapter is made, because bindVerse reads highlightedVerse.
        updateHighlight(chapterIndex);
        versesList.setAdapter(new VerseListAdapter(bible, chapterIndex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be attached to an activity whose application is a UserApplication, or
        // the cast fails.
        application = (UserApplication) getActivity().getApplication();
    }
}
