/*
 * Lists themes in a RecyclerView in one of two modes. With a "themeSubject" argument it shows
 * every theme whose key matches that subject, ignoring case, and a tap subscribes or unsubscribes.
 * Without one it shows the user's selected themes, and a tap opens their verses. ThemeLoadTask
 * filters the shared ThemeManager off the UI thread and installs a fresh ThemeAdapter when done. A
 * long press on a row that is not locked starts a contextual action mode whose menu removes the
 * theme or opens its verses; selectedItem and actionMode carry that state between the row
 * listeners and the callback.
 */
package com.dormenex.langslib.powerword;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.langslib.powerword.viewholder.ThemeViewHolder;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.f.DividerItemDecoration;

public class ThemeListFragment extends Fragment {

    /**
     * Application object, taken in onCreate, that supplies the database, theme store and purchase
     * manager; null before onCreate runs.
     */
    private UserApplication app;
    private ActionMode.Callback actionModeCallback;
    /**
     * Row chosen by the last long press; the action mode's actions read it and clear it when they
     * finish.
     */
    private ThemeItem selectedItem;
    /**
     * Currently open contextual action mode, or null; onDestroyActionMode resets it so row taps
     * fall back to their normal behaviour.
     */
    private ActionMode actionMode;
    private RecyclerView recyclerView;
    private ThemeManager themeRepository;
    /**
     * Subject from the fragment arguments; null switches the fragment to the own-themes list.
     */
    private String themeSubject;

