/*
 * Shows a short toast with the given text, using switch_'s context.
 */
package com.custom;

import android.widget.Toast;

public class extras {
	public static void ShowToast(String text) {
		Toast.makeText(switch_.getContext(), text, Toast.LENGTH_SHORT).show();
	}
}
