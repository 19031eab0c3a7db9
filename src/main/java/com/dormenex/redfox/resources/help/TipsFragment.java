package com.dormenex.redfox.resources.help;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormenex.redfox.resources.ResourceIds.LayoutIds;
import com.dormenex.redfox.resources.ResourceIds.ViewIds;
import com.dormenex.redfox.bible.reference.ReferenceCodec;

import java.util.ArrayList;

/**
 * A fragment for showing a list of tips. The tips are passed
 * as a list of strings in the fragment arguments and parsed
 * into tip objects.
 */
public class TipsFragment extends Fragment {
	
	/**
	 * list of tips parsed from the fragment arguments
	 */
	private ArrayList<TipCatalog.Tip> tips;

	private void loadArguments() {
		
		Bundle arguments = getArguments();

		// A fresh list is made on each call, so earlier tips are replaced, not appended.
		tips = new ArrayList<TipCatalog.Tip>();
		
		// argTip must be present; a missing list throws NullPointerException.
		for (String tipStr : arguments.getStringArrayList("argTip"))
			tips.add(ReferenceCodec.parse(tipStr));
	}
	
	private View buildTipView(Activity activity, TipCatalog.Tip currTip) {
		// Capture UI objects from specified tip view
		View itemTip = LayoutInflater.from(activity).inflate(LayoutIds.item_tip, null);
		TextView tvTipTitle = (TextView) itemTip.findViewById(ViewIds.tip_title);
		ImageView ivTipIcon = (ImageView) itemTip.findViewById(ViewIds.tip_picture);
		TextView tvTipDesc = (TextView) itemTip.findViewById(ViewIds.tip_desc);
		// Populate the on-going dynamic objects with corresponding graphic content
		tvTipTitle.setText(
				currTip.getTitle());
		ivTipIcon.setImageBitmap(
				BitmapFactory.decodeResource(getResources(), currTip.getIconRes()));
		tvTipDesc.setText(
				currTip.getDescription());
		// Top and bottom margins
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, not dp.
		lp.topMargin = 16;
		lp.bottomMargin = 16;
		// The last item in the list gets a larger bottom margin
		if (tips.indexOf(currTip) == tips.size() - 1)
			lp.bottomMargin += 48;
		itemTip.setLayoutParams(lp);
		return itemTip;
	}
	
	private void setup(View view) {
		populate(view);
	}

	private void populate(View view) {
		
		ViewGroup tipsCtn = (ViewGroup) view.findViewById(ViewIds.tips_content);
		// Old views are cleared so that repeated population does not duplicate tips.
		tipsCtn.removeAllViews();
		
		// Traverse each tip item, then add its generated component to predefined UI structure
		Activity activity = getActivity();
		for (TipCatalog.Tip currTip : tips) tipsCtn.addView(buildTipView(activity, currTip));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle instantState) {
		// Inflate this fragment's layout
		View view = inflater.inflate(LayoutIds.fragment_tips, container, false);
		setup(view);
		// finally, return the fragment's view
		return view;
	}
	
	@Override
	public void onCreate(Bundle instantState) {
	
		// populate iterates tips, so the arguments must be loaded before the view is built.
		super.onCreate(instantState);
		// capture arguments passed to this fragment
		loadArguments();
	}
}
