package com.dormenex.langslib.powerword.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.langslib.powerword.R;

/**
 * Holder for a set of primary views that appear in page header of
 * Activities and Fragments.
 */
public class PageHeader {
	
	/**
	 * Root view of a sub hierarchy inside a Screen 
	 */
	View root;
	/**
	 * The sub container for contents that appear in left side of the page.
	 */
	ViewGroup leftContainer;
	/**
	 * Heading text view for label of the page.
	 */
	TextView titleView;
	/**
	 * Container for views in the right side of an Activity or Fragment.
	 */
	ViewGroup rightContainer;
	
	/**
	 * Using a generic {@link View} type for rooting to flexible hierarchy type
	 * @param root - attachment of sub UI container for page header in an Screen
	 */
	public PageHeader(View root) {
		// Every lookup below searches only this root's hierarchy.
		this.root = root;

		// Views are looked up once. A field is null when the root lacks that id.
		leftContainer = (ViewGroup) root.findViewById(R.id.page_header_left); 
		titleView = (TextView) root.findViewById(R.id.page_header_title);
		rightContainer = (ViewGroup) root.findViewById(R.id.page_header_right);
	}
	
	/**
	 * @return the general view for this header object
	 */
	public View getRoot() {
		return root;
	}
	
	/**
	 * @return collection of views that appear on the right side of the page
	 */
	public ViewGroup getRightContainer() {
		return rightContainer;
	}

	public TextView getTitleView() {
		return titleView;
	}

	
}