    // Only the subject listing shows the locked/subscribed state of a theme.
    private void updateItemView(ThemeViewHolder holder, ThemeItem item) {
        if (!isMyThemes()) {
            Resources res = getResources();
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = app.getTheme();
            theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, typedValue, true);
            // The selectable background is a drawable resource, so it is set as one; a subscribed
            // row's highlight colour then replaces it.
            holder.rootView.setBackgroundResource(typedValue.resourceId);
            // Grey text and an empty label are the defaults, kept for a theme that is neither
            // enabled nor selected. Background, label and colour are set again on every bind
            // because holders are reused for other rows, so an earlier row's highlight would
            // otherwise stay.
            int textColorId = R.color.grey_desc;
            String buttonText = "";

            // Example: an enabled theme is labelled "Locked" in grey even when selected, because
            // this branch is checked first; a theme that is not enabled but is selected gets the
            // highlight colour from the arguments, white text and the subscribed label.
            if (item.isEnabled()) {
                buttonText = "Locked";
            } else if (themeRepository.isSelected(item)) {
                // The colour must be stored as an int under this exact key in the arguments;
                // Bundle.getInt returns 0 when the key is absent.
                holder.rootView.setBackgroundColor(getArguments().getInt("themePageHighlilghtedItem"));
                textColorId = android.R.color.white;
                buttonText = res.getString(R.string.item_theme_subscribed);
            }

            holder.subscriptionStatusView.setText(buttonText);
            holder.subscriptionStatusView.setTextColor(ContextCompat.getColor(app, textColorId));
        }
    }

    // Returns true when the theme became selected, false when it was deselected.
    private boolean toggleSubscription(ThemeItem item) {
        boolean subscribed = false;
        if (!themeRepository.isSelected(item)) {
            // The theme's content is loaded through the store before the theme is marked selected;
            // deselecting loads or unloads nothing here.
            themeRepository.loadItem(app, item);
            themeRepository.select(item);
            subscribed = true;
        } else {
            themeRepository.deselect(item);
        }
        return subscribed;
    }

    private void createActionModeCallback() {
        actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // The own-themes list and the subject list each inflate their own context menu.
                int menuId = isMyThemes() ?
                        R.menu.my_themes_context : R.menu.select_themes_context;
                mode.getMenuInflater().inflate(menuId, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu did not change, so it is built only
                // once, in onCreateActionMode.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                boolean result = false;
                switch (item.getItemId()) {
                    case R.id.themes_remove: {
                        if (selectedItem != null) {
                            // Rows of the own-themes list were selected when loaded, so the toggle
                            // normally deselects and returns false. The theme is then dropped from
                            // the purchase manager, and its row is removed from the adapter's list
                            // with an item-removal notice instead of a full rebind.
                            if (!toggleSubscription(selectedItem)) {
                                int themeId = selectedItem.getId();
                                PurchaseManager purchaseManager = app.getPurchaseManager();
                                purchaseManager.removeTheme(themeId);
                                ThemeAdapter themeAdapter = (ThemeAdapter) recyclerView.getAdapter();
                                int deletedIndex = themeAdapter.indexOfThemeId(themeId);
                                themeAdapter.getThemes().remove(deletedIndex);
                                themeAdapter.notifyItemRemoved(deletedIndex);
                            }
                            result = true;
                        }
                        break;
                    }
                    // Opens the verses of the long-pressed theme, the same as a plain tap in the
                    // own-themes list.
                    case R.id.themes_show_all_verses: {
                        int themeId = selectedItem.getId();
                        openTheme(themeId);
                        result = true;
                        break;
                    }
                }

                // Only a handled action clears the selection and closes the mode; an unknown item,
                // or remove with no selected row, leaves both unchanged.
                if (result) {
                    selectedItem = null;
                    mode.finish();
                }

                return result;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Cleared however the mode closes, whether by an action, the back button or a row
                // tap, so the listeners see that no mode is open.
                actionMode = null;
            }
        };
    }

    // Without a subject the fragment lists the user's own themes.
    private boolean isMyThemes() {
        return themeSubject == null;
    }

    private void initViews(View rootView) {
        setupRecyclerView(rootView);
        createActionModeCallback();
    }

    private void openTheme(int themeId) {
        AppDatabase db = app.getDatabase();

        // The snackbar appears when no bibles are selected or the theme id is not in the store.
        if ((db.getActiveBible() == null) ||
                (themeRepository.findById(themeId) == null)) {
            Snackbar.make(getActivity().findViewById(R.id.common_list_content),
                    R.string.snack_no_selected_bibles, Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            Intent intent = new Intent(app, ThemeVersesActivity.class);
            Activity activity = getActivity();
            Intent parentIntent = activity.getIntent();
            // The lock-screen flag from the hosting activity's intent, false when absent, is
            // passed on so the verses screen gets the same value as its launcher.
            boolean isOnLockScreen = parentIntent
                    .getBooleanExtra("broughtOnLockScreen", false);
            intent.putExtra("broughtOnLockScreen", isOnLockScreen);
            // ThemeVersesActivity reads this id back and hands it to its verse list.
            intent.putExtra("themeItemId", themeId);
            startActivity(intent);
        }
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is set only when the task finishes, so until then the RecyclerView has no
        // adapter.
        new ThemeLoadTask().execute();
    }

    /**
     * Rebinds every row of the current adapter; this needs a finished load, since getAdapter()
     * returns null before the first ThemeLoadTask completes.
     */
    public void refreshList() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    public void reloadThemes() {
        // Selection and saved verses are cleared before the reload, so the new load filters
        // against the cleared state; in own-themes mode that filter is isSelected.
        themeRepository.clearSelection();
        PurchaseManager pm = app.getPurchaseManager();
        pm.clearVerses();
        new ThemeLoadTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_list, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment.onCreate runs before onCreateView, so app and themeRepository already exist
        // when initViews starts the load.
        app = (UserApplication) getActivity().getApplication();
        themeRepository = app.getThemeStore();
        Bundle arguments = getArguments();
        if (arguments != null) {
            themeSubject = arguments.getString("themeSubject");
        }
    }

    /**
     * Each run builds a new filtered list and a new adapter that replaces the previous one.
     */
    private class ThemeLoadTask extends AsyncTask<Void, Void, ArrayList<ThemeItem>> {
        @Override
        protected ArrayList<ThemeItem> doInBackground(Void... params) {
            ArrayList<ThemeItem> filteredThemes = new ArrayList<>();
            // Runs off the UI thread, reading the shared theme store.
            for (ThemeItem e : themeRepository.getItems()) {
                // Own themes: the selected ones; otherwise: those of the requested subject.
                boolean themeMatched = isMyThemes() ?
                        themeRepository.isSelected(e) :
                        themeSubject.equalsIgnoreCase(e.getKey());

                if (themeMatched) {
                    filteredThemes.add(e);
                }
            }
            return filteredThemes;
        }

        @Override
        protected void onPostExecute(ArrayList<ThemeItem> themes) {
            showThemes(themes);
        }

        protected void showThemes(ArrayList<ThemeItem> themes) {
            // Called from onPostExecute on the UI thread; replacing the adapter rebinds every
            // visible row.
            recyclerView.setAdapter(new ThemeAdapter(themes));
        }
    }

    /**
     * Wraps the filtered list it is given; the remove action edits this same list through
     * getThemes, which keeps adapter positions in step with the list.
     */
    private class ThemeAdapter extends RecyclerView.Adapter {

        private ArrayList<ThemeItem> themes;

        public ThemeAdapter(ArrayList<ThemeItem> themes) {
            this.themes = themes;
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ThemeAdapter.this.createThemeViewHolder(parent, viewType);
        }

        public ThemeViewHolder createThemeViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_theme, parent, false);
            return new ThemeViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindThemeViewHolder((ThemeViewHolder) holder, position);
        }

        public void bindThemeViewHolder(final ThemeViewHolder holder, int position) {
            final ThemeItem item = themes.get(position);
            // The row's view id becomes the theme id.
            holder.rootView.setId(item.getId());
            holder.imageView.setImageResource(item.getImageRes());
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDescription());

            updateItemView(holder, item);

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no open action mode or no selection, a tap performs the row's normal
                    // action; otherwise it only clears the selection and closes the mode.
                    if ((selectedItem == null) || (actionMode == null)) {
                        if (isMyThemes()) {
                            openTheme(item.getId());
                        } else {
                            // In the subject list, an enabled theme, shown as locked, sends the
                            // user to ShoppingActivity for a result and keeps the lock-screen
                            // flag; the hosting activity, not this fragment, receives that result.
                            if (item.isEnabled()) {
                                AppCompatActivity activity = (AppCompatActivity) ThemeListFragment.this.getActivity();
                                Intent intent = new Intent(app, ShoppingActivity.class);
                                Intent parentIntent = activity.getIntent();
                                boolean isOnLockScreen = parentIntent
                                        .getBooleanExtra("broughtOnLockScreen", false);
                                intent.putExtra("broughtOnLockScreen", isOnLockScreen);
                                activity.startActivityForResult(intent, 13004);
                            } else {
                                // Otherwise the tap toggles the subscription, repaints this row at
                                // once and then rebinds the whole list.
                                toggleSubscription(item);
                                updateItemView(holder, item);
                                refreshList();
                            }
                        }
                    } else {
                        selectedItem = null;
                        actionMode.finish();
                    }
                }
            });
            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    boolean handled = false;
                    // Locked rows cannot be selected: a long press on one clears the selection and
                    // closes an open action mode. If an action mode is already open, a long press
                    // on an unlocked row moves selectedItem to it without opening a new mode, so
                    // the actions apply to the newest row. In both cases the press is reported as
                    // unhandled.
                    selectedItem = item;
                    if (selectedItem.isEnabled()) {
                        selectedItem = null;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    } else if (actionMode == null) {
                        AppCompatActivity activity = (AppCompatActivity) ThemeListFragment.this.getActivity();
                        ThemeListFragment.this.actionMode =
                                activity.startSupportActionMode(actionModeCallback);
                        v.setSelected(true);
                        handled = true;
                    }
                    return handled;
                }
            });

            // The font is applied after all text is set, on every bind, so reused rows get it as
            // well.
            ContentBinder.applyFontToGroup((ViewGroup) holder.rootView, app);
        }

        public ArrayList<ThemeItem> getThemes() {
            return themes;
        }

        /**
         * Linear search that returns the position of the first theme with this id, or -1 when no
         * theme has it.
         */
        public int indexOfThemeId(int themeId) {
            int index = -1;
            for (ThemeItem item : themes) {
                if (item.getId() == themeId) {
                    index = themes.indexOf(item);
                    break;
                }
            }
            return index;
        }
    }

}
