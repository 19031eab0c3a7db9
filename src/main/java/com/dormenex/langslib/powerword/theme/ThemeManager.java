package com.dormenex.langslib.powerword.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.Pair;

import com.dormenex.langslib.powerword.PreferenceKeys;
import com.dormenex.langslib.powerword.R;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.redfox.racs.d.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A utility class holding themes and its indices for selected theme item and verse item.
 * 
 * When instantiating from constructor, the theme items are load from resources.
 * 
 * @see android.content.res.Resources
 */
public class ThemeManager extends PreferenceHelper {
	
	/**
	 * Index of current theme this manager is on. This is used to get the current verse text 
	 * that will be shown on the item view. 
	 */
	private int index = 0;
	
	/**
	 * Index of current verse this manager is on so that it can begin with a sequential
	 * starting point.
	 */
	private int pageIndex = 0;
	
	/**
	 * Only these selected items may contribute to the content of the application. 
	 */
	private ArrayList<ThemeItem> selected = new ArrayList<ThemeItem>();
	
	/**
	 * All theme items this application support.
	 */
	private ArrayList<ThemeItem> items = new ArrayList<ThemeItem>();

	/**
	 * Make a new instance with initially loaded theme items from resources.
	 * @param context - Required, no defaulted are provided.
	 */
	public ThemeManager(Context context) {
		// Items are read from resources once, here; every lookup and selection later works only on
		// this list.
		loadFromResources(context);
	}
	
	/**
	 * Pick the next verse item based on what order Sequential or Random that user 
	 * have selected. 
	 * 
	 * @param context - Required. Use for reading the preference keys.
	 * @param settings - Required. Provides the selected verse ordering.
	 * @return a {@linkplain Pair} if verse text is available at hand of {@linkplain ThemeItem}.
	 */
	public Pair<ThemeItem, String> pickNext(Context context, AppSettings settings) {
		
		Pair<ThemeItem, String> po = null;
		
		if (!selected.isEmpty()) {
			
			ThemeItem item = null;
			String verse = null;
			
			int order = settings.getVersesOrder();
			PreferenceKeys keys = new PreferenceKeys(context);
			
			// Integer.valueOf unboxes against the int order, so this is a numeric comparison; a
			// non-numeric preference value throws NumberFormatException.
			if (Integer.valueOf(keys.sequentialVersesOrderValue) == order) {
					
					// index must point inside selected here.
					item = selected.get(index);
					
					// True once pageIndex has passed the last verse. With 3 verses, calls serve
					// pages 0, 1 and 2, and the fourth call moves on to the next theme.
					if (item.getIndexes().size() < pageIndex + 1) {
						
						// Set page index back to zero
						pageIndex = 0;
						
						// and select the next selected item
						if (!(selected.size() > index + 1)) {
							// The last selected theme wraps around to the first.
							index = 0;
							item = selected.get(index);
						} else
							item = selected.get(++index);
					}
					
					// Post-increment serves the current page and leaves pageIndex on the page for
					// the next call.
					verse = item.getIndexAt(pageIndex++);
					
			} 
			/*
			 * If current user specifies random ordering in Settings
			 * */
			else if (Integer.valueOf(keys.randomVersesOrderValue) == order) {
				
				Random randomId = new Random(System.currentTimeMillis());
				// The modulo folds the bound back onto valid indices. With 4 selected, nextInt(12)
				// gives 0..11, and %4 gives 0..3, each reached by exactly three values. Random
				// mode never moves index or pageIndex.
				int upperbound = selected.size() * 3;
				
				// pick a random theme item without moving the current index
				item = selected.get(randomId.nextInt(upperbound) % selected.size());

				verse = item.pickRandomIndex();
			} 
			/*
			 * Only return a pair when both the item and the verse are available.
			 * */
			if ((item != null) && (verse != null)) po = new Pair<ThemeItem, String>(item, verse);
		}
		
		// Null when nothing is selected, when the order matches neither value, or when no verse
		// was found.
		return po;
	}
	
	/**
	 * Find a theme item by its resource id from the initially loaded
	 * theme items {@linkplain #items}.
	 * 
	 * @param id
	 * @return the matching theme item, or null if none matches.
	 */
	public ThemeItem findById(int id) {
		
		for (ThemeItem item : items)
			if (item.getId() == id) return item;
		return null;
	}
	
