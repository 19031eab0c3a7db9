package com.dormenex.redfox.resources.help;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormenex.redfox.resources.ResourceIds.LayoutIds;
import com.dormenex.redfox.resources.ResourceIds.ViewIds;

/**
 * A fragment for showing common purpose about information of the application.
 */
public class AboutFragment extends Fragment {
	
 	/**
 	 * Create a generic comma separated values for three integers that are 
 	 * just adapted to the arguments of this fragment.
 	 * 
 	 * @param messageImageResId - resource id of the about message image
 	 * @param iconResId - resource id of the product icon
 	 * @param appNameResId - resource id of the app name
 	 * 
 	 * @return a string with comma separated three values.
 	 */
	public static String joinTriple(int messageImageResId, int iconResId, int appNameResId) {
		// Returns (10, 20, 30) as "10, 20, 30". The order must match what populate reads: message
		// image, icon, app name.
		return String.format("%d, %d, %d", messageImageResId, iconResId, appNameResId);
	}
	
	/**
	 * Configuration for this fragment.
	 * 
	 * @param view
	 */
	private void setup(View view) {
		populate(view);
	}
	
	private void populate(View view) {
		
		// argAbout must hold three comma-separated integers. A missing argument or a short list
		// throws here or below.
		String argAbout = getArguments().getString("argAbout");
		// about arguments are separated by comma
		String[] keys = argAbout.split(",");
		
		// trim() removes the space that joinTriple puts after each comma, which Integer.parseInt
		// would reject.
		int messageImageResId = Integer.parseInt(keys[0].trim());
		int iconResId = Integer.parseInt(keys[1].trim());
		int appNameResId = Integer.parseInt(keys[2].trim());

		Activity activity = getActivity();
		Resources resources = activity.getResources();
		
		// set about message image
		ImageView aboutMsg = (ImageView) view.findViewById(ViewIds.racs_about_msg);
		aboutMsg.setImageBitmap(  // decode image from a stream
				BitmapFactory.decodeResource(  // acquire drawable
						resources,  // acquire resources from the about context
						messageImageResId // using id pre-specified by about message
				));
		
		// set product icon
		ImageView aboutProductIcon = (ImageView) view.findViewById(ViewIds.racs_about_product_icon);
		aboutProductIcon.setImageBitmap(  // decode image from a stream
				BitmapFactory.decodeResource(  // acquire drawable
						resources,  // acquire resources from the about context
						iconResId // using id pre-specified by about message
				));
		
		// set product information
		String versionName = "0.0.0";
		// These defaults are shown when the package lookup fails.
		String versionCode = "0";
		try { 
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);  
			versionName = pInfo.versionName;
			versionCode = String.valueOf(pInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) { /* keep default version values */ }
		
		TextView aboutProductInfo = (TextView) view.findViewById(ViewIds.racs_about_product_info);
		// Version name and code are joined by a dot. Name "App", versionName "1.2" and versionCode
		// 5 give "App 1.2.5".
		aboutProductInfo.setText(String.format("%s %s.%s", 
				resources.getString(appNameResId),  // name of the application
				versionName,  // current value from versionName attribute of manifest
				versionCode   // from versionCode of manifest
		));
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle instantState) {
		
		// With attachToRoot set to false, the container only supplies layout params; the view is
		// returned unattached.
		View view = inflater.inflate(LayoutIds.fragment_about, container, false);
		
		setup(view);
		
		// finally, return the completed view
		return view;
	}
}
