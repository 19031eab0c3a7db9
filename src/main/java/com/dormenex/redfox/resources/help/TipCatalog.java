package com.dormenex.redfox.resources.help;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

/**
 * A catalog of tips loaded from a typed array resource.
 */
public class TipCatalog {
	
	/**
	 * Immutable value: title, icon resource id, description.
	 */
	public static class Tip
	{
		/**
		 * title text of the tip
		 */
		private String title;
		
		/**
		 * resource id of the image of the tip
		 */
		private int iconRes;
		
		/**
		 * description text of the tip
		 */
		private String description;
		
		/**
		 * @param title - title text of the tip
		 * @param iconRes - resource id of the image of the tip
		 * @param description - description text of the tip
		 */
		public Tip(String title, int iconRes, String description)
		{
			// initialize all dependencies specified in the constructor
			this.title = title;
			this.iconRes = iconRes;
			this.description = description;
		}
		/**
		 * @return title text of the tip
		 */
		public String getTitle() {
			return title;
		}
		/**
		 * @return resource id of the image of the tip
		 */
		public int getIconRes() {
			return iconRes;
		}
		/**
		 * @return description text of the tip
		 */
		public String getDescription() {
			return description;
		}
	}
	
	/**
	 * Stays empty when the catalog id is -1.
	 */
	private ArrayList<Tip> tips = new ArrayList<Tip>();
	
	/**
	 * Catalog of tips loaded from a typed array resource, three
	 * entries per tip.
	 * 
	 * @param context - required.
	 * @param catalogRes - typed array resource id. When -1, no tips
	 * 				are loaded.
	 */
	public TipCatalog(Context context, int catalogRes)
	{
		// ignore illegal argument by not initializing tip list
		if (-1 == catalogRes) return;
		
		loadTips(context, catalogRes);
	}
	
	private void loadTips(Context context, int catalogRes) {
		
		// Entries come in triples: title, image, description. A missing image id gives -1. The
		// length must be a multiple of 3.
		TypedArray array = context.getResources().obtainTypedArray(catalogRes);
		/* Initialize an array of tips seen by users */
		for (int i = 0; i < array.length(); i+=3)
			tips.add(new Tip(array.getString(i
					), array.getResourceId(i + 1, -1
					), array.getString(i + 2
			)));
		// The TypedArray must not be read after recycle().
		array.recycle();
	}

	/**
	 * @return the tips this object holds
	 */
	public ArrayList<Tip> getTips() {
		return tips;
	}
	
}
