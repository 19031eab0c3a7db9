/*
 * Lists the Bibles whose version matches the "bibleCategory" argument and lets the user pick one
 * as the single, primary or secondary Bible. onCreate caches the application, and onCreateView
 * sets up the RecyclerView before starting BibleListLoadTask, which reads the activated Bible ids
 * in the background and installs the adapter. A row click records the wanted status in
 * pendingStatus and the row's status view in statusText, fields shared with the load task.
 * openBible then loads an asset Bible, a local file that was found, or a file downloaded after the
 * user confirms. Each route ends in BibleLoadTask, whose onPostExecute writes the choice to the
 * database, saves settings and redraws the list, while the screen orientation is locked only for
 * the time the progress dialog shows.
 */
package com.dormenex.langslib.powerword;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.langslib.powerword.viewholder.BibleViewHolder;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.util.BibleFiles;
import com.dormenex.redfox.bible.util.BiblePrefs;
import com.dormenex.redfox.racs.e.ConfirmDialog;
import com.dormenex.redfox.racs.e.FileDownloader;
import com.dormenex.redfox.racs.c.DialogFactory;
import com.dormenex.redfox.racs.f.DividerItemDecoration;

import java.util.ArrayList;

public class BibleListFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Set in onCreate, which runs before onCreateView, so both tasks and the adapter can read it.
     */
    private UserApplication application;
    /**
     * String resource id of the status chosen by the last click, or -1 before any click;
     * applyBibleSelection switches on it and also shows it as text.
     */
    private int pendingStatus = -1;
    /**
     * Status view of the last clicked row, updated once that row's Bible has loaded.
     */
    private TextView statusText;

    /**
     * Filters the activated Bibles off the UI thread and hands the list to a new adapter on the UI
     * thread.
     */
    private class BibleListLoadTask extends AsyncTask<Void, Void, ArrayList<Bible>> {

        private AppDatabase bibleSelection;

        /**
         * Runs on the UI thread before doInBackground, so the database reference is ready when the
         * background work starts.
         */
        @Override
        protected void onPreExecute() {
            // retrieve activated Bibles
            bibleSelection = application.getDatabase();
        }

        // load the activated Bibles
        @Override
        protected ArrayList<Bible> doInBackground(Void... voids) {
            // create Bibles list
            ArrayList<Bible> bibles = new ArrayList<Bible>();

            // for activated Bibles
            ArrayList<Integer> indexes = bibleSelection.getBibleIds();
            // Only Bibles whose version equals this category, ignoring case, are listed. They keep
            // the order that getBibleIds returned.
            String category = getArguments().getString("bibleCategory");
            // For example, with ids [3, 1, 7] where only 3 and 7 have a version equal to the
            // category ignoring case, the list is [Bible 3, Bible 7].
            for (int i : indexes) {
                Bible bible = bibleSelection.findBibleById(i);
                if(category.equalsIgnoreCase(bible.getVersion())) {
                    bibles.add(bible);
                }
            }

            // An empty list is possible and gives an adapter with zero rows.
            return bibles;
        }

        /**
         * Runs on the UI thread, which is where the RecyclerView may be changed.
         */
        @Override
        protected void onPostExecute(ArrayList<Bible> bibles) {
            // show different Bible versions
            showBibles(bibles);
        }

        private void showBibles(ArrayList<Bible> bibles) {
            // Replaces any adapter set before, so each reload rebuilds every row.
            recyclerView.setAdapter(new BibleListAdapter(bibles));
        }
    }

    private void loadBibleList() {
        // A fresh task is made on each call because an AsyncTask instance can execute only once.
        new BibleListLoadTask().execute();
    }

    /**
     * Loads a Bible off the UI thread while a progress dialog is shown, then records and saves the
     * choice held in pendingStatus.
     */
    private class BibleLoadTask extends AsyncTask<Bible, Void, Bible> {
        /**
         * Created and shown in onPreExecute and dismissed in applyBibleSelection, so both steps
         * always run in pairs.
         */
        private ProgressDialog progressDialog;

        @Override
        protected Bible doInBackground(Bible... params) {
            // Only the first argument is used; every caller passes exactly one Bible.
            Bible bible = params[0];

            // Bibles that are already loaded are not loaded again.
            if(!bible.isLoaded()) {
                bible.load(application);
            }

            // A null result means loading did not succeed, and onPostExecute then skips the
            // selection but still closes the dialog.
            return bible.isLoaded() ? bible : null;
        }

        @Override
        protected void onPreExecute() {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // Locks the orientation so that rotating the device during the load does not recreate
            // the activity while the dialog is showing; it is released in applyBibleSelection.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

            progressDialog = DialogFactory.createProgressDialog(activity, R.style.AppTheme_Dialog_Alert, R.string.app_name, R.string.dlg_loading_bibles, false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Bible bible) {
            applyBibleSelection(bible);
        }

        /**
         * Stores the Bible in the role named by pendingStatus; in single mode "selected" is stored
         * as the primary Bible too.
         */
        protected void applyBibleSelection(Bible bible) {
            // Nothing is stored when the load failed or no status was chosen, but the dialog and
            // orientation are still reset below.
            if(null != bible && -1 != pendingStatus) {
                AppDatabase database = application.getDatabase();

                switch (pendingStatus) {
                    case R.string.item_bible_status_primary:
                    case R.string.item_bible_status_selected:
                        database.setPrimaryBible(bible);
                        break;

                    case R.string.item_bible_status_secondary:
                        database.setSecondaryBible(bible);
                        break;
                }
                // Settings are saved even if pendingStatus matched no case above, in which case
                // the database is unchanged.
                database.saveSettings(application);

                statusText.setText(getResources().getString(pendingStatus));
                // The whole list is redrawn, not only the clicked row, because the Bible that held
                // this role before must lose its badge, and statusFor recomputes each row.
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            // Runs on every path, so the dialog never stays open and the orientation is always
            // released.
            progressDialog.dismiss();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    private void openBible(final Bible bible) {
        // Sources other than these two do nothing, so no task starts and the dialog never opens.
        switch (bible.getSource()) {
            case IN_ASSETS:
                openAssetBible(bible);
                break;

            case FROM_REMOTE:
                openRemoteBible(bible);
                break;
        }
    }

    private void openAssetBible(Bible bible) {
        new BibleLoadTask().execute(bible);
    }

    private void openRemoteBible(final Bible bible) {
        // A null name means no local copy of this remote Bible was found.
        String fileName = BibleFiles.findBibleFile(application, bible);

        // if a local file exists,
        if(null != fileName ) {
            // open this file
            bible.setLocalFile(fileName);

            new BibleLoadTask().execute(bible);
        } else {
            // otherwise ask before downloading this remote Bible
            new ConfirmDialog(getActivity(), R.style.AppTheme_Dialog_Alert) {
                @Override
                protected void onPositiveClick(DialogInterface dialog, int which) {
                    downloadBible(bible);
                }
            }.createYesNoDialog(R.string.app_name, R.string.racs_dlg_caution_download).show();
        }
    }

    /**
     * Downloads the Bible's URL into the Bibles directory, records the saved file on the Bible and
     * in preferences, then loads it like any local file.
     */
    private void downloadBible(final Bible bible) {
        FileDownloader downloader = new FileDownloader(getActivity()) {
            // directory where the Bibles are downloaded
            @Override
            protected String getDownloadDir() {
                return BibleFiles.getBiblesDir(application);
            }

            @Override
            protected void onDownloadComplete(ArrayList<Pair<String, String>> files) {
                // A failed download completes with no file, and the Bible is left as it was.
                if (files.isEmpty()) {
                    return;
                }
                // remember local file
                String name = files.get(0).second;
                // The path joins directory and name with "/", so directory "D" and name "N" give
                // "D/N".
                String path = String.format("%s/%s", getDownloadDir(), name);
                bible.setLocalFile(path);

                // save to preference
                BiblePrefs.saveFileName(application, name, bible);

                new BibleLoadTask().execute(bible);
            }
        };
        // setDialogResources returns the downloader, so the call chains into download.
        downloader.setDialogResources(R.style.AppTheme_Dialog_Alert, R.string.app_name, R.string.dlg_downloading_bible)
                .download(bible.getUrl());
    }

    private class BibleListAdapter extends RecyclerView.Adapter<BibleViewHolder>  {
        private ArrayList<Bible> bibles;

        /**
         * Read once when the adapter is built; each new adapter from BibleListLoadTask reads it
         * again.
         */
        private AppDatabase bibleSelection = application.getDatabase();

        public BibleListAdapter(ArrayList<Bible> bibles) {
            this.bibles = bibles;
        }

        @Override
        public int getItemCount() {
            return bibles.size();
        }

        @Override
        public BibleViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return inflateViewHolder(parent, type);
        }

        @Override
        public void onBindViewHolder(BibleViewHolder holder, int position) {
            bindBibleItem(holder, position);
        }

        public BibleViewHolder inflateViewHolder(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new BibleViewHolder(inflater.inflate(R.layout.item_bible, parent, false));
        }

        /**
         * Maps a Bible to the status string id it shows, or -1 for none. Matching uses ==, so only
         * the same instance the database holds counts. In mode 2 the secondary test runs last, so
         * a Bible that is both primary and secondary shows "secondary"; any mode other than 1 or 2
         * gives -1.
         */
        private int statusFor(Bible bible) {
            int status = -1;

            switch (bibleSelection.getMode()) {
                // single Bible
                case 1:
                    if (bibleSelection.getPrimaryBible() == bible)
                        status = R.string.item_bible_status_selected;
                    break;

                // primary and secondary Bibles
                case 2:
                    if (bibleSelection.getPrimaryBible() == bible)
                        status = R.string.item_bible_status_primary;

                    if (bibleSelection.getSecondaryBible() == bible)
                        status = R.string.item_bible_status_secondary;
                    break;
            }

            return status;
        }

        /**
         * Every branch sets the text, colors and background, because a recycled holder may still
         * show the highlight of another Bible.
         */
        private void bindStatus(BibleViewHolder holder, int status) {
            int foregroundColor = R.color.grey_desc;
            int backgroundColor;
            Resources resources = getResources();

            if(-1 != status) {
                holder.statusView.setText(resources.getString(status));
                backgroundColor = R.color.page_item_highlighted_0;
                foregroundColor = android.R.color.white;
            } else {
                holder.statusView.setText("");
                holder.statusView.setTextColor(ContextCompat.getColor(application, R.color.grey_desc));

                // get the selectable item background drawable
                TypedValue backgroundValue = new TypedValue();
                application.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, backgroundValue, true);
                // This is a drawable resource id, not a color, but setBackgroundResource below
                // accepts either kind.
                backgroundColor = backgroundValue.resourceId;
            }

            holder.statusView.setTextColor(ContextCompat.getColor(application, foregroundColor));
            holder.descView.setTextColor(ContextCompat.getColor(application, foregroundColor));
            holder.backgroundView.setBackgroundResource(backgroundColor);
        }

        public void bindBibleItem(final BibleViewHolder holder, final int position) {
            final Bible bible = bibles.get(position);

            holder.rootView.setId(bible.getOrder());
            holder.titleView.setText(bible.getName());
            holder.descView.setText(bible.getDescription());
            holder.langView.setText(bible.getLanguage());

            // show the selection status
            bindStatus(holder, statusFor(bible));

            // handle click events on this item
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remember the status view to update once the Bible is loaded
                    statusText = holder.statusView;

                    // Modes other than 1 and 2 ignore the click.
                    switch (bibleSelection.getMode()) {
                        // single Bible: open it directly
                        case 1:
                            pendingStatus = R.string.item_bible_status_selected;
                            openBible(bible);
                            break;

                        // primary and secondary Bibles: let the user choose
                        case 2:
                            // create the popup menu
                            PopupMenu popup = new PopupMenu(getActivity(), v);
                            // show context menu
                            popup.getMenuInflater().inflate(R.menu.select_bibles_context, popup.getMenu());
                            // change selection
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem menuItem) {
                                    // Stays false for any other menu item, so the click is
                                    // reported as not handled and nothing is opened.
                                    boolean modified = false;

                                    switch (menuItem.getItemId()) {
                                        case R.id.popup_bible_as_primary:
                                            pendingStatus = R.string.item_bible_status_primary;
                                            modified = true;
                                            break;

                                        case R.id.popup_bible_as_secondary:
                                            pendingStatus = R.string.item_bible_status_secondary;
                                            modified = true;
                                            break;
                                    }

                                    // we handled
                                    if(modified) {
                                        openBible(bible);
                                    }
                                    return modified;
                                }
                            });
                            // show
                            popup.show();
                            break;
                    }
                }
            });

            // Applies the app font to every view in the row, each time it is bound.
            ContentBinder.applyFontToGroup((ViewGroup)holder.rootView, application);
        }
    }

    private void initViews(View root) {
        setupRecyclerView(root);
    }

    private void setupRecyclerView(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a RecyclerView with id recyclerview for setupRecyclerView to
        // find.
        View root = inflater.inflate(R.layout.common_list, container, false);
        initViews(root);

        // fill in data to the RecyclerView
        loadBibleList();

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is attached by onCreate, so the cast application is available to every
        // later callback.
        application = (UserApplication) getActivity().getApplication();
    }
}
