/*
 * Lists verses under their theme names: either every verse saved under the purchase manager's
 * themes, or only those of one theme given by the themeItemId argument. Only verses whose book the
 * current Bible contains are kept. A BaseBibleActivity holding this fragment under its tag calls
 * onBibleChanged to reload, and setupContent calls it once the active Bible is ready. Each load
 * runs on an AsyncTask that builds VerseItem objects off the main thread and then installs a fresh
 * VerseAdapter. Tapping a row's icon toggles the verse in the purchase manager, and tapping the
 * verse opens its chapter.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.langslib.powerword.viewholder.VerseViewHolder;
import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.model.VerseLocation;
import com.dormenex.redfox.bible.util.BookNames;
import com.dormenex.redfox.racs.f.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 经文列表Fragment
 */
public class VerseListFragment extends Fragment implements BaseBibleActivity.BibleChangeListener {
    private UserApplication app;
    /**
     * Set by onBibleChanged and read by the subscribe click handler: true removes the tapped row,
     * false only redraws the list.
     */
    private boolean allVersesMode;
    private RecyclerView recyclerView;

    /**
     * Finds the empty view in the activity rather than in this fragment's view, and reads the
     * recycler's adapter, so it must run only after a loader has installed one.
     */
    private void updateEmptyView() {
        TextView emptyView = (TextView) getActivity().findViewById(R.id.common_list_empty);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Zero rows show the no-favorites message; otherwise the view is hidden with INVISIBLE, so
        // it keeps its space.
        if (0 == adapter.getItemCount()) {
            emptyView.setText(getResources().getString(R.string.msg_no_favorites));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The recycler is prepared before any load, because the loaders' onPostExecute sets its
     * adapter. A loaded active Bible starts the list at once, and an unloaded one is loaded first.
     * With no active Bible the list gets no adapter.
     */
    private void setupContent(View view) {
        setupRecyclerView(view);
        Bible selectedBible = app.getDatabase().getActiveBible();
        if (null != selectedBible) {
            if (selectedBible.isLoaded()) {
                onBibleChanged(selectedBible);
            } else {
                Snackbar.make(
                        getActivity().findViewById(R.id.verse_list_content),
                        R.string.snack_loading_bibles_not_yet,
                        Snackbar.LENGTH_LONG
                ).show();
                // loadSelected runs off the main thread. onPostExecute then reloads with whatever
                // bible the database reports as selected at that point.
                new SaveBibleTask().execute();
            }
        } else {
            Snackbar.make(
                    getActivity().findViewById(R.id.verse_list_content),
                    R.string.snack_no_selected_bibles,
                    Snackbar.LENGTH_LONG
            ).show();
        }
        // This covers the static part of the layout; rows get their font as they are bound.
        ContentBinder.applyFontToGroup((ViewGroup) view, app);
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_list, container, false);
        setupContent(view);
        return view;
    }

    @Override
    public void onBibleChanged(Bible newBible) {
        // Picks the mode from the arguments: with no arguments or no themeItemId key, every saved
        // verse is listed; otherwise the given theme's verses are. For example, themeItemId 5 runs
        // ThemeVersesLoader with 5.
        Bundle bundle = getArguments();

        //未指定主题：加载全部订阅经文
        if (null == bundle || !bundle.containsKey("themeItemId")) {
            allVersesMode = true;
            new BibleVersesLoader(newBible).execute();
            return;
        }

        //指定了主题：只加载该主题的经文
        int index = bundle.getInt("themeItemId", -1);
        // A themeItemId of -1 starts no load and leaves allVersesMode and the current adapter
        // unchanged.
        if (-1 != index) {
            allVersesMode = false;
            new ThemeVersesLoader(newBible).execute(index);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (UserApplication) getActivity().getApplication();
    }

    /**
     * 选择新的主用圣经
     */
    private class SaveBibleTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            app.getDatabase().loadSelected(getContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void o) {
            onBibleChanged(app.getDatabase().getActiveBible());
        }
    }

    /**
     * 加载用户订阅的全部经文的异步任务，只保留该圣经中含有的经文
     */
    private class BibleVersesLoader extends AsyncTask<Void, Void, ArrayList<VerseItem>> {
        private Bible bible;

        public BibleVersesLoader(Bible bible) {
            this.bible = bible;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<VerseItem> doInBackground(Void... params) {
            // Each VerseItem built here resolves its theme title, localized book name and verse
            // text on the background thread, keeping that work off the main thread.
            ArrayList<VerseItem> verses = new ArrayList<>();
            PurchaseManager manager = app.getPurchaseManager();

            // Themes come in purchase-manager order, and each verse is kept only if this bible
            // contains its book.
            int themeCount = manager.getThemeCount();
            for (int i = 0; i < themeCount; i++) {
                int themeId = manager.getThemeIdAt(i);
                ArrayList<String> themeVerses = manager.getVersesForTheme(themeId);
                for (int j = 0, size = themeVerses.size(); j < size; j++) {
                    String verseKey = themeVerses.get(j);
                    VerseLocation location = new VerseLocation(verseKey);
                    if (bible.hasBook(location.getBookCode())) {
                        // 0 == j flags the theme's first stored verse, so its row carries the
                        // theme header.
                        verses.add(new VerseItem(bible, themeId, verseKey, 0 == j));
                    }
                }
            }
            return verses;
        }

        @Override
        protected void onPostExecute(ArrayList<VerseItem> verses) {
            // A new adapter replaces any earlier one, so a reload after a Bible change redraws the
            // whole list.
            recyclerView.setAdapter(new VerseAdapter(verses));
            updateEmptyView();
        }
    }

    /**
     * 从指定主题的的经文加载异步任务
     */
    private class ThemeVersesLoader extends AsyncTask<Integer, Void, ArrayList<VerseItem>> {
        private Bible bible;

        public ThemeVersesLoader(Bible bible) {
            this.bible = bible;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ArrayList<VerseItem> doInBackground(Integer... integers) {
            ArrayList<VerseItem> verses = new ArrayList<>();
            // The theme id arrives as the single execute argument, and findById must return an
            // item, since loadItem and getIndexes are called on it.
            int index = integers[0];

            ThemeManager manager = app.getThemeStore();
            ThemeItem themeItem = manager.findById(index);
            manager.loadItem(app, themeItem);

            ArrayList<String> themeVerses = themeItem.getIndexes();
            for (int i = 0, size = themeVerses.size(); i < size; i++) {
                String verseKey = themeVerses.get(i);
                VerseLocation location = new VerseLocation(verseKey);
                if (bible.hasBook(location.getBookCode())) {
                    verses.add(new VerseItem(bible, index, verseKey, 0 == i));
                }
            }
            return verses;
        }

        @Override
        protected void onPostExecute(ArrayList<VerseItem> verses) {
            // Unlike the full-list loader, this does not refresh the empty view.
            recyclerView.setAdapter(new VerseAdapter(verses));
        }
    }

    private class VerseAdapter extends RecyclerView.Adapter {
        /**
         * This is the loader's own list; in full-list mode the subscribe handler removes entries
         * from it, so positions shift after each removal.
         */
        ArrayList<VerseItem> verses;

        public VerseAdapter(ArrayList<VerseItem> verses) {
            this.verses = verses;
        }

        private void bindHeader(VerseItem item, VerseViewHolder holder) {
            holder.themeNameView.setText(item.getThemeName());
            // GONE rather than INVISIBLE, so rows without a header take no space; the visibility
            // is set on every bind because holders are recycled.
            holder.themeNameView.setVisibility(item.isFirstInGroup() ? View.VISIBLE : View.GONE);
        }

        /**
         * The linear scan keeps list order, so the first match is the topmost remaining verse of
         * that theme.
         */
        private ArrayList<VerseItem> versesByTheme(int themeId) {
            ArrayList<VerseItem> result = new ArrayList<>();
            for (VerseItem verse : verses) {
                if (verse.getThemeId() == themeId) {
                    result.add(verse);
                }
            }
            return result;
        }

        @Override
        public int getItemCount() {
            return verses.size();
        }

        public VerseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vv_verse, parent, false);
            return new VerseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindVerse((VerseViewHolder) holder, position);
        }

        public void bindVerse(VerseViewHolder holder, final int position) {
            final VerseItem item = verses.get(position);
            bindHeader(item, holder);
            holder.indexView.setText(item.getLocalizedKey());
            holder.descView.setText(item.getVerseText());

            final PurchaseManager purchaseManager = app.getPurchaseManager();
            boolean subscribed = purchaseManager.containsVerse(item.getThemeId(), item.getVerseKey());
            holder.subscribedView.setImageResource(subscribed ? R.mipmap.verse_subscribed : R.mipmap.verse_unsubscribed);
            holder.subscribedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int themeId = item.getThemeId();
                    String verseKey = item.getVerseKey();

                    // State is read again at click time instead of reusing subscribed, because it
                    // may have changed since the row was bound.
                    if (purchaseManager.containsVerse(item.getThemeId(), item.getVerseKey())) {
                        purchaseManager.removeVerse(themeId, verseKey);
                    } else {
                        purchaseManager.addVerse(themeId, verseKey);
                    }

                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (allVersesMode) {
                        // The item's current index is looked up instead of using the bound
                        // position, since earlier removals may have shifted it; for example, after
                        // row 1 is removed, the item bound at 3 sits at 2.
                        int pos = verses.indexOf(item);
                        verses.remove(pos);
                        adapter.notifyItemRemoved(pos);

                        // The removed row may have carried the theme header, so the topmost
                        // remaining verse of that theme is marked first and only its row is
                        // rebound. If the theme has no rows left, the empty view is checked again.
                        ArrayList<VerseItem> items = versesByTheme(themeId);
                        if (0 < items.size()) {
                            VerseItem firstItem = items.get(0);
                            firstItem.setFirstInGroup(true);
                            pos = verses.indexOf(firstItem);
                            adapter.notifyItemChanged(pos);
                        } else {
                            updateEmptyView();
                        }

                    } else {
                        // In single-theme mode the row stays, and a full redraw refreshes its
                        // icon.
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            int bgColor = ContextCompat.getColor(app, R.color.favorite_verse_separator);
            holder.themeNameView.setBackgroundColor(bgColor);

            holder.verseContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(app, ChapterVersesActivity.class);
                    intent.putExtra("verseListMode", 11002);
                    VerseLocation location = new VerseLocation(item.getVerseKey());
                    // The chapter index is zero-based while the extra is one-based: book code B
                    // with chapter index 2 becomes "B.3".
                    intent.putExtra("chapterIndex", String.format("%s.%d", location.getBookCode(), location.getChapterIndex() + 1));
                    intent.putExtra("highLightedVerseNumber", location.getVerse());
                    VerseListFragment.this.startActivity(intent);
                }
            });

            // Runs on each bind because rows are created after setupContent applied fonts to the
            // layout.
            ContentBinder.applyFontToGroup((ViewGroup) holder.rootView, app);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }
    }

    /**
     * Snapshot of one row: every display string is resolved once in the constructor, so the
     * adapter only reads fields.
     */
    private class VerseItem {
        private String verseKey; //经文键
        private String localizedKey; //本地化经文键
        private String verseText; //经文内容
        private int themeId; //所属主题项的ID
        private String themeName; //所属主题项的名称
        private boolean firstInGroup; //同一组的第一节经文

        public VerseItem(Bible bible, int themeId, String verseKey, boolean firstInGroup) {
            this.firstInGroup = firstInGroup;
            this.themeId = themeId;
            // findById must find this theme, since its title is read straight away.
            this.themeName = app.getThemeStore().findById(themeId).getTitle();

            VerseLocation location = new VerseLocation(verseKey);
            String bookCode = location.getBookCode();

            this.verseKey = verseKey;
            // String.replace swaps every occurrence of the book code inside the key for this
            // Bible's book name.
            this.localizedKey = verseKey.replace(bookCode, BookNames.getBookName(getActivity(), bookCode, bible));
            this.verseText = bible.getVerseText(verseKey, app);
        }

        /**
         * Only the subscribe handler calls this, to give the theme's topmost remaining row its
         * header after a removal.
         */
        public void setFirstInGroup(boolean firstInGroup) {
            this.firstInGroup = firstInGroup;
        }

        public boolean isFirstInGroup() {
            return firstInGroup;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getVerseKey() {
            return verseKey;
        }

        public String getLocalizedKey() {
            return localizedKey;
        }

        public String getVerseText() {
            return verseText;
        }
    }
}
