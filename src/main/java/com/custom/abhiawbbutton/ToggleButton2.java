/*
 * Toggle button for a 0/1 setting stored under pref_force_sabre_option_available_key, with an off
 * or on background to match. Every constructor calls init, which reads the stored value into
 * SelState, hides the button when pref_init_sabre is 0, applies the background and then attaches
 * the listener. A checked change flips SelState on its own count, ignoring isChecked, saves it
 * with FixBSG.setValue and redraws the view.
 */
package com.custom.abhiawbbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.FixBSG;

@SuppressWarnings("unused")
public class ToggleButton2 extends android.widget.ToggleButton  {
	/**
	 * Static and separate from ToggleButton.SelState, but shared by all ToggleButton2 instances.
	 */
	public static int SelState = 0;
    public ToggleButton2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public ToggleButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ToggleButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToggleButton2(Context context) {
        super(context);
        init(context);
    }

    public OnCheckedChangeListener myChangeListner = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // (SelState + 1) % 2 turns 0 into 1 and 1 into 0.
            SelState = (SelState + 1) % 2;
            FixBSG.setValue("pref_force_sabre_option_available_key",SelState);
            Context context = buttonView.getContext();
            UpdateUi(context);
        }
    };


    public void UpdateUi(Context context) {
            switch (SelState) {
                case 0:{
                    // Resource ids are resolved by drawable name in the context's package; values
                    // outside 0 and 1 leave the current background in place.
                    setBackgroundResource(getResources().getIdentifier("off_sabre_button", "drawable", context.getPackageName()));
                    break;
                }
                case 1: {
                    setBackgroundResource(getResources().getIdentifier("on_sabre_button", "drawable", context.getPackageName()));
                    break;
                }
            }
            invalidate();
    }

    public void getVisibility_2()
    {
        // Nonzero leaves the button visible as inflated; there is no path back to visible here.
        if (FixBSG.MenuValue("pref_init_sabre") == 0) setVisibility(View.GONE);
    }

    public void init(Context context) {
        SelState = FixBSG.MenuValue("pref_force_sabre_option_available_key");
        getVisibility_2();
        UpdateUi(context);
        setOnCheckedChangeListener(myChangeListner);
    }
}