	/**
	 * Find a theme item based on provided path from the initially loaded
	 * theme items {@linkplain #items}.
	 * 
	 * @param url - Required. No defaulted provided.
	 * 
	 * @return an instance of {@linkplain ThemeItem} if found; otherwise
	 *         simply return null.
	 */
	public ThemeItem findByUrl(String url) {
		
		for (ThemeItem item : items) 
			if (item.getUrl().equals(url)) return item;
		
		return null;
	}
	
	/**
	 * Retrieve the list of all theme items {@linkplain #items}.
	 * 
	 * @return all theme items
	 */
	public ArrayList<ThemeItem> getItems() {
		// The live list is returned, so changes made by callers change this manager.
		return items;
	}
	
	/**
	 * A convenient method to load all theme items from {@linkplain #selected} that
	 * are not loaded yet.
	 * 
	 * @param context - Required, all theme items are getting loaded with it.
	 */
	public void loadAll(Context context) {
		
		// Only selected items are loaded; items already loaded are skipped.
		for (ThemeItem item : selected) if (!item.isLoaded()) item.loadFromAssets(context);
	}

	@Override
	protected void writeSettings(Context context, SharedPreferences.Editor editor) {
		// build user's paths setting
		StringBuilder paths = new StringBuilder();
		for (ThemeItem item : selected) {
			String path = item.getUrl();
			// Only the first entry has no leading comma. For paths themes/a and themes/b this
			// builds "themes/a,themes/b".
			if (selected.indexOf(item) == 0)
				paths.append(path);
			else
				paths.append("," + path);
		}
		
		PreferenceKeys keys = new PreferenceKeys(context);
		// and write setting
		editor.putString(keys.subscribedThemesPathKey, paths.toString());
		// The cursor is stored with the selection so that sequential order resumes where it
		// stopped.
		editor.putInt(keys.currentThemeIndexKey, index);
		editor.putInt(keys.currentVerseIndexKey, pageIndex);
	}
	
	@Override
	protected void readSettings(Context context, SharedPreferences preference) {
		
		PreferenceKeys keys = new PreferenceKeys(context);
		// A null default leaves nothing selected when the setting was never written.
		String usersPaths = preference.getString(keys.subscribedThemesPathKey, null);
		// build collection of selected item from user's paths setting
		if (usersPaths != null) {
			List<String> paths = Arrays.asList(usersPaths.split(","));
			for (ThemeItem item : items)
				if (paths.contains(item.getUrl()))
					select(item);
		}
		
		// update current indices
		index = preference.getInt(keys.currentThemeIndexKey, 0);
		// Selection is rebuilt in resource order, not in stored order. Both indices default to 0.
		pageIndex = preference.getInt(keys.currentVerseIndexKey, 0);
	}
	
	/**
	 * Load a specified theme item to be ready for use. When memory runs out,
	 * the unselected items are released and loading is tried once more.
	 * 
	 * @param context - required.
	 * @param item
	 */
	public void loadItem(Context context, ThemeItem item) {
		
		// After an OutOfMemoryError, unselected items are released and loading is tried once more;
		// a second failure propagates.
		try {
			item.loadFromAssets(context);
		} catch (OutOfMemoryError memoryError) {
			releaseUnselected();
			item.loadFromAssets(context);
		}
	}
	
	/**
	 * Place a provided theme item in {@linkplain #selected} list so that 
	 * it will contribute to shown contents. Nothing happens if the item
	 * is already selected.
	 * 
	 * @param item
	 */
	public void select(ThemeItem item) {
		// Duplicates are rejected by reference (==), not by equals().
		for (ThemeItem preselectedItem : selected) 
			if (preselectedItem == item) return;
		
		selected.add(item);
	}
	
