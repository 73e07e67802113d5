/*
 * Sets a long-press action on a view that shows a single-choice exposure mode dialog and stores
 * the chosen index as a string in the default shared preferences. Flame.sCam selects the back or
 * front title, item array and preference key. getKeyValue supplies the preselected index from the
 * stored string, falling back to the first item when nothing is stored.
 */
package com.selralor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Flame;

public class switch_ {
    switch_() {
        // no-op
    }
    public static void setLongClickListener(View button,Context context) {
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press builds and shows its own dialog.
                final AlertDialog.Builder aeModeDialog = new AlertDialog.Builder(context);
                // Flame.sCam chooses which dialog is shown and the key written on selection.
                if(Flame.sCam == 0) {
                    // The initial selection comes from the stored back value; it should fall
                    // inside the list.
                    aeModeDialog.setTitle(context.getString(2131951616))
                            .setSingleChoiceItems(
                                    2130903041,
                                    getKeyValue("pref_aemode_back_key"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AlertDialog alertDialog = (AlertDialog) dialog;
                                            // getCheckedItemPosition gives the same index as which
                                            // here; a pick of 1 becomes "1".
                                            int selected = alertDialog.getListView().getCheckedItemPosition();
                                            String value = selected + "";
                                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                            // The key is chosen from Flame.sCam when the item is
                                            // tapped, not when the dialog opened.
                                            editor.putString(Flame.sCam == 0 ? "pref_aemode_back_key": "pref_aemode_front_key", value)
                                                    .apply();

                                            dialog.dismiss();
                                        }
                                    })
                            .setNegativeButton(context.getString(2131951850), null)
                            .show();
                } else {
                    aeModeDialog.setTitle(context.getString(2131951881))
                            .setSingleChoiceItems(
                                    2130903042,
                                    getKeyValue("pref_aemode_front_key"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AlertDialog alertDialog = (AlertDialog) dialog;
                                            int selected = alertDialog.getListView().getCheckedItemPosition();
                                            String value = selected + "";
                                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                            editor.putString( Flame.sCam == 0 ? "pref_aemode_back_key": "pref_aemode_front_key", value)
                                                    .apply();

                                            dialog.dismiss();
                                        }
                                    })
                            .setNegativeButton(context.getString(2131951850), null)
                            .show();

                }

                // True tells the view the long press was handled.
                return true;
            }

            // Turns the stored string back into an int index for preselection.
            public int getKeyValue(String name)
            {
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
                // Absent keys default to the first entry, index 0.
                if (!settings.contains(name))
                    return 0;
                String value = settings.getString(name,null);
				// Throws NumberFormatException if the stored text is not an integer.
				return Integer.parseInt(value);
            }
        });
    }
}