	/***
	 * Load all theme items from the theme info array in resources, six entries
	 * per item, and reset the flag of three predefined theme items.
	 * 
	 * @param ctx - required. It gives access to the resources.
	 */
	void loadFromResources(Context ctx) {
		
		// Each item takes six consecutive entries: id, key, image, title, description, path
		// folder. The array length must be a multiple of 6.
		TypedArray themeItemInfo = ctx.getResources()
				.obtainTypedArray(R.array.theme_item_info);
		int length = themeItemInfo.length();
		// Do proper loading for every available theme item
		for (int i = 0; i < length; i += 6) {
			// Create value objects
			ThemeItem item = new ThemeItem();
			
			item.setId(themeItemInfo.getResourceId(i, 0));
			item.setKey(themeItemInfo.getString(i + 1));
			item.setImageRes(themeItemInfo.getResourceId(i + 2, 0));
			item.setTitle(themeItemInfo.getString(i + 3));
			item.setDescription(themeItemInfo.getString(i + 4));
			// A folder entry "grace" becomes the path "themes/grace".
			item.setUrl("themes" + "/" + themeItemInfo.getString(i + 5));
			items.add(item);
		}
		themeItemInfo.recycle();
		/*
		 * Reset the flag of some predefined themes.
		 * */
		List<Integer> themeIds = new ArrayList<Integer>(
				Arrays.asList(R.id.theme_item_1_id, 
							  R.id.theme_item_72_id, 
							  R.id.theme_item_146_id)
		);
		for (Integer id : themeIds)
		{
			// These ids must be among the loaded items, or findById returns null.
			ThemeItem item = findById(id);
			item.setEnabled(false);
		}
	}
	
	
	/**
	 * 
	 * Unselect a selected item in this instance simply by removing
	 * it from {@linkplain #selected} list.
	 * 
	 * @param selectedItem
	 */
	public void deselect(ThemeItem selectedItem) {
		if (selected.contains(selectedItem)) {
			// Removing the current theme steps the cursor back one, never below 0, and restarts at
			// its first verse. For example, index 2 becomes 1. Removing a theme before the current
			// one steps the cursor back too, so it stays on the same theme.
			int removedIndex = selected.indexOf(selectedItem);
			if (index == removedIndex) {
				if (--index < 0) index = 0;
				pageIndex = 0;
			} else if (index > removedIndex) {
				--index;
			}
			selected.remove(selectedItem);
		}
	}
	
	/**
	 * Disable  the {@linkplain ThemeItem} by its key value.
	 * 
	 * @param key
	 */
	public void disableByKey(String key) {
		// Every item with this key is disabled, not just the first.
		for (ThemeItem item : getItems())
			if (item.getKey().equals(key))
				item.setEnabled(false);
	}
	
	/**
	 * Determine if there's any selected theme items in this instance.
	 * 
	 * @return non-empty of {@linkplain #selected} items will be considered
	 * 		   true.
	 */
	public boolean hasSelected() {
		return selected != null && !selected.isEmpty();
	}

	/**
	 * Release un-selected theme items of the {@linkplain #items} collection.
	 * this method will directly call {@linkplain ThemeItem#reset()}.
	 */
	public void releaseUnselected() {
		// Membership uses equals(), through contains().
		for (ThemeItem item : items) if (!selected.contains(item)) item.reset();
	}

	/**
	 * Check if the theme items is included in selected groups.
	 * 
	 * @return <b>true</b> if the item is selected
	 */
	public boolean isSelected(ThemeItem item) {
		return selected.contains(item);
	}
	
	/**
	 * Remove all selected items stored in {@linkplain #selected} group.
	 */
	public void clearSelection() {
		selected.clear();
		// The cursor is reset with the selection, so no index is left pointing past an empty list.
		pageIndex = 0;
		index = 0;
	}

	/**
	 * @return the selected items
	 */
	public ArrayList<ThemeItem> getSelected() {
		return selected;
	}
	
	/**
	 * Retrieve the current status cursor collection for tracking purpose.
	 * @return a pair having <b>first</b> as {@linkplain #index} and <b>second</b>
	 * 		   as {@linkplain #pageIndex}.
	 */
	public Pair<Integer, Integer> getCursor() {
		
		int first = index;
		
		// Only an index below 1 is changed, and it is set to 0. Second holds pageIndex, which
		// after pickNext already names the next page, not the one shown.
		if (first - 1 < 0) first = 0;
		
		return new Pair<Integer, Integer>(first, pageIndex);
	}

	/**
	 * Get current theme item. The {@linkplain #index} will be used for reference to current theme item.
	 * @return the selected {@linkplain ThemeItem} at the cursor position.
	 */
	public ThemeItem getCurrent() {
		// Throws IndexOutOfBoundsException when nothing is selected, so check hasSelected() first.
		return selected.get(getCursor().first);
	}

	/**
	 * Disable Theme items 
	 */
	public void disableAll() {

		for (ThemeItem item : items)
			item.setEnabled(false);
	}
}
